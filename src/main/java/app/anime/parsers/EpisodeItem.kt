package app.anime.parsers

import app.backup.model.VideoSource

/**
 * One playable file that an extractor found for an episode: [quality] is the height in pixels
 * when the server names it, [format] the container ("m3u8" for HLS, else a file type like "mp4").
 */
class EpisodeItem(
    @JvmField val quality: Int?,
    @JvmField val format: String,
    @JvmField val video: VideoSource
) {
    /** The same file, under the name the selector's long-press reads. */
    @JvmField
    val info: VideoSource = video
}
