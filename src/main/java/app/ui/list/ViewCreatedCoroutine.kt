package app.ui.list

import com.bririlor.animeapp.settings.AccountSettings
import app.backup.model.DefaultHeaders
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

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

/**
 * The launch block `{ viewCreatedCoroutine(fragment) }` as the Java callers construct it
 * (DispatchTarget kind 15, MenuItemClickListener). The continuation they pass is always null; a
 * function object needs none.
 */
class ViewCreatedCoroutine(
    private val fragment: ListScreen,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewCreatedCoroutine(fragment)
}
