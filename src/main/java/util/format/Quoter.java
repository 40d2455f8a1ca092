/*
 * Single shared one-argument function that casts its argument to String and wraps it in double
 * quotes, so abc becomes "abc".
 */
package util.format;

import kotlin.jvm.functions.Function1;

import gf.i_2;
import kotlin.jvm.internal.Lambda;

public final class Quoter extends Lambda implements Function1 {
    public static final Quoter INSTANCE = new Quoter();

    public Quoter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String text = (String) o;
        i_2.f(text, "it");
        return "\"" + text + "\"";
    }
}
