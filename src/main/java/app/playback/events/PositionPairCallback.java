/*
 * Holds a source object and two indices. c converts fromIndex and then toIndex through the
 * source's v0 method, each with the controller and player, and passes both results in that order
 * to player.v0. g only dereferences its argument.
 */
package app.playback.events;

import n3.b1_2;
import n3.v0_2;

import app.playback.events.b_2;

public final class PositionPairCallback implements j1.o_2.a_2, v0_2.b_2 {
    public final Object source;
    public final int fromIndex;
    public final int toIndex;

    public PositionPairCallback(int fromIndex, int toIndex, Object source) {
        this.source = source;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public final void c(b1_2 player, n3.r_2.d_2 controller) {
        v0_2 stub = (v0_2) this.source;
        int ignored = v0_2.e;
        player.v0(stub.v0(this.fromIndex, controller, player), stub.v0(toIndex, controller, player));
    }

    @Override
    public final void g(Object o) {
        ((b_2) o).getClass();
    }
}
