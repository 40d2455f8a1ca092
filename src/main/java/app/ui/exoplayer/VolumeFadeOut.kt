/*
 * Fades the player's volume container out over a set time, then hides it and notifies the player
 * view.
 */
package app.ui.exoplayer

import android.animation.ObjectAnimator
import android.view.View
import com.bririlor.animeapp.ui.view.ExoplayerView
import kotlinx.coroutines.delay

class VolumeFadeOut(
    private val playerView: ExoplayerView,
    private val durationMillis: Long
) {
    suspend fun fadeOut() {
        ObjectAnimator.ofFloat(playerView.exoVolumeCont, "alpha", 1f, 0f)
            .setDuration(durationMillis)
            .start()
        delay(durationMillis)
        // Setting GONE only after the wait keeps the fade visible, since a gone view is not drawn.
        playerView.exoVolumeCont.visibility = View.GONE
        playerView.onFadeOutFinished()
    }
}
