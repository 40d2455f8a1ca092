package app.anilist.repo

import kotlinx.coroutines.flow.FlowCollector
import response.SearchState
import settings.AccountSettings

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
