/*
 * Keeps only the type code from its event time and type arguments and acts as a ListenerSet event
 * for an AnalyticsListener. Whichever branch the type picks, 0, 1 or the default, invoke only
 * dereferences the listener. A null listener throws NullPointerException.
 */
package app.playback.events;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class SwitchIndexCallback implements androidx.media3.common.util.ListenerSet.Event {
    public final int type;

    public SwitchIndexCallback(AnalyticsListener.EventTime eventTime, int type) {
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
