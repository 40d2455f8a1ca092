package com.bririlor.animeapp.media

import anilist.response.Media2
import anilist.response.MediaInfo
import app.data.Character
import app.data.Selected
import java.io.Serializable

/**
 * The app's display model of one AniList media: what the cards, the detail header, the episodes
 * tab, the player and the list editor show. It travels as the "media" extra and argument, so it
 * and everything it keeps are java.io.Serializable. Java callers use the @JvmField fields; the
 * other names that callers read are Kotlin aliases of those same fields.
 */
class Media(
    /** AniList id of the media; also the prefix of the per-media preference keys. */
    @JvmField val id: Int,
    /** English title, empty when AniList has none. */
    @JvmField val name: String,
    /** Romaji title. */
    @JvmField val romajiTitle: String,
    /** Title shown on cards and as the share title (the viewer's preferred title). */
    @JvmField val title: String?,
    /** Line under the title in the detail header. */
    @JvmField val subtitle: String? = null,
    /** Cover image URL. */
    @JvmField val cover: String? = null,
    /** Banner image URL. */
    @JvmField val banner: String? = null,
    /** Description, may contain HTML. */
    @JvmField val description: String? = null,
    /** Format as text, such as "TV". */
    @JvmField val format: String? = null,
    /** Country code, such as "JP". */
    @JvmField val countryOfOrigin: String? = null,
    /** Page of the media on AniList (opened on a long press, sent when shared). */
    @JvmField val url: String? = null,
    @JvmField val genres: List<String> = ArrayList(),
    /** Values the detail header shows between the score and the format. */
    @JvmField val details: List<String> = ArrayList(),
    /** Average score on a 0 to 100 scale, 0 when unknown. */
    @JvmField val averageScore: Int = 0,
    /** Adult media use the source list that includes the adult sources. */
    @JvmField val isAdult: Boolean = false,
    /** Status of the viewer's list entry, an AniList MediaListStatus name; null when on no list. */
    @JvmField val status: String? = null,
    /** Episodes the viewer has watched, from the list entry. */
    @JvmField val progress: Int? = null,
    /** The viewer's score on a 0 to 100 scale, 0 when not scored. */
    @JvmField val score: Int = 0,
    /** Whether the viewer's list entry is private; the list editor's switch sets it. */
    @JvmField var isPrivate: Boolean = false,
    /** Whether the viewer has this media among the favourites. */
    @JvmField var isFavorite: Boolean = false,
    /** The watchable part: episode counts, airing and the episodes of the selected source. */
    @JvmField val mediaInfo: MediaInfo? = null,
    /** Characters of the media, filled by the full-data load. */
    @JvmField val characters: ArrayList<Character>? = null,
    /** The AniList response this media was built from; not kept when the media is serialized. */
    @Transient @JvmField val anilistMedia: Media2? = null,
) : Serializable {

    /** Source, dub, server and video chosen for this media on the episodes tab. */
    @JvmField
    var selectedOptions: Selected? = null

    /** Animation studios and the other producing studios, filled by the full-data load. */
    @JvmField
    var studios: List<String> = ArrayList()

    @JvmField
    var producers: List<String> = ArrayList()

    /** Set when the media is opened from "continue watching". */
    @JvmField
    var cameFromContinue: Boolean = false

    /** Title for the detail header: the English title, else the romaji one. */
    val mainName: String
        get() = name.ifEmpty { romajiTitle }

    /** Same title as [mainName]. */
    fun displayTitle(): String = mainName

    val mediaId: Int
        get() = id

    val coverImage: String?
        get() = cover

    val imageUrl: String?
        get() = cover

    /** Shown when there is no cover. */
    val imageFallback: String?
        get() = banner

    val isFavourite: Boolean
        get() = isFavorite

    val isFav: Boolean
        get() = isFavorite

    /** The source list is chosen by [isAdult]. */
    val isCustom: Boolean
        get() = isAdult

    val selected: Selected?
        get() = selectedOptions

    val anime: MediaInfo?
        get() = mediaInfo

    val info: MediaInfo?
        get() = mediaInfo

    val meanScore: Int?
        get() = mediaInfo?.meanScore

    val totalEpisodes: Int?
        get() = mediaInfo?.totalEpisodes
}
