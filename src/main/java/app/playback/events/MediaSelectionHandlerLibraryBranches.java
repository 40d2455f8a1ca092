// The library side of MediaSelectionHandler.java: the methods of the R8-merged dispatcher that belong to
// media3 (MediaSessionLegacyStub.ControllerTask `e`, a DefaultAnalyticsCollector ListenerSet.Event
// `g`) and the library interfaces they serve.
// media3 brings its own; the app uses MediaSelectionHandler only as a LiveData Observer. This file stays out of the
// build (tools/left-out.txt).
package app.playback.events;

import n3.h1_2;
import n3.i0_2;
import app.playback.events.b_2;

public final class MediaSelectionHandlerLibraryBranches implements j1.o_2.a_2, i0_2.e_2 {
    public final Object controller;
    public final Object inputManager;
    public final Object extras;

    public MediaSelectionHandlerLibraryBranches(Object controller, Object inputManager, Object extras) {
        this.controller = controller;
        this.inputManager = inputManager;
        this.extras = extras;
    }

    /**
     * In this role controller must be an i0_2 and extras a Bundle or null.
     */
    @Override
    public final void e(n3.r_2.d_2 info) {
        i0_2 controller = (i0_2) this.controller;
        if ((Bundle) extras == null) {
            controller.getClass();
            Bundle bundle = Bundle.EMPTY;
        }
        controller.g.d.getClass();
        new h1_2(-6);
        Object immediate = vc.k_2.l;
    }

    @Override
    public final void g(Object o) {
        ((b_2) o).getClass();
    }

}
