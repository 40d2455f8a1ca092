package app.anilist.repo

import com.bririlor.animeapp.media.Media
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Media?>.fullDataById(
    repository: AniListRepositoryImp,
    media: Media
) {
    // Emits even a null result, unlike the search-based helpers.
    repository.queries.getMediaFullData(media).let { emit(it) }
}
