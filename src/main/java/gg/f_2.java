// An app lambda under an R8 name (gg.f_2; no library class): the TrackNameProvider of the player's
// "Available Qualities" dialog (ControlClickListener, default case). Each video track is named by its
// height, e.g. "720p".
package gg;

import androidx.media3.common.Format;
import androidx.media3.ui.TrackNameProvider;

public final class f_2 implements TrackNameProvider {
    @Override
    public String getTrackName(Format format) {
        return format.height == Format.NO_VALUE ? "Unknown" : format.height + "p";
    }
}
