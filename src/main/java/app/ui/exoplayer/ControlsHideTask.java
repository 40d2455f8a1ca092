/*
 * A timer task that clears the view's touch flag; it runs on the scheduling Timer's background
 * thread, not on the UI thread.
 */
package app.ui.exoplayer;

import com.bririlor.animeapp.ui.view.ExoplayerView;

import java.util.TimerTask;

public final class ControlsHideTask extends TimerTask {
    public final ExoplayerView view;

    public ControlsHideTask(ExoplayerView exoplayerView) {
        this.view = exoplayerView;
    }

    @Override
    public final void run() {
        this.view.isTouching = false;
    }
}
