/*
 * Base task that runs the subclass's a() only when the drawable's handle, checked under its own
 * lock, is not recycled. Any throwable is first passed to the default uncaught-exception handler,
 * when one is set, and then rethrown to the caller.
 */
package pl.droidsonroids.gif;

public abstract class d_2 implements Runnable {
    public final GifDrawable k;

    public abstract void a();

    public d_2(GifDrawable drawable) {
        this.k = drawable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            // The task is skipped once the handle's value has been cleared to zero.
            GifInfoHandle handle = this.k.mNativeInfoHandle;
            boolean cleared;
            synchronized (handle) {
                cleared = handle.isRecycled();
            }
            if (!cleared) {
                a();
            }
        } catch (Throwable throwable) {
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
            }
            throw throwable;
        }
    }
}
