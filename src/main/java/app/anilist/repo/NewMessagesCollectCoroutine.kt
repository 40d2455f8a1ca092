/*
 * Each call emits exactly one Unit signal to this collector.
 */
package app.anilist.repo

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Unit>.collectNewMessages() {
    emit(Unit)
}
