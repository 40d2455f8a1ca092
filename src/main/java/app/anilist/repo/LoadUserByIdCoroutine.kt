/*
 * Queries one user by the given number and emits success with the response data, or a failure
 * holding an IOException when data is null.
 */
package app.anilist.repo

import app.anilist.media.UserQuery
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

internal suspend fun ProfileRepository.loadUserById(collector: FlowCollector<Result<UserQuery.Data>>, nonce: Int) {
    // Optional.Present makes the variable always part of the request.
    val response = holder.data.query(UserQuery(Optional.Present(nonce))).execute()
    val data = response.data
    if (data != null) {
        collector.emit(Result.success(data))
    } else {
        collector.emit(Result.failure(IOException("Failed to load user data. Response: $response")))
    }
}
