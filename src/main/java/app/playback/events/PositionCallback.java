/*
 * When g gets a b_2, it calls b_2.a with the stored listener, index and position. The elapsed
 * argument given to the constructor is not kept.
 */
package app.playback.events;

import app.playback.events.b_2;

public final class PositionCallback implements j1.o_2.a_2 {
    public final b_2.a_2 listener;
    public final int index;
    public final long position;

    public PositionCallback(b_2.a_2 listener, int index, long position, long elapsed) {
        this.listener = listener;
        this.index = index;
        this.position = position;
    }

    @Override
    public final void g(Object o) {
        long position = this.position;
        ((b_2) o).a(listener, index, position);
    }
}
