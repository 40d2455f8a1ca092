// The library side of TimerToggleListener.java: the method of the R8-merged dispatcher that belongs to
// media3 (a DefaultAnalyticsCollector ListenerSet.Event, `invoke`), its constructor and the library interface it
// serves, under media3's public names. media3 brings its own; the app uses TimerToggleListener only as a LiveData
// Observer.
package app.playback.events;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class TimerToggleListenerLibraryBranches implements androidx.media3.common.util.ListenerSet.Event {
    public final boolean enabled;
    public final Object fragment;

    @Override
    public final void invoke(Object o) {
        ((AnalyticsListener) o).getClass();
    }


    /**
     * Listener-event role. Here the fragment field holds an event time and h() must not be called.
     */
    public TimerToggleListenerLibraryBranches(AnalyticsListener.EventTime fragment, boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }
}
