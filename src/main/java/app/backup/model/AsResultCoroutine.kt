package app.backup.model

import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends exactly one value, f_2.k, and completes.
 */
suspend fun FlowCollector<Ui>.asResultCoroutine() {
    emit(ApiResult.Loading.INSTANCE)
}
