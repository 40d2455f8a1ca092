package app.anilist.repo

import com.bririlor.animeapp.media.Media
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

suspend inline fun FlowCollector<Media?>.fullDataById(
    repository: AniListRepositoryImp,
    media: Media
) {
    // Emits even a null result, unlike the search-based helpers.
    repository.queries.getMediaFullData(media).let { emit(it) }
}

/**
 * The flow block `{ fullDataById(repository, media) }` as the Java callers construct it
 * (DetailLoadCoroutine). The continuation they pass is always null; a function object needs none.
 */
class FullDataByIdCoroutine(
    private val repository: AniListRepositoryImp,
    private val media: Media,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Media?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Media?>) = collector.fullDataById(repository, media)
}
