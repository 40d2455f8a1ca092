/*
 * Is a ListenerSet event for an AnalyticsListener that keeps only the type code from its
 * constructor. invoke does the same thing for type 0, type 1 and every other type: it dereferences
 * the listener, so a null listener throws NullPointerException.
 */
package app.playback.events;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class ErrorCallback implements androidx.media3.common.util.ListenerSet.Event {
    public final int type;

    public ErrorCallback(AnalyticsListener.EventTime eventTime, Exception error, int type) {
        this.type = type;
    }

    @Override
    public final void invoke(Object o) {
        switch (type) {
            case 0:
                {
                    ((AnalyticsListener) o).getClass();
                    return;
                }
            case 1:
                {
                    ((AnalyticsListener) o).getClass();
                    return;
                }
            default:
                {
                    ((AnalyticsListener) o).getClass();
                    return;
                }
        }
    }
}
