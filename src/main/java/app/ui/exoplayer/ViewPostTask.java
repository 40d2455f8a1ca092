/*
 * Timer task that hands a Runnable to the ExoplayerView's handler, so the work runs on that
 * handler's thread rather than on the Timer's own thread.
 */
package app.ui.exoplayer;

import com.bririlor.animeapp.ui.view.ExoplayerView;

import java.util.TimerTask;

public final class ViewPostTask extends TimerTask {
    public final Runnable runnable;
    public final ExoplayerView view;

    public ViewPostTask(ExoplayerView exoplayerView, Runnable runnable) {
        this.view = exoplayerView;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.view.handler.post(this.runnable);
    }
}
