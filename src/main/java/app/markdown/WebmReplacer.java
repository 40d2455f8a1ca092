package app.markdown;

import ff.l_2;

import gf.j_2;

import vh.d_2;

public final class WebmReplacer extends j_2 implements l_2 {
    public static final WebmReplacer INSTANCE = new WebmReplacer();

    public WebmReplacer() {
        super(1);
    }

    @Override
    public final Object g(Object o) {
        d_2 matchResult = (d_2) o;
        // The URL is linked exactly as written, with no base prepended, and ends at the first ")".
        String webmUrl = matchResult.getValue().substring(matchResult.getValue().indexOf("(") + 1, matchResult.getValue().indexOf(")"));
        return "[<img alt=\"webm\" src=\"https://assets.example/images/video_thumbnail.png\">](" + webmUrl + ")";
    }
}
