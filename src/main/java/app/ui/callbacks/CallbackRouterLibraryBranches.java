// The library side of CallbackRouter.java: the methods of the R8-merged
// dispatcher that belong to media3-session and media3-common (Consumer.accept, ListenerSet.Event.invoke,
// MediaSessionImpl.RemoteControllerTask, MediaSessionLegacyStub.SessionTask, MediaSessionStub.SessionTask and
// ControllerPlayerTask) and the library interfaces they serve. media3 brings its own; the app constructs
// CallbackRouter only as a LiveData observer and an insets listener. This file stays out of the build
// (tools/left-out.txt).
package app.ui.callbacks;

import android.os.RemoteException;
import android.view.Surface;
import app.playback.events.BrowserResultSender;

/**
 * key selects the branch inside b and d. c, e, g and i ignore key and cast target to the single
 * type each of them needs.
 */
public final class CallbackRouterLibraryBranches implements j1.o_2.a_2, n3.t_2.d_2, n3.i0_2.e_2, n3.v0_2.e_2, j1.g_2, n3.v0_2.b_2 {
    public final int key;
    public final Object target;

    public CallbackRouterLibraryBranches(int key, Object target) {
        this.key = key;
        this.target = target;
    }

    /**
     * The player argument is cast to n3.b1_2 for both keys. Key 6 needs a Surface target, and
     * every other key needs a g1.x_2 target.
     */
    @Override
    public final void b(Object player) {
        int key = this.key;
        Object target = this.target;
        switch (key) {
            case 6:
                {
                    Surface surface = (Surface) target;
                    n3.b1_2 p = (n3.b1_2) player;
                    int staticValue = n3.v0_2.e;
                    p.p(surface);
                    return;
                }
            default:
                {
                    g1.x_2 value = (g1.x_2) target;
                    n3.b1_2 p = (n3.b1_2) player;
                    int staticValue = n3.v0_2.e;
                    p.n0(value);
                    return;
                }
        }
    }

    /**
     * Passes the player on to the target's b. controllerInfo is not passed on.
     */
    @Override
    public final void c(n3.b1_2 player, n3.r_2.d_2 controllerInfo) {
        j1.g_2 consumer = (j1.g_2) this.target;
        int staticValue = n3.v0_2.e;
        consumer.b(player);
    }

    /**
     * Keys 4 and 8 return vc.k_2.a_2 wrapping a new UnsupportedOperationException. Key 5 returns
     * vc.k_2 wrapping n3.h1_2(-6).
     */
    @Override
    public final Object d(n3.t_2 session, n3.r_2.d_2 controllerInfo, int sequence) {
        int key = this.key;
        Object target = this.target;
        switch (key) {
            case 4:
                {
                    int staticValue = n3.v0_2.e;
                    // getClass() throws NullPointerException when session.d is null, so no result
                    // is returned in that case.
                    session.d.getClass();
                    UnsupportedOperationException failure = new UnsupportedOperationException();
                    return new vc.k_2.a_2<>(failure);
                }
            case 5:
                {
                    int staticValue = n3.v0_2.e;
                    session.d.getClass();
                    n3.h1_2 result = new n3.h1_2(-6);
                    return new vc.k_2<>(result);
                }
            case 8:
                {
                    g1.v_2 value = (g1.v_2) target;
                    int staticValue = n3.v0_2.e;
                    // Key 8 first passes its g1.v_2 target to rc.s_2.u. After that it fails the
                    // same way as key 4.
                    rc.s_2.u(value);
                    session.d.getClass();
                    UnsupportedOperationException failure = new UnsupportedOperationException();
                    return new vc.k_2.a_2<>(failure);
                }
            case 9:
                {
                    n3.o_2 browserSession = (n3.o_2) session;
                    int staticValue = n3.v0_2.e;
                    browserSession.getClass();
                    throw null;
                }
            // Any key other than 4, 5, 8 and 9 lands here, and the session must be an n3.o_2 or
            // the cast throws. The new BrowserResultSender carries the same sequence and
            // controllerInfo that go to u0.
            default:
                {
                    n3.v0_2.e_2 task = (n3.v0_2.e_2) target;
                    return n3.v0_2.u0((n3.o_2) session, controllerInfo, sequence, task,
                            new BrowserResultSender(sequence, controllerInfo));
                }
        }
    }

    /**
     * controllerInfo is ignored; the call walks target.g.r and invokes R.
     */
    @Override
    public final void e(n3.r_2.d_2 controllerInfo) {
        ((n3.i0_2) target).g.r.R();
    }

    /**
     * Hands the target, cast to g1.z_2, to the listener's u.
     */
    @Override
    public final void g(Object listener) {
        g1.z_2 value = (g1.z_2) this.target;
        ((g1.f0_2.c_2) listener).u(value);
    }

    /**
     * Passes the sequence and target to the controller's o. A RemoteException goes on to the
     * caller.
     */
    @Override
    public final void i(n3.r_2.c_2 controller, int sequence) throws RemoteException {
        controller.o(sequence, (g1.f0_2.a_2) target);
    }
}
