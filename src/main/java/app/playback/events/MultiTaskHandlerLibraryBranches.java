// The library side of MultiTaskHandler.java: the methods of the R8-merged dispatcher that belong to
// media3 (MediaSessionStub.SessionTask `d`, MediaSessionLegacyStub.ControllerTask `e`, the
// DefaultAnalyticsCollector ListenerSet.Event `g`) and the library interfaces they serve.
// media3 brings its own; the app uses MultiTaskHandler only as a LiveData Observer. This file stays out of the
// build (tools/left-out.txt).
package app.playback.events;

import g1.p0_2;
import n3.h1_2;
import n3.i0_2;
import n3.v0_2;
import app.playback.events.b_2;

/**
 * One object serves three callback interfaces. type picks the branch in d() and g(), and owner and
 * payload hold whatever that branch casts them to.
 */
public final class MultiTaskHandlerLibraryBranches implements j1.o_2.a_2, i0_2.e_2, v0_2.e_2 {
    public final int type;
    public final Object owner;
    public final Object payload;

    public MultiTaskHandlerLibraryBranches(int type, Object owner, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object d(n3.t_2 session, n3.r_2.d_2 controller, int sequence) {
        // Only 6 and 7 have their own branch here; every other type, including those g() uses,
        // runs the default branch.
        switch (this.type) {
            case 6:
                {
                    int ignored = v0_2.e;
                    session.d.getClass();
                    // Type 6 answers at once without using the controller or sequence, with an
                    // immediate result that wraps a new h1_2.
                    h1_2 result = new h1_2(-6);
                    return new vc.k_2<>(result);
                }
            case 7:
                {
                    n3.t_2 impl = (n3.o_2) session;
                    int ignored = v0_2.e;
                    impl.getClass();
                    j1.a_2.g(controller.c);
                    synchronized (impl.a) {
                        throw null;
                    }
                }
            default:
                {
                    // In the default branch owner must be a v0_2.e_2 delegate and payload a
                    // v0_2.c_2 callback; anything else throws ClassCastException.
                    v0_2.e_2 delegate = (v0_2.e_2) owner;
                    v0_2.c_2 callback = (v0_2.c_2) this.payload;
                    int ignored = v0_2.e;
                    Object result;
                    // When session.f() is true the delegate is never called and a wrapped h1_2 is
                    // returned. Otherwise the delegate's result goes to j1.e0_2.U together with a
                    // ListSourceMapper built from the session, callback and controller.
                    if (session.f()) {
                        h1_2 error = new h1_2(-100);
                        result = new vc.k_2<>(error);
                    } else {
                        result = j1.e0_2.U((vc.m_2) delegate.d(session, controller, sequence), new ListSourceMapper(session, callback, controller));
                    }
                    return result;
                }
        }
    }

    @Override
    public final void e(n3.r_2.d_2 controller) {
        // owner must be an i0_2, and its g field supplies the session that is checked.
        n3.t_2 session = ((i0_2) owner).g;
        if (session.r.M0() != null) {
            session.d.getClass();
            new h1_2(-6);
            Object immediate = vc.k_2.l;
        }
    }

    @Override
    public final void g(Object o) {
        int type = this.type;
        Object payload = this.payload;
        // Type 2 hands payload, as g1.d0_2, to b(). Types 0, 1 and 3 only check that o is a b_2.
        // Every other type hands payload, as p0_2, to d().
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
            case 2:
                {
                    g1.d0_2 error = (g1.d0_2) payload;
                    ((b_2) o).b(error);
                    return;
                }
            case 3:
                {
                    ((b_2) o).getClass();
                    return;
                }
            default:
                {
                    // Here payload must be a p0_2; any other payload throws before d() is reached.
                    p0_2 size = (p0_2) payload;
                    ((b_2) o).d(size);
                    int k = size.k;
                    return;
                }
        }
    }

}
