package app.ui.list

import app.account.AccountSettings
import app.backup.model.DefaultHeaders

suspend fun viewCreatedCoroutine(fragment: ListScreen) {
    // Passes a null type, unlike loadPageCoroutine, which passes its query.
    DefaultHeaders.tryWithSuspend (false) {
        fragment.viewModel.loadPage(
            shouldFetch = true,
            userId = AccountSettings.userId!!,
            type = null
        )
    }
}
