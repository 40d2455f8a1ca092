package app.playback.events;

import app.playback.events.b_2;

public final class SwitchIndexCallback implements j1.o_2.a_2 {
    public final int type;

    public SwitchIndexCallback(b_2.a_2 eventTime, int type) {
        this.type = type;
    }

    /**
     * Every type, including values other than 0 and 1, only null-checks the listener.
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
