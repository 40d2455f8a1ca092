package app.anilist.repo

import com.bririlor.animeapp.media.Media
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing when the search returns null, so collectors see an empty flow.
 */
suspend inline fun FlowCollector<Result<List<Media>?>>.forYouAnimeList(repository: AniListRepositoryImp) {
    repository.queries.search(
        type = "ANIME",
        hd = true,
    )?.let { emit(Result.success(it.results)) }
}
