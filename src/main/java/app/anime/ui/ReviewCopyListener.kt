/*
 * Menu-item click handler that copies the review text held by a ReviewScreen to the system
 * clipboard as a plain-text clip.
 */
package app.anime.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.MenuItem
import app.anilist.media.AppLog
import com.bririlor.animeapp.ui.screen.anime.ReviewScreen

class ReviewCopyListener(private val screen: ReviewScreen) : MenuItem.OnMenuItemClickListener {

    // Copies the review's text to the clipboard; failures are only logged.
    override fun onMenuItemClick(item: MenuItem): Boolean {
        try {
            val clipboard =
                screen.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The first argument is only the clip's visible label; the copied content is the
            // review text.
            val clip =
                ClipData.newPlainText("com.bririlor.animeapp", screen.reviewData.text)
            clipboard.setPrimaryClip(clip)
        } catch (e: java.lang.Exception) {
            AppLog.log(e.message)
        }
        // Returning true marks the click as handled even when copying failed, so the menu does not
        // pass it to any other handler.
        return true
    }
}
