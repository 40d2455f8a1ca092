/*
 * Picks the arguments for session.h from a flag fixed at construction. With useDefaultPosition
 * set, d passes index -1 and -9223372036854775807L. Otherwise it passes session.r.W() and the
 * player's current position. The controller and sequence are not read. Both branches of g only
 * dereference the argument, so type has no visible effect there.
 */
package app.playback.events;

import n3.v0_2;

import app.playback.events.b_2;

public final class SeekCallback implements j1.o_2.a_2, v0_2.e_2 {
    public final int type;
    public final Object target;
    public final boolean useDefaultPosition;

    public SeekCallback(int type, Object target, boolean useDefaultPosition) {
        this.type = type;
        this.target = target;
        this.useDefaultPosition = useDefaultPosition;
    }

    @Override
    public final Object d(n3.t_2 session, n3.r_2.d_2 controller, int sequence) {
        int ignored = v0_2.e;
        boolean useDefault = this.useDefaultPosition;
        return session.h(useDefault ? -1 : session.r.W(), useDefault ? -9223372036854775807L : session.r.getCurrentPosition());
    }

    @Override
    public final void g(Object o) {
        switch (type) {
            case 0:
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
