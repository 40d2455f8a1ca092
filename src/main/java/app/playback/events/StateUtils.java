/*
 * Combines a no-op AnalyticsListener event with static helpers for state checks, string joining
 * and stage names.
 */
package app.playback.events;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class StateUtils implements androidx.media3.common.util.ListenerSet.Event {
    public StateUtils(AnalyticsListener.EventTime eventTime, float value) {}

    /**
     * True only for 4 and 6, so 5 gives false.
     */
    public static final boolean isStalledState(int n) {
        return n == 6 || n == 4;
    }

    public static String concat(String string, String string2) {
        return string + string2;
    }

    /**
     * Maps stages 1 to 3 to names. Any other value, such as 0, returns the four-letter string
     * null, not a null reference.
     */
    public static String stageName(int stage) {
        if (stage == 1) {
            return "INITIALIZE";
        }
        if (stage == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        }
        if (stage == 3) {
            return "DECODE_DATA";
        }
        return "null";
    }

    @Override
    public void invoke(Object o) {
        ((AnalyticsListener) o).getClass();
    }
}
