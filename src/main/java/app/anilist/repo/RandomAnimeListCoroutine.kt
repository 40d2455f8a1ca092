package app.anilist.repo

import java.util.Random
import kotlinx.coroutines.flow.FlowCollector
import anilist.response.MediaState as SearchState
import com.bririlor.animeapp.settings.AccountSettings
import kotlin.coroutines.Continuation

suspend inline fun FlowCollector<Result<SearchState>>.randomAnimeList(
    repository: AniListRepositoryImp
) {
    // Throws if genres is null, or if only "Hentai" remains when adult content is disallowed.
    val genre = AccountSettings.genres!!.let { genres ->
        if (AccountSettings.allowAdult)
            genres[Random().nextInt(genres.size)]
        else
            genres.filterNot { it == "Hentai" }.let {
                if (it.isEmpty()) null else it[Random().nextInt(it.size)]
            }!!
    }

    (repository.queries.search(
        type = "ANIME", genres = arrayListOf(genre), hd = true
    ))?.let { emit(Result.success(it)) }
}

/**
 * The flow block `{ randomAnimeList(repository) }` as the Java callers construct it
 * (ReloadCoroutine). The continuation they pass is always null; a function object needs none.
 */
class RandomAnimeListCoroutine(
    private val repository: AniListRepositoryImp,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Result<SearchState>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<SearchState>>) = collector.randomAnimeList(repository)
}
