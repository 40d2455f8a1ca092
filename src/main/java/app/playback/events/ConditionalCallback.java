/*
 * Wraps a type code, decoder counters and an event time as a ListenerSet event for an
 * AnalyticsListener. The type is fixed at construction, so each instance always takes the same
 * branch in invoke. The counters and event time are read only in the default branch.
 */
package app.playback.events;

import androidx.media3.exoplayer.DecoderCounters;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class ConditionalCallback implements androidx.media3.common.util.ListenerSet.Event {
    public final int type;
    public final DecoderCounters listener;
    private final AnalyticsListener.EventTime eventTime;

    public ConditionalCallback(int type, DecoderCounters listener, AnalyticsListener.EventTime eventTime) {
        this.type = type;
        this.listener = listener;
        this.eventTime = eventTime;
    }

    /**
     * Type 0 only null-checks the listener; any other type passes the stored DecoderCounters to onVideoDisabled.
     */
    @Override
    public final void invoke(Object o) {
        switch (type) {
            case 0:
                {
                    ((AnalyticsListener) o).getClass();
                    return;
                }
            default:
                ((AnalyticsListener) o).onVideoDisabled(eventTime, listener);
                return;
        }
    }
}
