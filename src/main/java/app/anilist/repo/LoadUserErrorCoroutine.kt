/*
 * Wraps the given exception in a failed Result and emits it to this collector.
 */
package app.anilist.repo

import app.anilist.media.UserQuery
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<UserQuery.Data>>.emitLoadUserError(exception: Throwable) {
    emit(Result.failure(exception))
}
