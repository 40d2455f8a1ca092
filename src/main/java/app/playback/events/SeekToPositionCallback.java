/*
 * Calls session.h with a stored index and position, where index -1 means session.r.W() and the
 * current position, and positionMs is then ignored. For example, index 2 with positionMs 5000
 * passes (2, 5000), while index -1 passes W() and getCurrentPosition().
 */
package app.playback.events;

import n3.v0_2;

import app.playback.events.b_2;

public final class SeekToPositionCallback implements j1.o_2.a_2, v0_2.e_2 {
    public final Object source;
    public final int index;
    public final long positionMs;

    public SeekToPositionCallback(int index, long positionMs, Object source) {
        this.source = source;
        this.index = index;
        this.positionMs = positionMs;
    }

    @Override
    public final Object d(n3.t_2 session, n3.r_2.d_2 controller, int sequence) {
        int ignored = v0_2.e;
        int index = this.index;
        return session.h(index == -1 ? session.r.W() : index, index == -1 ? session.r.getCurrentPosition() : positionMs);
    }

    @Override
    public final void g(Object o) {
        ((b_2) o).getClass();
    }
}
