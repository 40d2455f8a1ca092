/*
 * Kotlin one-argument function that turns a map entry into cookie text, so key sid with value abc
 * yields sid=abc; and several results can be joined into one Cookie header value.
 */
package app.http;

import kotlin.jvm.functions.Function1;
import gf.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

public final class CookieFormatter extends Lambda implements Function1 {
    public static final CookieFormatter instance = new CookieFormatter();

    public CookieFormatter() {
        super(1);
    }

    /**
     * Maps a cookie entry to the text key=value;.
     */
    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.f(entry, "it");
        return new StringBuilder().append((String) entry.getKey()).append('=').append((String) entry.getValue()).append(';').toString();
    }
}
