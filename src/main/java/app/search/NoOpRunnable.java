/*
 * Runnable whose run returns at once with no effect.
 */
package app.search;

public final class NoOpRunnable implements Runnable {

    @Override
    public final void run() {
    }
}
