/*
 * Timer task that hands its runnable to the view's handler, so the action runs on the handler's
 * thread rather than on the Timer's background thread.
 */
package app.ui.exoplayer;

import com.bririlor.animeapp.ui.view.ExoplayerView;

import java.util.TimerTask;

public final class PostRunnableTask extends TimerTask {
    public final ExoplayerView view;
    public final Runnable action;

    public PostRunnableTask(ExoplayerView exoplayerView, Runnable runnable) {
        this.view = exoplayerView;
        this.action = runnable;
    }

    @Override
    public final void run() {
        this.view.handler.post(this.action);
    }
}
