/*
 * Reacts to changes in the player controller's visibility: when the controller is hidden, it hides
 * the system bars and then runs the brightness and volume runnables.
 */
package app.ui.exoplayer;

import android.view.View;

import androidx.media3.ui.PlayerView;

import app.anilist.media.AppLog;
import com.bririlor.animeapp.ui.view.ExoplayerView;

public final class VisibilityListener implements PlayerView.ControllerVisibilityListener {
    public final ExoplayerView view;
    public final Runnable brightnessRunnable;
    public final Runnable volumeRunnable;

    /**
     * The volume runnable is a VolumeFadeRunnable, which fades the volume panel only when the
     * panel is fully opaque.
     */
    public VisibilityListener(ExoplayerView exoplayerView, Runnable runnable, VolumeFadeRunnable runnable2) {
        this.view = exoplayerView;
        this.brightnessRunnable = runnable;
        this.volumeRunnable = runnable2;
    }

    @Override
    public final void onVisibilityChanged(int n) {
        ExoplayerView exoplayerView = this.view;
        Runnable brightness = this.brightnessRunnable;
        Runnable volume = this.volumeRunnable;
        // The controller was hidden
        if (n == View.GONE) {
            AppLog.hideSystemBars(exoplayerView);
            brightness.run();
            volume.run();
        }
    }
}
