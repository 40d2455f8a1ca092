package app.markdown;

import ff.l_2;

import gf.j_2;

import vh.d_2;

public final class HtmlTagReplacer extends j_2 implements l_2 {
    public static final HtmlTagReplacer INSTANCE = new HtmlTagReplacer();

    public HtmlTagReplacer() {
        super(1);
    }

    @Override
    public final Object g(Object o) {
        d_2 matchResult = (d_2) o;
        return "<" + matchResult.getValue() + ">";
    }
}
