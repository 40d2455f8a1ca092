/*
 * Wraps each upstream value in ShowData before passing it downstream.
 */
package app.backup.model

import kotlinx.coroutines.flow.FlowCollector

class AsResultCollector<T>(private val downstream: FlowCollector<Ui>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.emit(ShowData(value))
    }
}
