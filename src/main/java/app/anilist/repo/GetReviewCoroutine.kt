/*
 * Runs one review query through the repository's client for the configured sort and emits the
 * result as a single list of CharacterItem. Each item is built from a nullable review entry:
 * missing numbers become 0 and missing text becomes an empty string. GraphQL errors are raised as
 * an IOException, which the catch operator, like any other upstream failure, turns into one
 * emission of an empty list, so collectors get a list instead of an exception.
 */
package app.anilist.repo

import app.anilist.media.ReviewQuery
import app.anilist.model.ReviewSort
import app.model.AniListMedia
import com.bririlor.animeapp.model.Review as CharacterItem
import app.model.MediaCoverImage
import app.model.MediaTitle
import app.model.User
import app.model.UserAvatar
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import java.io.IOException

public class GetReviewCoroutine(
  private val repo: MediaRepository,
  private val request: ReviewSort,
) {
  public open fun getReview(): Flow<List<CharacterItem>> = flow<List<CharacterItem>> {
    // The sort is sent as a one-element list marked Present; execute suspends until the response
    // arrives.
    val response = repo.holder.data.query(ReviewQuery(Optional.Present(listOf(request)))).execute()
    if (response.errors.isNullOrEmpty()) {
      val reviewList = response.data?.page?.reviews
      val list = mutableListOf<CharacterItem>()
      // A null review entry still yields an item (id 0, empty text), so the list has one entry per
      // element of reviews.
      reviewList?.map {
        val characterItem = CharacterItem(
          id = it?.id ?: 0,
          userId = it?.userId ?: 0,
          mediaId = it?.mediaId ?: 0,
          mediaType = it?.mediaType,
          summary = it?.summary.orEmpty(),
          body = it?.body.orEmpty(),
          rating = it?.rating ?: 0,
          ratingAmount = it?.ratingAmount ?: 0,
          score = it?.score ?: 0,
          user = User(
            id = it?.user?.id ?: 0,
            name = it?.user?.name.orEmpty(),
            avatar = UserAvatar(
              large = it?.user?.avatar?.large.orEmpty(),
              medium = it?.user?.avatar?.medium.orEmpty(),
            ),
          ),
          media = AniListMedia(
            idAniList = it?.media?.id ?: 0,
            title = MediaTitle(
              userPreferred = it?.media?.title?.userPreferred.orEmpty(),
            ),
            coverImage = MediaCoverImage(
              large = it?.media?.coverImage?.large.orEmpty(),
              medium = it?.media?.coverImage?.medium.orEmpty(),
            ),
            bannerImage = it?.media?.bannerImage.orEmpty(),
          ),
          createdAt = it?.createdAt ?: 0,
        )
        list.add(characterItem)
      }
      emit(list)
    } else {
      // Thrown inside the flow builder so that the catch below handles it.
      throw IOException("Failed to fetch reviews. Errors: ${response.errors}")
    }
  }.catch {
    // Any failure ends the flow with an empty list
    emit(emptyList())
  }
}
