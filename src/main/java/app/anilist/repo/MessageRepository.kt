package app.anilist.repo

import app.holder.ValueHolder
import app.model.Message
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.transformLatest

/**
 * The viewer's private messages through the shared Apollo client.
 */
class MessageRepository(val holder: ValueHolder) {

    /**
     * Loads the messages of [userId] at once and then every [intervalMs] milliseconds; a new tick
     * cancels a load still running. An I/O error is retried up to three times.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun pollMessages(userId: Int, intervalMs: Long): Flow<List<Message>> =
        flow { newMessagesFlow(intervalMs) }
            .transformLatest { loadMessagesFlatMap(this, userId) }
            .retryWhen { cause, attempt -> retryOnIoError(cause, attempt) }
}
