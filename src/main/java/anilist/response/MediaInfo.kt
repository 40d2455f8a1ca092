package anilist.response

import java.io.Serializable

/**
 * The watchable part of a Media: its episode count, score and airing from AniList, and the
 * episodes loaded from the selected source. Kept inside Media, so it is java.io.Serializable.
 */
class MediaInfo(
    /** Episode count from AniList; null while unknown, as for an airing show. */
    @JvmField val totalEpisodes: Int? = null,
    /** Number of the latest aired episode; null when no episode is scheduled. */
    @JvmField val latestEpisode: Int? = null,
    /** When the next episode airs, in epoch seconds. */
    @JvmField val airingAt: Long? = null,
    /** Mean score on a 0 to 100 scale. */
    @JvmField val meanScore: Int? = null,
) : Serializable {

    /** Key in [episodes] of the episode being watched; the player's position keys use it. */
    @JvmField
    var selectedEpisode: String? = null

    /** Episodes of the selected source, keyed by episode number. */
    @JvmField
    var episodes: MutableMap<String, Episode>? = null

    /** Per-episode information observed by the episodes tab, keyed by episode number. */
    @JvmField
    var infoMap: Map<String, Episode>? = null

    /** A second per-episode map observed by the episodes tab, keyed by episode number. */
    @JvmField
    var extraInfoMap: Map<String, Episode>? = null
}
