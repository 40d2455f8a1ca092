/*
 * Keeps a listener and a data object from its constructor. i calls only l on the given callback
 * and ignores the sequence number, and g only dereferences its argument.
 */
package app.playback.events;

import app.playback.events.b_2;

public final class ReleaseCallback implements j1.o_2.a_2, n3.t_2.d_2 {
    public final Object listener;
    public final g1.j_2 data;

    public ReleaseCallback(b_2.a_2 eventTime, g1.j_2 data, int value) {
        this.listener = eventTime;
        this.data = data;
    }

    @Override
    public final void g(Object o) {
        ((b_2) o).getClass();
    }

    @Override
    public final void i(n3.r_2.c_2 callback, int sequence) {
        callback.l();
    }
}
