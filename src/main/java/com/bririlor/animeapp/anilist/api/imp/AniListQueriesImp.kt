package com.bririlor.animeapp.anilist.api.imp

import android.app.Activity
import anilist.response.CharacterEdge
import anilist.response.FuzzyDate
import anilist.response.Media2
import anilist.response.MediaInfo
import anilist.response.PageInfo
import anilist.response.MediaState
import anilist.response.Viewer
import app.anilist.media.AppLog
import app.backup.model.DefaultHeaders
import app.backup.model.JsonDecoder
import app.data.Character as CharacterData
import app.holder.ValueHolder
import com.bririlor.animeapp.media.Media
import com.bririlor.animeapp.settings.AccountSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The AniList GraphQL calls that are not Apollo operations of the app: search, recently aired,
 * a media's full data, the user's lists, genres and tags, genre thumbnails, the viewer and a
 * character. Each posts `{"query", "variables"}` to AniList through the app's shared OkHttp
 * client, with the selected account's token, and decodes the answer into the anilist.response
 * models; media come back as the app's [Media]. A failed call gives null (or false).
 *
 * The ValueHolder the DI passes is not needed: these calls do not go through Apollo.
 */
class AniListQueriesImp @JvmOverloads constructor(
    @Suppress("UNUSED_PARAMETER") holder: ValueHolder? = null,
) {

    /** A genre's picture for the genre grid: the banner of a trending media of that genre. */
    class GenreThumbnail(@JvmField val genre: String, @JvmField val thumbnail: String)

    /**
     * One page of media matching the filters, as a search state that repeats the filters. [sort]
     * is a name of AccountSettings.sortOptions or an AniList MediaSort; without it, a text search
     * sorts by match and any other search by popularity. [countries] narrows to its first
     * country; [hd] takes the largest covers. A single format asked is also the state's format.
     */
    suspend fun search(
        type: String,
        page: Int? = null,
        perPage: Int? = null,
        season: String? = null,
        sort: String? = null,
        genres: List<String>? = null,
        tags: List<String>? = null,
        status: String? = null,
        isAdult: Boolean = false,
        onList: Boolean? = null,
        countries: List<String>? = null,
        formats: List<String>? = null,
        seasonYear: Int? = null,
        search: String? = null,
        id: Int? = null,
        hd: Boolean = false,
    ): MediaState? {
        val query = "query (\$page: Int, \$perPage: Int, \$id: Int, \$type: MediaType, \$isAdult: Boolean, " +
            "\$search: String, \$formats: [MediaFormat], \$status: MediaStatus, \$country: CountryCode, " +
            "\$season: MediaSeason, \$seasonYear: Int, \$onList: Boolean, \$genres: [String], \$tags: [String], " +
            "\$sort: [MediaSort]) { Page(page: \$page, perPage: \$perPage) { pageInfo { currentPage hasNextPage } " +
            "media(id: \$id, type: \$type, isAdult: \$isAdult, search: \$search, format_in: \$formats, " +
            "status: \$status, countryOfOrigin: \$country, season: \$season, seasonYear: \$seasonYear, " +
            "onList: \$onList, genre_in: \$genres, tag_in: \$tags, sort: \$sort) { $MEDIA_FIELDS } } }"
        val sortBy = sort?.let { AccountSettings.sortOptions[it] ?: it }
            ?: if (search != null) "SEARCH_MATCH" else "POPULARITY_DESC"
        val variables = mapOf(
            "page" to (page ?: 1), "perPage" to perPage, "id" to id, "type" to type, "isAdult" to isAdult,
            "search" to search, "formats" to formats, "status" to status, "country" to countries?.firstOrNull(),
            "season" to season, "seasonYear" to seasonYear, "onList" to onList, "genres" to genres,
            "tags" to tags, "sort" to listOf(sortBy),
        )
        val pageData = anilistQuery(query, variables)?.get("Page") as? JsonObject ?: return null
        val pageInfo = (pageData["pageInfo"] as? JsonObject)?.let { JsonDecoder.json.decodeFromJsonElement<PageInfo>(it) }
        val results = pageData["media"].objects().map { it.toMedia(hd) }
        return MediaState(
            isAdult = isAdult,
            sort = sort,
            onList = onList,
            search = search,
            results = results.toMutableList(),
            hasNextPage = pageInfo?.hasNextPage ?: false,
            type = type,
            page = pageInfo?.currentPage ?: page ?: 1,
            perPage = perPage,
            season = season,
            seasonYear = seasonYear,
            status = status,
            format = formats?.singleOrNull(),
            formats = formats,
            countries = countries,
            genres = genres,
            tags = tags,
        )
    }

    /**
     * Media with an episode aired between [greater] and [lesser] (epoch seconds), latest first,
     * each once: Japanese media only, adult ones only when the viewer allows them. [smaller] reads
     * one page of airings, otherwise every page.
     */
    suspend fun recentlyUpdated(smaller: Boolean, greater: Long, lesser: Long): List<Media>? {
        val query = "query (\$page: Int, \$greater: Int, \$lesser: Int) { Page(page: \$page, perPage: 50) { " +
            "pageInfo { hasNextPage } airingSchedules(airingAt_greater: \$greater, airingAt_lesser: \$lesser, " +
            "sort: [TIME_DESC]) { episode airingAt media { $MEDIA_FIELDS } } } }"
        val airings = ArrayList<JsonObject>()
        var page = 1
        do {
            val variables = mapOf("page" to page, "greater" to greater.toInt(), "lesser" to lesser.toInt())
            val pageData = anilistQuery(query, variables)?.get("Page") as? JsonObject ?: return null
            airings.addAll(pageData["airingSchedules"].objects())
            val hasNextPage = (pageData["pageInfo"] as? JsonObject)?.get("hasNextPage")?.jsonPrimitive?.booleanOrNull
            page++
        } while (!smaller && hasNextPage == true)
        val seen = HashSet<Int>()
        return airings.mapNotNull { it["media"] as? JsonObject }
            .map { it.toMedia() }
            .filter { it.countryOfOrigin == "JP" && (AccountSettings.allowAdult || !it.isAdult) && seen.add(it.id) }
    }

    /**
     * [media] with everything AniList has on it, studios and characters included; the options
     * chosen on the screen and the episodes already loaded are kept. Null when the request fails.
     */
    suspend fun getMediaFullData(media: Media): Media? {
        val query = "query (\$id: Int) { Media(id: \$id) { $MEDIA_FIELDS " +
            "studios { nodes { name isAnimationStudio } } " +
            "characters(sort: [ROLE, RELEVANCE, ID], perPage: 25) { edges { id role " +
            "node { id name { full native userPreferred } image { large medium } } } } } }"
        val data = anilistQuery(query, mapOf("id" to media.id))?.get("Media") as? JsonObject ?: return null
        val studios = (data["studios"] as? JsonObject)?.get("nodes").objects()
            .partition { (it["isAnimationStudio"] as? JsonPrimitive)?.booleanOrNull == true }
        return data.toMedia(hd = true).apply {
            this.studios = studios.first.mapNotNull { (it["name"] as? JsonPrimitive)?.content }
            producers = studios.second.mapNotNull { (it["name"] as? JsonPrimitive)?.content }
            selectedOptions = media.selectedOptions
            cameFromContinue = media.cameFromContinue
            mediaInfo?.episodes = media.mediaInfo?.episodes
            mediaInfo?.selectedEpisode = media.mediaInfo?.selectedEpisode
        }
    }

    /**
     * The anime ([anime]) or manga lists of [userId] by list name, then "All" with every entry
     * once. [sortOrder] sorts each list: "score", "title" (the shown title), "release" or
     * "updatedAt"; anything else keeps AniList's order.
     */
    suspend fun getMediaLists(anime: Boolean, userId: Int, sortOrder: String? = null): Map<String, ArrayList<Media>> {
        val query = "query (\$userId: Int, \$type: MediaType) { MediaListCollection(userId: \$userId, type: \$type) { " +
            "lists { name entries { media { $MEDIA_FIELDS } } } } }"
        val variables = mapOf("userId" to userId, "type" to if (anime) "ANIME" else "MANGA")
        val collection = anilistQuery(query, variables)?.get("MediaListCollection") as? JsonObject
        val lists = LinkedHashMap<String, ArrayList<Media>>()
        val all = ArrayList<Media>()
        for (group in collection?.get("lists").objects()) {
            val name = (group["name"] as? JsonPrimitive)?.content ?: continue
            val entries = group["entries"].objects().mapNotNull { it["media"] as? JsonObject }.map { it.toMedia() }
            lists[name] = ArrayList(entries)
            entries.filterTo(all) { entry -> all.none { it.id == entry.id } }
        }
        lists["All"] = all
        lists.values.forEach { it.sortAs(sortOrder) }
        return lists
    }

    /**
     * The banner of a trending anime of [genre], adult ones only when the viewer allows them; null
     * when none has one.
     */
    suspend fun getGenreThumbnail(genre: String): GenreThumbnail? {
        val query = "query (\$genre: String, \$isAdult: Boolean) { Page(perPage: 10) { media(genre: \$genre, " +
            "sort: [TRENDING_DESC], type: ANIME, isAdult: \$isAdult) { id bannerImage } } }"
        val variables = mapOf("genre" to genre, "isAdult" to if (AccountSettings.allowAdult) null else false)
        val pageData = anilistQuery(query, variables)?.get("Page") as? JsonObject ?: return null
        val banner = pageData["media"].objects()
            .map { JsonDecoder.json.decodeFromJsonElement<Media2>(it) }
            .firstNotNullOfOrNull { it.bannerImage }
        return banner?.let { GenreThumbnail(genre, it) }
    }

    /**
     * Loads AniList's genres and tags, once per process, into AccountSettings as the viewer may see
     * them: the adult ones (the genre "Hentai", adult tags) only when the viewer allows them. The
     * result is what MainScreen shows once loading ends: 3 with false, which brings back the
     * navigation bar.
     */
    suspend fun getGenresAndTags(@Suppress("UNUSED_PARAMETER") activity: Activity): Pair<Int, Boolean> {
        genresLock.withLock {
            if (collection == null || AccountSettings.genres == null || AccountSettings.tags == null) {
                collection = anilistQuery("query { GenreCollection MediaTagCollection { name isAdult } }") ?: collection
            }
            showGenresAndTags()
        }
        return 3 to false
    }

    /** Sets AccountSettings' genres and tags from the loaded collection for the viewer's adult setting. */
    private fun showGenresAndTags() {
        val data = collection ?: return
        AccountSettings.genres = ArrayList(data["GenreCollection"].strings().filter { AccountSettings.allowAdult || it != "Hentai" })
        val tags = data["MediaTagCollection"].objects()
            .filter { AccountSettings.allowAdult || (it["isAdult"] as? JsonPrimitive)?.booleanOrNull != true }
            .mapNotNull { (it["name"] as? JsonPrimitive)?.content }
        AccountSettings.tags = mapOf("ANIME" to tags, "MANGA" to tags)
    }

    /**
     * Loads the signed-in viewer into AccountSettings: id, name, avatar, the adult-content option
     * (the genres and tags follow it), the number of anime on the lists (mediaCount) and
     * currentProfile. False when there is no viewer (no token) or the request fails.
     */
    suspend fun loadProfile(): Boolean {
        // Every field of UserStatistics, which the decoder requires.
        val statistics = "count meanScore standardDeviation minutesWatched episodesWatched chaptersRead volumesRead"
        val query = "query { Viewer { id name avatar { large medium } bannerImage options { displayAdultContent } " +
            "statistics { anime { $statistics } manga { $statistics } } } }"
        val data = anilistQuery(query) ?: return false
        val user = JsonDecoder.json.decodeFromJsonElement<Viewer.ViewerData>(data).user ?: return false
        AccountSettings.userId = user.id
        AccountSettings.name = user.name
        AccountSettings.avatarUrl = user.avatar?.large ?: user.avatar?.medium
        AccountSettings.allowAdult = user.options?.displayAdultContent ?: false
        AccountSettings.mediaCount = user.statistics?.anime?.count ?: 0
        genresLock.withLock { showGenresAndTags() }
        AccountSettings.currentProfile = user
        return true
    }

    /**
     * [character] with its age, gender, description, birthday and the media it appears in
     * (roles); null when the request fails.
     */
    suspend fun getCharacterDetails(character: CharacterData): CharacterData? {
        val query = "query (\$id: Int) { Character(id: \$id) { id age gender description dateOfBirth { year month day } " +
            "media(page: 1, perPage: 50, sort: [POPULARITY_DESC, SCORE_DESC]) { edges { id characterRole " +
            "node { $MEDIA_FIELDS } } } } }"
        val data = anilistQuery(query, mapOf("id" to character.id))?.get("Character") as? JsonObject ?: return null
        val details = JsonDecoder.json.decodeFromJsonElement<anilist.response.Character>(data)
        character.age = details.age
        character.gender = details.gender
        character.description = details.description
        character.dateOfBirth = details.dateOfBirth
        val edges = (data["media"] as? JsonObject)?.get("edges").objects()
        character.roles = ArrayList(edges.mapNotNull { it["node"] as? JsonObject }.map { it.toMedia() })
        return character
    }

    /**
     * Saves the viewer's list entry of media [mediaId] (SaveMediaListEntry); a null value leaves
     * that part of the entry as it is. [score] is on the 0 to 100 scale, [status] an AniList
     * MediaListStatus name. True when AniList saved it.
     */
    suspend fun saveListEntry(
        mediaId: Int,
        progress: Int? = null,
        score: Int? = null,
        repeat: Int? = null,
        status: String? = null,
        private: Boolean? = null,
        startedAt: FuzzyDate? = null,
        completedAt: FuzzyDate? = null,
        customLists: List<String>? = null,
    ): Boolean {
        val query = "mutation (\$mediaId: Int, \$progress: Int, \$scoreRaw: Int, \$repeat: Int, " +
            "\$status: MediaListStatus, \$private: Boolean, \$startedAt: FuzzyDateInput, " +
            "\$completedAt: FuzzyDateInput, \$customLists: [String]) { SaveMediaListEntry(mediaId: \$mediaId, " +
            "progress: \$progress, scoreRaw: \$scoreRaw, repeat: \$repeat, status: \$status, private: \$private, " +
            "startedAt: \$startedAt, completedAt: \$completedAt, customLists: \$customLists) { id status progress } }"
        val variables = mapOf(
            "mediaId" to mediaId, "progress" to progress, "scoreRaw" to score, "repeat" to repeat,
            "status" to status, "private" to private, "startedAt" to startedAt?.toInput(),
            "completedAt" to completedAt?.toInput(), "customLists" to customLists,
        )
        return anilistQuery(query, variables)?.get("SaveMediaListEntry") is JsonObject
    }

    private fun FuzzyDate.toInput() = mapOf("year" to year, "month" to month, "day" to day)

    private companion object {
        /** getGenresAndTags runs from MainActivity and MainScreen at once; one load is enough. */
        val genresLock = Mutex()

        /** AniList's genres and tags, all of them, as loaded (GenreCollection, MediaTagCollection). */
        var collection: JsonObject? = null
    }
}

/** The fields of a Media read for every card, list and header (Media2 plus the next airing). */
internal const val MEDIA_FIELDS = "id idMal title { romaji english native userPreferred } type format status " +
    "description startDate { year month day } endDate { year month day } season seasonYear episodes " +
    "duration countryOfOrigin coverImage { extraLarge large medium color } bannerImage genres synonyms " +
    "averageScore meanScore popularity favourites isFavourite isAdult siteUrl " +
    "nextAiringEpisode { episode airingAt } mediaListEntry { id status progress private score(format: POINT_100) updatedAt }"

/**
 * Runs one GraphQL [query] on AniList and gives its "data" object, or null when the request fails
 * or AniList answers no data. Null [variables] are left out. GraphQL errors are logged.
 */
internal suspend fun anilistQuery(query: String, variables: Map<String, Any?> = emptyMap()): JsonObject? =
    DefaultHeaders.tryWithSuspend {
        withContext(Dispatchers.IO) {
            val body = JsonObject(
                mapOf("query" to JsonPrimitive(query), "variables" to variables.filterValues { it != null }.toJson())
            ).toString()
            val request = Request.Builder()
                .url("https://graphql.anilist.co/")
                .header("Accept", "application/json")
                .post(body.toRequestBody("application/json".toMediaType()))
                .apply { AccountSettings.token?.let { header("Authorization", "Bearer $it") } }
                .build()
            DefaultHeaders.sharedClient.newCall(request).execute().use { response ->
                val answer = JsonDecoder.json.parseToJsonElement(response.body!!.string()).jsonObject
                answer["errors"]?.let { AppLog.log("AniList: $it") }
                answer["data"] as? JsonObject
            }
        }
    }

/** A variable value as JSON: maps, lists, strings, numbers and booleans. */
private fun Any?.toJson(): JsonElement = when (this) {
    null -> JsonNull
    is JsonElement -> this
    is Map<*, *> -> JsonObject(entries.associate { (key, value) -> key.toString() to value.toJson() })
    is Iterable<*> -> JsonArray(map { it.toJson() })
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    else -> JsonPrimitive(toString())
}

/** The objects of a JSON array; nothing for null or anything else. */
private fun JsonElement?.objects(): List<JsonObject> = (this as? JsonArray)?.filterIsInstance<JsonObject>() ?: emptyList()

private fun JsonElement?.strings(): List<String> =
    (this as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.content } ?: emptyList()

/**
 * This AniList media as the app's Media. The list fields (status, progress, score, private) are
 * the viewer's entry; [hd] takes the extra-large cover.
 */
internal fun JsonObject.toMedia(hd: Boolean = false): Media {
    val media = JsonDecoder.json.decodeFromJsonElement<Media2>(this)
    val next = this["nextAiringEpisode"] as? JsonObject
    val airedEpisodes = next?.get("episode")?.jsonPrimitive?.intOrNull?.minus(1)
    val english = media.title?.english.orEmpty()
    val romaji = media.title?.romaji.orEmpty()
    val entry = media.mediaListEntry
    val cover = media.coverImage
    return Media(
        id = media.id,
        name = english,
        romajiTitle = romaji,
        title = media.title?.userPreferred ?: english.ifEmpty { romaji },
        subtitle = if (english.isNotEmpty()) romaji else media.title?.nativeTitle,
        cover = if (hd) cover?.extraLarge ?: cover?.large else cover?.large ?: cover?.medium,
        banner = media.bannerImage,
        description = media.description,
        format = media.format?.name,
        countryOfOrigin = media.countryOfOrigin,
        url = media.siteUrl,
        genres = media.genres?.filterNotNull() ?: ArrayList(),
        details = listOfNotNull(airedEpisodes, media.episodes).map { it.toString() },
        averageScore = media.averageScore ?: 0,
        isAdult = media.isAdult ?: false,
        status = entry?.status?.name,
        progress = entry?.progress,
        score = entry?.score?.toInt() ?: 0,
        isPrivate = entry?.isPrivate ?: false,
        isFavorite = media.isFavourite ?: false,
        mediaInfo = MediaInfo(
            totalEpisodes = media.episodes,
            latestEpisode = airedEpisodes,
            airingAt = next?.get("airingAt")?.jsonPrimitive?.longOrNull,
            meanScore = media.meanScore,
        ),
        characters = media.characters?.edges?.mapNotNull { it?.toCharacter(media.bannerImage) }?.let { ArrayList(it) },
        anilistMedia = media,
    )
}

/** The character of this edge as the cast list shows it, with the media's banner. */
private fun CharacterEdge.toCharacter(banner: String?): CharacterData? {
    val character = node ?: return null
    val name = character.name
    return CharacterData(
        character.id,
        name?.userPreferred ?: name?.full.orEmpty(),
        name?.nativeName,
        character.image?.large ?: character.image?.medium,
        banner,
        role,
    )
}

/** Sorts a list as getMediaLists' sortOrder asks. */
private fun ArrayList<Media>.sortAs(sortOrder: String?) {
    when (sortOrder) {
        "score" -> sortWith(compareByDescending<Media> { it.score }.thenByDescending { it.meanScore ?: 0 })
        "title" -> sortWith(compareBy { it.title ?: it.mainName })
        "release" -> sortWith(compareByDescending<Media> { it.anilistMedia?.startDate?.year ?: 0 }
            .thenByDescending { it.anilistMedia?.startDate?.month ?: 0 }
            .thenByDescending { it.anilistMedia?.startDate?.day ?: 0 })
        "updatedAt" -> sortWith(compareByDescending { it.anilistMedia?.mediaListEntry?.updatedAt ?: 0 })
    }
}
