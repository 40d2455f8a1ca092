/*
 * Picks arguments for session.h in the same way as SeekCallback, but first casts the stored track
 * to g1.v_2 and passes it to rc.s_2.u. A track of any other type throws ClassCastException before
 * the session is read. With useDefaultPosition set, d passes -1 and -9223372036854775807L, and
 * otherwise session.r.W() and the current position.
 */
package app.playback.events;

import n3.v0_2;

import app.playback.events.b_2;

public final class SeekToDefaultCallback implements j1.o_2.a_2, v0_2.e_2 {
    public final Object track;
    public final boolean useDefaultPosition;

    public SeekToDefaultCallback(Object track, boolean useDefaultPosition) {
        this.track = track;
        this.useDefaultPosition = useDefaultPosition;
    }

    @Override
    public final Object d(n3.t_2 session, n3.r_2.d_2 controller, int sequence) {
        g1.v_2 item = (g1.v_2) this.track;
        int ignored = v0_2.e;
        rc.s_2.u(item);
        boolean useDefault = this.useDefaultPosition;
        return session.h(useDefault ? -1 : session.r.W(), useDefault ? -9223372036854775807L : session.r.getCurrentPosition());
    }

    @Override
    public final void g(Object o) {
        ((b_2) o).getClass();
    }
}
