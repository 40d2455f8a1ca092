/*
 * Wraps a task scheduled by Debouncer so it runs at most once per timer, then shuts that timer
 * down.
 */
package app.ui.extras;

import java.util.TimerTask;

public final class DebounceTimerTask extends TimerTask {

    public final Debouncer debouncer;

    public final TimerTask task;

    public DebounceTimerTask(Debouncer debouncer, TimerTask task) {
        this.debouncer = debouncer;
        this.task = task;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        // Skips the task entirely if Debouncer holds running while rescheduling.
        if (!debouncer.running.getAndSet(true)) {
            task.run();
            debouncer.timer.cancel();
            debouncer.timer.purge();
            debouncer.running.set(false);
        }
    }
}
