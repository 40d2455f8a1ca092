package app.markdown;

import ff.l_2;

import gf.j_2;

import vh.d_2;

public final class YoutubeReplacer extends j_2 implements l_2 {
    public static final YoutubeReplacer INSTANCE = new YoutubeReplacer();

    public YoutubeReplacer() {
        super(1);
    }

    @Override
    public final Object g(Object o) {
        d_2 matchResult = (d_2) o;
        String youtubeUrl = matchResult.getValue().substring(matchResult.getValue().indexOf("(") + 1, matchResult.getValue().indexOf(")"));

        boolean isFullUrl = youtubeUrl.contains("youtube.com") || youtubeUrl.contains("youtu.be");

        // A bare video id gets the watch URL prepended.
        String baseUrl = isFullUrl
                ? "[<img alt=\"youtube\" src=\"https://assets.example/images/youtube_thumbnail.png\">]("
                : "[<img alt=\"youtube\" src=\"https://assets.example/images/youtube_thumbnail.png\">](https://www.youtube.com/watch?v=";

        return baseUrl + youtubeUrl + ")";
    }
}
