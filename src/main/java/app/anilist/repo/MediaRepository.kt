package app.anilist.repo

import app.anilist.model.ReviewSort
import app.holder.ValueHolder
import com.bririlor.animeapp.model.Review as CharacterItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * The home screen's AniList access through the shared Apollo client: the review list.
 */
class MediaRepository(val holder: ValueHolder) {

    /** The reviews in the given order; a failure gives an empty list. */
    @Suppress("UNCHECKED_CAST")
    fun getReview(sort: ReviewSort): Flow<List<CharacterItem>> =
        GetReviewCoroutine(this, sort).getReview()
            .catch(GetReviewFallbackCoroutine(null) as suspend FlowCollector<List<CharacterItem>>.(Throwable) -> Unit)
}
