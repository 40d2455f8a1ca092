package anilist.response

import com.bririlor.animeapp.media.Media

/**
 * A search on AniList: its filters, the page reached, the results so far and whether another page
 * exists. Screens keep one and copy each new page's values into it.
 */
data class MediaState(
    @JvmField var isAdult: Boolean,
    @JvmField var sort: String?,
    @JvmField var onList: Boolean?,
    /** Search text. */
    @JvmField var search: String?,
    @JvmField val results: MutableList<Media>,
    @JvmField var hasNextPage: Boolean,
    /** "ANIME" or "MANGA". */
    @JvmField var type: String = "ANIME",
    @JvmField var page: Int = 1,
    @JvmField var perPage: Int? = null,
    @JvmField var season: String? = null,
    @JvmField var seasonYear: Int? = null,
    @JvmField var status: String? = null,
    @JvmField var format: String? = null,
    @JvmField var formats: List<String>? = null,
    @JvmField var countries: List<String>? = null,
    @JvmField var genres: List<String>? = null,
    @JvmField var excludedGenres: List<String>? = null,
    @JvmField var tags: List<String>? = null,
    @JvmField var excludedTags: List<String>? = null,
    @JvmField var years: List<String>? = null,
    @JvmField var extras: List<String>? = null,
) {
    val mediaList: MutableList<Media>
        get() = results

    /** The year filter of the filter sheet, which is the season year of the search. */
    var year: Int?
        get() = seasonYear
        set(value) {
            seasonYear = value
        }

    companion object {
        /** The same search at another page. */
        @JvmStatic
        fun withPage(state: MediaState, page: Int): MediaState = state.copy(page = page)
    }
}
