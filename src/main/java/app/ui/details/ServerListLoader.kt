package app.ui.details

import anilist.response.Episode
import kotlinx.coroutines.CoroutineScope
import r7.SelectorDialogFragment
import r7.SelectorDialogSuspend
import kotlin.coroutines.Continuation

/**
 * List mode of the server selector: loads every server of the episode's source (each found
 * extractor reaches the list through episode.extractorCallback), then hides the progress bar
 * (SelectorDialogSuspend.run). The continuation the caller passes is always null.
 */
class ServerListLoader(
    private val fragment: SelectorDialogFragment,
    private val episode: Episode,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = SelectorDialogSuspend.run(fragment, episode)
}
