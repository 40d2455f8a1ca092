/*
 * Forwards the endless signals from pollNewMessages into this collector through a cold inner flow.
 */
package app.anilist.repo

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend fun FlowCollector<Unit>.newMessagesFlow(since: Long) = emitAll(flow<Unit> {
    pollNewMessages(since)
})
