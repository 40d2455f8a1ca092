/*
 * Wraps a query object for callers: genre thumbnails go to a collector one genre at a time, media
 * lists pass straight through, and a search becomes a Flow that runs on the IO dispatcher.
 */
package app.anilist.repo

import com.bririlor.animeapp.anilist.api.imp.AniListQueriesImp
import com.bririlor.animeapp.media.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import anilist.response.MediaState as SearchState
import app.viewmodel.coroutines.EpisodeMapCollector

class AniListRepositoryImp {
    /**
     * Public so the package's flow helpers can call queries directly and skip this class.
     */
    val queries = AniListQueriesImp()

    suspend fun fetchGenreThumbnails(
        genresToFetch: ArrayList<String>,
        collector: EpisodeMapCollector
    ) {
        for (genre in genresToFetch) {
            // A genre whose query gives null is skipped, so the collector may get fewer pairs than
            // genres asked for, in list order.
            queries.getGenreThumbnail(genre)?.let { response ->
                collector(genre to response.thumbnail)
            }
        }
    }

    suspend fun getMediaLists(
        requestAnime: Boolean, userId: Int, genre: String
    ): Map<String, ArrayList<Media>> {
        return queries.getMediaLists(requestAnime, userId, genre)
    }


    fun getSearch(
        searching: SearchState
    ): Flow<Result<SearchState>> {
        return flow {
            // Nothing runs until the flow is collected. A null result ends it with no emission
            // rather than a failure. A single format is sent as a one-item list when formats is
            // null.
            queries.search(
                type = searching.type,
                page = searching.page,
                perPage = searching.perPage,
                season = searching.season,
                sort = searching.sort,
                genres = searching.genres,
                tags = searching.tags,
                status = searching.status,
                isAdult = searching.isAdult,
                onList = searching.onList,
                countries = searching.countries,
                formats = searching.formats ?: searching.format?.let { listOf(it) },
                seasonYear = searching.seasonYear,
                search = searching.search,
            )?.let { emit(Result.success(it)) }
        }.flowOn(Dispatchers.IO)
    }
}
