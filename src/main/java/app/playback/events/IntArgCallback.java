package app.playback.events;

import app.playback.events.b_2;

public final class IntArgCallback implements j1.o_2.a_2 {
    public final int value;

    public IntArgCallback(int value, g1.f0_2.d_2 oldPosition, g1.f0_2.d_2 newPosition, b_2.a_2 eventTime) {
        this.value = value;
    }

    /**
     * Only the stored int reaches the listener; both positions and the event time are discarded.
     */
    @Override
    public final void g(Object o) {
        b_2 listener = (b_2) o;
        listener.getClass();
        listener.e(value);
    }
}
