package app.backup.model

import kotlinx.coroutines.flow.Flow

// The names the asResult() helper (AsResultFlow, AsResultCollector, asResultCoroutine) uses for the
// app's ApiResult: the result type, its Success form, and the upstream it wraps (an inlined flow of
// MessageViewModelImpl in the original; any flow here).
typealias Ui = ApiResult<*>
typealias ShowData<T> = ApiResult.Success<T>
typealias MessageFlowWrapper = Flow<Any?>
