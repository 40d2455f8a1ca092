// Decompiled library internals cut unchanged out of TimerToggleListener.java: the method of the R8-merged dispatcher that belongs to
// media3 (a DefaultAnalyticsCollector ListenerSet.Event `g`), its constructor (kept under its
// original name) and the library interface it serves.
// media3 brings its own; the app uses TimerToggleListener only as a LiveData Observer. This file stays out of the
// build (tools/left-out.txt).
package app.playback.events;

import app.playback.events.b_2;

public final class TimerToggleListenerLibraryBranches implements j1.o_2.a_2 {
    public final boolean enabled;
    public final Object fragment;

    @Override
    public final void g(Object o) {
        ((b_2) o).getClass();
    }


    /**
     * Listener-event role. Here the fragment field holds an event time and h() must not be called.
     */
    public TimerToggleListener(b_2.a_2 fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }
}
