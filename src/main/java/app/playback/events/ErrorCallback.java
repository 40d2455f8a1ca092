package app.playback.events;

import app.playback.events.b_2;

public final class ErrorCallback implements j1.o_2.a_2 {
    public final int type;

    public ErrorCallback(b_2.a_2 eventTime, Exception error, int type) {
        this.type = type;
    }

    /**
     * Every type only null-checks the listener; the error and the event time are not kept.
     */
    @Override
    public final void g(Object o) {
        switch (type) {
            case 0:
                {
                    ((b_2) o).getClass();
                    return;
                }
            case 1:
                {
                    ((b_2) o).getClass();
                    return;
                }
            default:
                {
                    ((b_2) o).getClass();
                    return;
                }
        }
    }
}
