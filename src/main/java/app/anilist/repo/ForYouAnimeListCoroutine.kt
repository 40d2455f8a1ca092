package app.anilist.repo

import com.bririlor.animeapp.media.Media
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Emits nothing when the search returns null, so collectors see an empty flow.
 */
suspend inline fun FlowCollector<Result<List<Media>?>>.forYouAnimeList(repository: AniListRepositoryImp) {
    repository.queries.search(
        type = "ANIME",
        hd = true,
    )?.let { emit(Result.success(it.results)) }
}

/**
 * The flow block `{ forYouAnimeList(repository) }` as the Java callers construct it
 * (LoadAnimeSectionAction). The continuation they pass is always null; a function object needs
 * none.
 */
class ForYouAnimeListCoroutine(
    private val repository: AniListRepositoryImp,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Result<List<Media>?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<List<Media>?>>) = collector.forYouAnimeList(repository)
}
