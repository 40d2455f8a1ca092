package app.backup.model

import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends exactly one value, ApiResult.Loading, and completes.
 */
suspend fun FlowCollector<Ui>.asResultCoroutine() {
    emit(ApiResult.Loading.INSTANCE)
}
