/*
 * A regex replacement callback that rewrites webm(url) into a markdown link. The link's label is a
 * fixed video thumbnail image and its target is the given URL.
 */
package app.markdown;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.MatchResult;

public final class WebmReplacer extends Lambda implements Function1 {
    public static final WebmReplacer INSTANCE = new WebmReplacer();

    public WebmReplacer() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        MatchResult matchResult = (MatchResult) o;
        // Takes the text between the first "(" and the first ")", so "webm(a.webm)" gives
        // "a.webm".
        String webmUrl = matchResult.getValue().substring(matchResult.getValue().indexOf("(") + 1, matchResult.getValue().indexOf(")"));
        return "[<img alt=\"webm\" src=\"https://assets.example/images/video_thumbnail.png\">](" + webmUrl + ")";
    }
}
