package app.anilist.repo

import kotlinx.coroutines.flow.FlowCollector
import anilist.response.MediaState as SearchState
import com.bririlor.animeapp.settings.AccountSettings
import kotlin.coroutines.Continuation

suspend inline fun FlowCollector<Result<SearchState>>.popularBanner(
    index: Int,
    repository: AniListRepositoryImp
) {
    // Index must be within popularBanners or this throws; first is the search text, second the
    // season year.
    AccountSettings.popularBanners[index].let { search ->
        repository.queries.search(
            type = "ANIME",
            perPage = 14,
            sort = "Trending",
            seasonYear = search.second,
            search = search.first,
            hd = true,
        )?.let { newSResponse -> emit(Result.success(newSResponse)) }
    }
}

/**
 * The flow block `{ popularBanner(index, repository) }` as the Java callers construct it
 * (LoadAnimeSectionAction). The continuation they pass is always null; a function object needs
 * none.
 */
class PopularBannerCoroutine(
    private val index: Int,
    private val repository: AniListRepositoryImp,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Result<SearchState>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<SearchState>>) = collector.popularBanner(index, repository)
}
