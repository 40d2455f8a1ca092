package app.anilist.repo

import com.bririlor.animeapp.media.Media
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend inline fun FlowCollector<Result<List<Media>>>.recentlyUpdated(
    repository: AniListRepositoryImp
) {
    // Epoch seconds; the query gets now minus 10000 s, e.g. 1,700,000,000 becomes 1,699,990,000.
    val curr = System.currentTimeMillis() / 1000
    repository.queries.recentlyUpdated(true, 0L, curr - 10000)?.let { results ->
        emit(Result.success(results))
    }
}

/**
 * The flow block `{ recentlyUpdated(repository) }` as the Java callers construct it
 * (LoadAnimeSectionAction). The continuation they pass is always null; a function object needs
 * none.
 */
class RecentlyUpdatedCoroutine(
    private val repository: AniListRepositoryImp,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Result<List<Media>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<List<Media>>>) = collector.recentlyUpdated(repository)
}
