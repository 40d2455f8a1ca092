package app.playback.events;

import app.ui.callbacks.e_2;

import app.playback.events.b_2;

public final class ConditionalCallback implements j1.o_2.a_2 {
    public final int type;
    public final e_2 listener;

    public ConditionalCallback(int type, e_2 listener, b_2.a_2 eventTime) {
        this.type = type;
        this.listener = listener;
    }

    /**
     * Type 0 only null-checks the listener; any other type passes the stored e_2 to b_2.c.
     */
    @Override
    public final void g(Object o) {
        switch (type) {
            case 0:
                {
                    ((b_2) o).getClass();
                    return;
                }
            default:
                ((b_2) o).c(listener);
                return;
        }
    }
}
