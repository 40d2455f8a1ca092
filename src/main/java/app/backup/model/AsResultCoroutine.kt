package app.backup.model

import ai.f_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends exactly one value, f_2.k, and completes.
 */
suspend fun FlowCollector<Ui>.asResultCoroutine() {
    emit(f_2.k)
}
