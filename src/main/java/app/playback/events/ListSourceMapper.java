/*
 * Maps a list to a future by handing work to the session's handler. apply casts the three stored
 * objects to a session, a callback and a controller, and builds an a2.x_2 task from them and the
 * list. It passes that task, a new h1_2(0) and a new vc.q_2 future to j1.e0_2.O, then returns the
 * future without waiting on it. g only dereferences its argument.
 */
package app.playback.events;

import android.os.Handler;

import java.util.List;

import n3.h1_2;
import n3.v0_2;

import app.playback.events.b_2;

public final class ListSourceMapper implements j1.o_2.a_2, vc.c_2 {
    public final Object player;
    public final Object listener;
    public final Object context;

    public ListSourceMapper(Object player, Object listener, Object context) {
        this.player = player;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public final vc.m_2 apply(Object o) {
        n3.t_2 session = (n3.t_2) this.player;
        v0_2.c_2 callback = (v0_2.c_2) this.listener;
        n3.r_2.d_2 controller = (n3.r_2.d_2) this.context;
        List list = (List) o;
        int ignored = v0_2.e;
        // The handler in the session's field m is the one given to j1.e0_2.O.
        Handler handler = session.m;
        a2.x_2 task = new a2.x_2(session, callback, controller, list, 2);
        h1_2 success = new h1_2(0);
        vc.q_2 future = new vc.q_2<>();
        j1.e0_2.O(handler, new j1.b0_2(future, task, success, 0));
        return future;
    }

    @Override
    public final void g(Object o) {
        ((b_2) o).getClass();
    }
}
