/*
 * Has the fragment's view model fetch the page for AccountSettings.userId and the query type, run
 * through DefaultHeaders.tryWithSuspend.
 */
package app.ui.list

import com.bririlor.animeapp.settings.AccountSettings
import app.backup.model.DefaultHeaders

suspend fun loadPageCoroutine(fragment: ListScreen, query: String) {
    DefaultHeaders.tryWithSuspend (false) {
        fragment.viewModel.loadPage(
            shouldFetch = true,
            userId = AccountSettings.userId!!,
            type = query
        )
    }
}
