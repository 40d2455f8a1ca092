package app.anilist.repo

import app.anilist.media.UserQuery
import app.holder.ValueHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * AniList user profiles through the shared Apollo client.
 */
class ProfileRepository(val holder: ValueHolder) {

    /** One result for the user [id]: the data, or the failure of the request. */
    fun loadUserById(id: Int): Flow<Result<UserQuery.Data>> =
        flow { loadUserById(this, id) }
            .catch { emitLoadUserError(it) }
}
