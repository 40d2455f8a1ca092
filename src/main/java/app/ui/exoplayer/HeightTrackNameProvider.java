// The TrackNameProvider of the player's "Available Qualities" dialog (ControlClickListener, default
// case). Each video track is named by its height, e.g. "720p".
package app.ui.exoplayer;

import androidx.media3.common.Format;
import androidx.media3.ui.TrackNameProvider;

public final class HeightTrackNameProvider implements TrackNameProvider {
    @Override
    public String getTrackName(Format format) {
        return format.height == Format.NO_VALUE ? "Unknown" : format.height + "p";
    }
}
