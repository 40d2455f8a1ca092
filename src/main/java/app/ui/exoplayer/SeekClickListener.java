/*
 * Click handler that passes a seek amount and an interpolator, both fixed when the listener is
 * built, to ExoplayerView.onSeekClick together with the view.
 */
package app.ui.exoplayer;

import android.view.View;
import android.view.animation.Interpolator;

import com.bririlor.animeapp.ui.view.ExoplayerView;

public final class SeekClickListener implements View.OnClickListener {
    public final ExoplayerView view;
    /**
     * The amount is fixed per listener, so buttons that seek by different amounts each need their
     * own listener.
     */
    public final long seekMs;
    public final Interpolator interpolator;

    public SeekClickListener(ExoplayerView exoplayerView, long l2, Interpolator interpolator) {
        this.view = exoplayerView;
        this.seekMs = l2;
        this.interpolator = interpolator;
    }

    @Override
    public final void onClick(View view) {
        ExoplayerView exoplayerView = this.view;
        long l2 = this.seekMs;
        Interpolator interpolator = this.interpolator;
        ExoplayerView.onSeekClick(exoplayerView, l2, interpolator);
    }
}
