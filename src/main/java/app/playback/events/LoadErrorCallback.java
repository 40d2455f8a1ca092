/*
 * Reports a load error to an AnalyticsListener through ListenerSet, and keeps only the
 * MediaLoadData from its constructor arguments.
 */
package app.playback.events;

import java.io.IOException;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class LoadErrorCallback implements androidx.media3.common.util.ListenerSet.Event {
    public final androidx.media3.exoplayer.source.MediaLoadData request;

    public LoadErrorCallback(AnalyticsListener.EventTime eventTime, androidx.media3.exoplayer.source.LoadEventInfo loadInfo, androidx.media3.exoplayer.source.MediaLoadData request, IOException error, boolean cancelled) {
        this.request = request;
    }

    @Override
    public final void invoke(Object o) {
        // onLoadError gets the stored MediaLoadData, with the event time, load info and error
        // passed as null and cancelled as false.
        androidx.media3.exoplayer.source.MediaLoadData request = this.request;
        ((AnalyticsListener) o).onLoadError(null, null, request, null, false);
    }
}
