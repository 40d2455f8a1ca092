/*
 * Is a ListenerSet event for an AnalyticsListener that keeps one value. When invoked, it only
 * dereferences the listener, so a null listener throws NullPointerException.
 */
package app.playback.events;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class SimpleCallback implements androidx.media3.common.util.ListenerSet.Event {
    public final Object value;

    public SimpleCallback(AnalyticsListener.EventTime eventTime, Object value, long timeMs) {
        this.value = value;
    }

    @Override
    public final void invoke(Object o) {
        ((AnalyticsListener) o).getClass();
    }
}
