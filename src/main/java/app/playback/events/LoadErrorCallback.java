package app.playback.events;

import java.io.IOException;

import app.playback.events.b_2;

public final class LoadErrorCallback implements j1.o_2.a_2 {
    public final a2.r_2 request;

    public LoadErrorCallback(b_2.a_2 eventTime, a2.o_2 loadInfo, a2.r_2 request, IOException error, boolean cancelled) {
        this.request = request;
    }

    /**
     * Only the request reaches the listener; the load info, the error and the cancelled flag are
     * not kept.
     */
    @Override
    public final void g(Object o) {
        a2.r_2 request = this.request;
        ((b_2) o).g(request);
    }
}
