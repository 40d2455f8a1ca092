package anilist.response

import app.anime.parsers.VideoExtractor
import app.backup.model.VideoSource
import java.io.Serializable

/**
 * One episode of a watch source, built from an item (app.anime.parsers.Video) of the parser's
 * episode list and kept in MediaInfo.episodes under its number. It travels inside Media, so it is
 * java.io.Serializable; the extractors found for it live only in memory.
 */
class Episode(
    /** Episode number as the source names it; the key in MediaInfo.episodes. */
    @JvmField val number: String,
    /** Page of the episode on its source, where its servers are listed. */
    @JvmField val url: String,
    /** Thumbnail of the episode, with the headers its host needs. */
    @JvmField val video: VideoSource?,
    @JvmField val description: String?,
    @JvmField val title: String?,
    /** Whether this is the dubbed version. */
    @JvmField val dub: Boolean,
    /** Kind of the item as the source gives it. */
    @JvmField val type: String?,
) : Serializable {

    /** Place of the episode in the source's list, when known. */
    @JvmField
    var position: Int? = null

    @JvmField
    var isFiller: Boolean = false

    /** Name of the server chosen for this episode. */
    @JvmField
    var server: String? = null

    /** Index of the quality chosen for this episode. */
    @JvmField
    var quality: Int = 0

    /** Video extractors found for this episode's servers. */
    @Transient
    @JvmField
    var extractors: MutableList<VideoExtractor>? = null

    /** Set once every server of this episode has been tried. */
    @Transient
    @JvmField
    var extractorsLoaded: Boolean = false

    /** Told of each extractor as it is found. */
    @Transient
    @JvmField
    var extractorCallback: ((VideoExtractor) -> Unit)? = null

    val episodeKey: String
        get() = number

    val name: String
        get() = number
}
