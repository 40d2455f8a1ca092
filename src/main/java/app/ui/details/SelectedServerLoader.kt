package app.ui.details

import anilist.response.Episode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import r7.SelectorDialogFragment
import kotlin.coroutines.Continuation

/**
 * Auto mode of the server selector (a default server is saved): loads the video of that server
 * for the episode off the main thread; the view model posts the episode to episodeState, which the
 * selector observes. The continuation the caller passes is always null.
 */
class SelectedServerLoader(
    private val fragment: SelectorDialogFragment,
    private val episode: Episode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            fragment.detailsViewModel.loadServerVideo(episode, fragment.media!!.selectedOptions!!, true)
        }
    }
}
