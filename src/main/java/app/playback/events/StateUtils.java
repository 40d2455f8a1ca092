package app.playback.events;

import app.playback.events.b_2;

public final class StateUtils implements j1.o_2.a_2 {
    public StateUtils(b_2.a_2 eventTime, float value) {}

    /**
     * True only for 4 and 6.
     */
    public static final boolean isStalledState(int n) {
        return n == 6 || n == 4;
    }

    public static String concat(String string, String string2) {
        return string + string2;
    }

    /**
     * Stages 1 to 3 have names. Any other value gives the string "null", not a null reference.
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
    public void g(Object o) {
        ((b_2) o).getClass();
    }
}
