/*
 * A regex replacement callback that rewrites the img(...) shorthand into an HTML img tag carrying
 * a src and a width.
 */
package app.markdown;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.MatchResult;

public final class ImageReplacer extends Lambda implements Function1 {
    public static final ImageReplacer INSTANCE = new ImageReplacer();

    public ImageReplacer() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        MatchResult matchResult = (MatchResult) o;
        // The URL is the text between the first "(" and the first ")". For "img50%(pic.png)" that
        // is "pic.png". A URL that contains ")" is cut off there.
        String imageWithHeightUrl = matchResult.getValue().substring(matchResult.getValue().indexOf("(") + 1, matchResult.getValue().indexOf(")"));
        // This skips the three letters of "img" or "Img" and takes what comes before "(" as the
        // width. That is "50%" in the example above, or "" when no size is given, which yields
        // width="".
        String imageHeight = matchResult.getValue().substring(3, matchResult.getValue().indexOf("("));
        return "<img src=\"" + imageWithHeightUrl + "\" width=\"" + imageHeight + "\">";
    }
}
