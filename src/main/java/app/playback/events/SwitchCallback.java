/*
 * Stores a mode code as a ListenerSet event for an AnalyticsListener, and drops the event time and
 * int value given to the constructor. invoke has branches for mode 0, mode 1 and every other mode.
 * Each branch only dereferences the listener, so in all three a null listener throws
 * NullPointerException.
 */
package app.playback.events;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class SwitchCallback implements androidx.media3.common.util.ListenerSet.Event {
    public final int mode;

    public SwitchCallback(AnalyticsListener.EventTime eventTime, int value, int mode) {
        this.mode = mode;
    }

    @Override
    public final void invoke(Object o) {
        switch (mode) {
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
