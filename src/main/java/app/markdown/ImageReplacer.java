package app.markdown;

import ff.l_2;

import gf.j_2;

import vh.d_2;

public final class ImageReplacer extends j_2 implements l_2 {
    public static final ImageReplacer INSTANCE = new ImageReplacer();

    public ImageReplacer() {
        super(1);
    }

    @Override
    public final Object g(Object o) {
        d_2 matchResult = (d_2) o;
        // The URL runs to the first ")", matching the lazy regex in preprocess.
        String imageWithHeightUrl = matchResult.getValue().substring(matchResult.getValue().indexOf("(") + 1, matchResult.getValue().indexOf(")"));
        // Offset 3 skips "img" or "Img": "img50%(a.png)" gives width "50%", and "img(a.png)" gives
        // an empty width.
        String imageHeight = matchResult.getValue().substring(3, matchResult.getValue().indexOf("("));
        return "<img src=\"" + imageWithHeightUrl + "\" width=\"" + imageHeight + "\">";
    }
}
