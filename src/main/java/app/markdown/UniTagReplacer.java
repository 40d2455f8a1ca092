package app.markdown;

import ff.l_2;

import gf.j_2;

import vh.d_2;

public final class UniTagReplacer extends j_2 implements l_2 {
    public static final UniTagReplacer INSTANCE = new UniTagReplacer();

    public UniTagReplacer() {
        super(1);
    }

    @Override
    public final Object g(Object o) {
        d_2 matchResult = (d_2) o;
        // "&#65;" becomes "<uni>&#65;</uni>". The reference itself is left unchanged.
        return "<uni>" + matchResult.getValue() + "</uni>";
    }
}
