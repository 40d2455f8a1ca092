/*
 * Applies the playback speed picked in a list dialog. The clicked index is saved per media and
 * both shared holders are updated. A new PlaybackParameters is then stored on the view and set on
 * the player.
 */
package app.ui.exoplayer;

import android.content.DialogInterface;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.exoplayer.ExoPlayer;

import app.anilist.media.AppLog;
import com.bririlor.animeapp.media.Media;
import com.bririlor.animeapp.ui.view.ExoplayerView;

import kotlin.jvm.internal.Ref;

public final class SpeedSelectListener implements DialogInterface.OnClickListener {
    public final ExoplayerView view;
    public final Ref.FloatRef speedHolder;
    public final Float[] speeds;
    public final Ref.IntRef curSpeedHolder;

    public SpeedSelectListener(ExoplayerView exoplayerView, Ref.FloatRef speedRef, Float[] fArray, Ref.IntRef curSpeedRef) {
        this.view = exoplayerView;
        this.speedHolder = speedRef;
        this.speeds = fArray;
        this.curSpeedHolder = curSpeedRef;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        ExoplayerView exoplayerView = this.view;
        Ref.FloatRef speedRef = this.speedHolder;
        Float[] fArray = this.speeds;
        Ref.IntRef curSpeedRef = this.curSpeedHolder;
        // Before initialization, the click does nothing and the dialog stays open.
        if (exoplayerView.isInitialized) {
            Media media = ExoplayerView.Companion.getMedia();
            String speedKey = media.id + "_speed";
            AppLog.saveData(exoplayerView, n, speedKey);
            // The index selects the speed: speeds {0.5, 1.0, 1.5} and n = 2 give 1.5, while the
            // index 2 is what gets saved. An index outside the array throws after the save.
            speedRef.element = fArray[n];
            curSpeedRef.element = n;
            PlaybackParameters parameters = exoplayerView.playbackParameters = new PlaybackParameters(speedRef.element);
            ExoPlayer player = exoplayerView.exoPlayer;
            player.setPlaybackParameters(parameters);
            dialogInterface.dismiss();
            AppLog.hideSystemBars(exoplayerView);
        }
    }
}
