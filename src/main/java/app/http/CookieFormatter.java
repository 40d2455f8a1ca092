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
     * Maps a cookie entry to text that starts with the key and '='. The value and a trailing ';'
     * are then passed to fd.b_2.b.
     */
    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Intrinsics.f(entry, "it");
        return fd.b_2.b(new StringBuilder().append((String) entry.getKey()).append('='), (String) entry.getValue(), ';');
    }
}
