package app.backup.model

import kotlinx.coroutines.flow.Flow

// The names the asResult() helper (AsResultFlow, AsResultCollector, asResultCoroutine) uses for the
// app's ApiResult: the result type, its Success form, and the upstream it wraps (any flow).
typealias Ui = ApiResult<*>
typealias ShowData<T> = ApiResult.Success<T>
typealias MessageFlowWrapper = Flow<Any?>
