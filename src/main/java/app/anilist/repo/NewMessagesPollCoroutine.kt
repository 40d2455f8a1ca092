/*
 * Emits Unit at once, then again after each wait of since milliseconds, until cancelled.
 */
package app.anilist.repo

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.pollNewMessages(since: Long) {
    while (true) {
        emit(Unit)
        delay(since)
    }
}
