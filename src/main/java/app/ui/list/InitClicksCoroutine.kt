/*
 * Runs loadPageCoroutine with the query on the IO dispatcher and waits for it to finish.
 */
package app.ui.list

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initClicksCoroutine(fragment: ListScreen, query: String) {
    withContext(Dispatchers.IO) {
        loadPageCoroutine(fragment, query)
    }
}
