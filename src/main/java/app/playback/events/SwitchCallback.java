package app.playback.events;

import app.playback.events.b_2;

public final class SwitchCallback implements j1.o_2.a_2 {
    public final int mode;

    public SwitchCallback(b_2.a_2 eventTime, int value, int mode) {
        this.mode = mode;
    }

    /**
     * Every mode, including values other than 0 and 1, only null-checks the listener. The event
     * time and value passed to the constructor are not kept.
     */
    @Override
    public final void g(Object o) {
        switch (mode) {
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
