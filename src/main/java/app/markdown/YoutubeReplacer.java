/*
 * A regex replacement callback that rewrites youtube(...) into a markdown link shown as a fixed
 * YouTube thumbnail image.
 */
package app.markdown;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.text.MatchResult;

public final class YoutubeReplacer extends Lambda implements Function1 {
    public static final YoutubeReplacer INSTANCE = new YoutubeReplacer();

    public YoutubeReplacer() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        MatchResult matchResult = (MatchResult) o;
        String youtubeUrl = matchResult.getValue().substring(matchResult.getValue().indexOf("(") + 1, matchResult.getValue().indexOf(")"));

        // The value counts as a full URL if either YouTube host name appears anywhere in it.
        // "youtube(abc123)" contains neither, so abc123 is appended to the watch URL prefix. A
        // value containing youtu.be is used as the link target unchanged.
        boolean isFullUrl = youtubeUrl.contains("youtube.com") || youtubeUrl.contains("youtu.be");

        // A bare video id gets the watch URL prepended.
        String baseUrl = isFullUrl
                ? "[<img alt=\"youtube\" src=\"https://assets.example/images/youtube_thumbnail.png\">]("
                : "[<img alt=\"youtube\" src=\"https://assets.example/images/youtube_thumbnail.png\">](https://www.youtube.com/watch?v=";

        return baseUrl + youtubeUrl + ")";
    }
}
