/*
 * Runs getMessages inside a cold inner flow and forwards its single list to the given collector.
 */
package app.anilist.repo

import app.model.Message
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal suspend fun MessageRepository.loadMessagesFlatMap(collector: FlowCollector<List<Message>>, userId: Int) = collector.emitAll(flow<List<Message>> {
    getMessages(this, userId)
})
