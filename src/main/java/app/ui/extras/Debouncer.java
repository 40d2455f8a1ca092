package app.ui.extras;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Debouncer {
    public Timer timer = new Timer();
    public final AtomicBoolean running = new AtomicBoolean(false);

    /**
     * Runs the task only if no other call have been made in given amount of time
     */
    public final void debounce(TimerTask task) {
        // A call that arrives while another is rescheduling is dropped, not queued.
        if (!running.getAndSet(true)) {
            timer.cancel();
            timer.purge();
            // A cancelled Timer cannot take new tasks, so each call replaces the timer and
            // restarts the 850 ms wait.
            timer = new Timer();
            timer.schedule(/* TimerTask task */ new DebounceTimerTask(this, task), /* delay */ 850);
            running.set(false);
        }
    }
}
