package app.anilist.repo

import java.util.Random
import kotlinx.coroutines.flow.FlowCollector
import response.SearchState
import settings.AccountSettings

suspend inline fun FlowCollector<Result<SearchState>>.randomAnimeList(
    repository: AniListRepositoryImp
) {
    // Throws if genres is null, or if only "HENTAI" remains when adult content is disallowed.
    val genre = AccountSettings.genres!!.let { genres ->
        if (AccountSettings.allowAdult)
            genres[Random().nextInt(genres.size)]
        else
            genres.filterNot { it == "HENTAI" }.let {
                if (it.isEmpty()) null else it[Random().nextInt(it.size)]
            }!!
    }

    (repository.queries.search(
        type = "ANIME", genres = arrayListOf(genre), hd = true
    ))?.let { emit(Result.success(it)) }
}
