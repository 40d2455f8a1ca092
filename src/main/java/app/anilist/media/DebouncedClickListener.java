/*
 * Drops clicks that arrive within 800 ms of the last accepted one and passes the rest to callback.
 * For example, after a click accepted at 1000 ms, a click at 1500 ms is ignored and one at 1900 ms
 * goes through.
 */
package app.anilist.media;

import android.os.SystemClock;
import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
    public final kotlin.jvm.functions.Function1<View, kotlin.Unit> callback;
    public final int intervalMillis;
    public long lastClickTime;

    public DebouncedClickListener(ClickAction callback) {
        this.intervalMillis = 800;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        gf.i_2.f(v, "v");
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.intervalMillis) {
            return;
        }
        // Only accepted clicks reset the timestamp, so rapid tapping does not extend the window.
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.callback.invoke(v);
    }
}
