/*
 * Loads the episode from the media's selected source through the fragment's view model, then hides
 * the progress bar on the main thread.
 */
package r7

import android.view.View
import kotlinx.coroutines.Dispatchers
import anilist.response.Episode

object SelectorDialogSuspend {

    suspend fun run(fragment: SelectorDialogFragment, episode: Episode) {
        // Throws NullPointerException if the fragment's media or its selectedOptions is null.
        fragment.detailsViewModel.loadSource(
            episode,
            fragment.media!!.selectedOptions!!.source,
            true
        )

        // Hide the progress bar.
        kotlinx.coroutines.withContext(Dispatchers.Main) {
            fragment.binding!!.progressBar.visibility = View.GONE
        }
    }
}
