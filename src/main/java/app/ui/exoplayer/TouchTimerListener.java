/*
 * Marks the view as being touched on every touch event and restarts a single timer that later
 * clears the mark through ControlsHideTask.
 */
package app.ui.exoplayer;

import android.view.MotionEvent;
import android.view.View;

import com.bririlor.animeapp.ui.view.ExoplayerView;

import java.util.Timer;

import kotlin.jvm.internal.Ref;

public final class TouchTimerListener implements View.OnTouchListener {
    public final ExoplayerView view;
    public final Ref.ObjectRef<Timer> timerHolder;

    public TouchTimerListener(ExoplayerView exoplayerView, Ref.ObjectRef<Timer> timerRef) {
        this.view = exoplayerView;
        this.timerHolder = timerRef;
    }

    @Override
    public final boolean onTouch(View object, MotionEvent motionEvent) {
        ExoplayerView exoplayerView = this.view;
        Ref.ObjectRef<Timer> timerRef = this.timerHolder;
        exoplayerView.isTouching = true;
        Timer oldTimer = timerRef.element;
        // Cancelling and purging drop the previous timer's pending task, so only the latest
        // touch's schedule can clear the flag; timerRef.element must be non-null.
        oldTimer.cancel();
        oldTimer.purge();
        Timer timer = new Timer();
        timerRef.element = timer;
        // the touch flag is cleared again after one hour without touches
        timer.schedule(new ControlsHideTask(exoplayerView), 3600000L);
        // Returning false leaves the event unconsumed, so the view's other touch handling still
        // runs.
        return false;
    }
}
