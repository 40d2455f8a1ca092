package util.format;

import ff.l_2;

import gf.i_2;
import gf.j_2;

/**
 * Adds double quotes around a string, for use as a function object.
 */
public final class Quoter extends j_2 implements l_2 {
    public static final Quoter INSTANCE = new Quoter();

    public Quoter() {
        super(1);
    }

    @Override
    public final Object g(Object o) {
        String text = (String) o;
        i_2.f(text, "it");
        // Inner quotes are not escaped, so abc becomes "abc" and a"b becomes "a"b".
        return "\"" + text + "\"";
    }
}
