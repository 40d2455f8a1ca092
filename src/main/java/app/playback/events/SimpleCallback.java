package app.playback.events;

import app.playback.events.b_2;

public final class SimpleCallback implements j1.o_2.a_2 {
    public final Object value;

    /**
     * Only the value is kept; the event time and timeMs are discarded.
     */
    public SimpleCallback(b_2.a_2 eventTime, Object value, long timeMs) {
        this.value = value;
    }

    @Override
    public final void g(Object o) {
        ((b_2) o).getClass();
    }
}
