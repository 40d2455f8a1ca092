/*
 * Sends a position discontinuity to an AnalyticsListener through ListenerSet, and keeps only the
 * int value from its constructor arguments.
 */
package app.playback.events;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class IntArgCallback implements androidx.media3.common.util.ListenerSet.Event {
    public final int value;

    public IntArgCallback(int value, androidx.media3.common.Player.PositionInfo oldPosition, androidx.media3.common.Player.PositionInfo newPosition, AnalyticsListener.EventTime eventTime) {
        this.value = value;
    }

    @Override
    public final void invoke(Object o) {
        AnalyticsListener listener = (AnalyticsListener) o;
        // The listener is dereferenced first, so a null listener throws before
        // onPositionDiscontinuity gets null as its event time.
        listener.getClass();
        listener.onPositionDiscontinuity(null, value);
    }
}
