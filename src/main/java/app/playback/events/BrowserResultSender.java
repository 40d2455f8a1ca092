/*
 * Holds a request number and a target object and serves three callback interfaces. b blocks on a
 * future and turns its outcome into a result object, using n3.j_2.b with 1 on cancellation and -1
 * on failure. It then sends that result with the request number to the callback in the target's
 * field c, and logs a RemoteException instead of throwing it. i calls j on the target before
 * calling m on the given callback.
 */
package app.playback.events;

import android.os.RemoteException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import n3.b1_2;
import n3.v0_2;

import app.playback.events.b_2;

public final class BrowserResultSender implements j1.o_2.a_2, n3.t_2.d_2, j1.g_2 {
    public final Object target;
    public final int requestId;

    public BrowserResultSender(int requestId, Object target) {
        this.target = target;
        this.requestId = requestId;
    }

    @Override
    public final void b(Object o) {
        n3.r_2.d_2 controller = (n3.r_2.d_2) target;
        int sequence = requestId;
        Future future = (vc.m_2) o;
        int ignored = v0_2.e;
        n3.j_2 result;
        try {
            // get blocks until the future finishes, and its value must pass the non-null check on
            // the next line.
            result = (n3.j_2) future.get();
            j1.a_2.e(result, "LibraryResult must not be null");
        } catch (CancellationException ex) {
            // A cancelled future is reported as n3.j_2.b(1), and an execution failure or interrupt
            // as n3.j_2.b(-1).
            result = n3.j_2.b(1);
        } catch (ExecutionException | InterruptedException ex) {
            result = n3.j_2.b(-1);
        }
        try {
            n3.r_2.c_2 callback = controller.c;
            j1.a_2.g(callback);
            callback.e(sequence, result);
        } catch (RemoteException ex) {
            // A failed remote call is logged under the MediaSessionStub tag and not rethrown.
            j1.p_2.h("MediaSessionStub", "Failed to send result to browser " + controller, ex);
        }
    }

    @Override
    public final void g(Object o) {
        ((b_2) o).getClass();
    }

    @Override
    public final void i(n3.r_2.c_2 callback, int sequence) {
        ((b1_2) target).j();
        callback.m();
    }
}
