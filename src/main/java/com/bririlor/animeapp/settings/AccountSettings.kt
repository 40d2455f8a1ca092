package com.bririlor.animeapp.settings

import android.app.Activity
import android.app.Application
import app.anilist.media.AppLog
import app.backup.model.DefaultHeaders
import com.bririlor.animeapp.anilist.api.imp.AniListQueriesImp
import com.bririlor.animeapp.anilist.api.imp.anilistQuery
import com.bririlor.animeapp.anilist.api.imp.toMedia
import com.bririlor.animeapp.anilist.api.imp.MEDIA_FIELDS
import com.bririlor.animeapp.media.Media
import kotlinx.serialization.json.JsonObject
import okhttp3.OkHttpClient

/**
 * Login state of the AniList accounts 1, 2 and 3 (pref "selectedAccount" chooses one; none means
 * 1) and what the app loaded for the signed-in viewer. The tokens are kept in AppLog's store under
 * their own names.
 */
object AccountSettings {
    @JvmField
    var firstAccountToken: String? = null

    @JvmField
    var secondAccountToken: String? = null

    @JvmField
    var otherAccountToken: String? = null

    /** The viewer of the selected account once loaded; null means signed out. */
    @JvmField
    var currentProfile: Any? = null

    @JvmField
    var currentAccount: Any? = null

    /** The bearer token of the selected account. */
    val token: String?
        get() = when (AppLog.loadData<Int>("selectedAccount") ?: 1) {
            1 -> firstAccountToken
            2 -> secondAccountToken
            else -> otherAccountToken
        }

    /** The app's shared HTTP client, built in App.onCreate. */
    val okHttpClient: OkHttpClient
        get() = DefaultHeaders.sharedClient

    /** The signed-in viewer's AniList id, set by AniListQueriesImp.loadProfile. */
    @JvmField
    var userId: Int? = null

    /** The viewer's name and avatar URL. */
    @JvmField
    var name: String? = null

    @JvmField
    var avatarUrl: String? = null

    /** Number of media on the viewer's lists, shown in the list screen's header (CallbackRouter 18). */
    @JvmField
    var mediaCount: Int = 0

    /** The viewer's "display adult content" option. */
    @JvmField
    var allowAdult: Boolean = false

    /** AniList's genres, loaded once by loadGenres. */
    @JvmField
    var genres: ArrayList<String>? = null

    /** AniList's tag names by media type ("ANIME", "MANGA"), loaded with the genres. */
    @JvmField
    var tags: Map<String?, List<String>>? = null

    /** Sort names the screens offer (R.array.sort_by) and the AniList MediaSort each stands for. */
    @JvmField
    val sortOptions: Map<String, String?> = mapOf(
        "Score" to "SCORE_DESC",
        "Popular" to "POPULARITY_DESC",
        "Trending" to "TRENDING_DESC",
        "A-Z" to "TITLE_ENGLISH",
        "Z-A" to "TITLE_ENGLISH_DESC",
    )

    /** Years the search filter sheet offers, newest (next year) first. */
    @JvmField
    val YEAR_FILTERS: List<Int> = (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) + 1 downTo 1940).toList()

    /** Formats the search filter sheet offers: AniList MediaFormat names of anime. */
    @JvmField
    val FORMATS: List<String> = listOf("TV", "TV_SHORT", "MOVIE", "SPECIAL", "OVA", "ONA", "MUSIC")

    /**
     * The home banner's searches by section index (LoadAnimeSectionAction): search text and season
     * year, null meaning any. Section 0 is trending of all time, section 1 trending of this year.
     */
    @JvmField
    val popularBanners: List<Pair<String?, Int?>> =
        listOf(null to null, null to java.util.Calendar.getInstance().get(java.util.Calendar.YEAR))

    /** Preference keys of the viewer's avatar, id and name (MainScreenSetup). */
    const val userImageKey = "userImage"
    const val userIdKey = "userId"
    const val userNameKey = "userName"

    /** The viewer's id, as the detail screen checks it before offering the favourite button. */
    val viewerId: Int?
        get() = userId

    /** The user whose messages are shown when none is asked for: the viewer. */
    val defaultUserId: Int?
        get() = userId

    /** Loads AniList's genres and tags unless they are loaded already. */
    suspend fun loadGenres(activity: Activity) {
        AniListQueriesImp().getGenresAndTags(activity)
    }

    /** The media with AniList id [id], or with MyAnimeList id [id] when [mal]; null when not found. */
    suspend fun fetchMedia(id: Int, mal: Boolean): Media? {
        val query = "query (\$id: Int, \$idMal: Int) { Media(id: \$id, idMal: \$idMal) { $MEDIA_FIELDS } }"
        val variables = if (mal) mapOf("idMal" to id) else mapOf("id" to id)
        return (anilistQuery(query, variables)?.get("Media") as? JsonObject)?.toMedia()
    }

    fun init(app: Application) {
        firstAccountToken = AppLog.loadData("firstAccountToken", app)
        secondAccountToken = AppLog.loadData("secondAccountToken", app)
        otherAccountToken = AppLog.loadData("otherAccountToken", app)
    }
}
