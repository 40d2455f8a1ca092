/*
 * Moves the player by a relative number of episodes, first reporting the current episode as
 * watched when enough of it has been played. It is invoked with an integer offset and changes to
 * currentEpisodeIndex plus that offset.
 */
package app.ui.exoplayer;

import com.bririlor.animeapp.ui.view.ExoplayerView;

import com.bririlor.animeapp.settings.AccountSettings;

import anilist.response.MediaInfo;

import app.anilist.media.AppLog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeekPositionHandler extends Lambda implements Function1 {
    public final ExoplayerView playerView;

    public SeekPositionHandler(ExoplayerView exoplayerView) {
        super(1);
        this.playerView = exoplayerView;
    }

    @Override
    public final Object invoke(Object obj) {
        // The offset is added to the current index, so 1 moves to the next index and -1 to the
        // previous one.
        int intValue = ((Number) obj).intValue();
        ExoplayerView exoplayerView = this.playerView;
        androidx.media3.exoplayer.ExoPlayer player = exoplayerView.exoPlayer;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
            throw null;
        } else if (((float) player.getCurrentPosition()) / ((float) exoplayerView.episodeLength) > exoplayerView.settings.watchPercentage && AccountSettings.INSTANCE.getToken() != null) {
            boolean initialized = ExoplayerView.initialized;
            // A stored "_save_progress" value of FALSE turns reporting off for this media; a
            // missing or true value leaves it on.
            if (!Intrinsics.areEqual(AppLog.loadData(ExoplayerView.Companion.getMedia().id + "_save_progress", null, 6), Boolean.FALSE)) {
                // Adult media are reported only when updateForH is on; all other media pass this
                // check.
                if (ExoplayerView.Companion.getMedia().isAdult ? this.playerView.settings.updateForH : true) {
                    MediaInfo mediaInfo = ExoplayerView.Companion.getMedia().mediaInfo;
                    Intrinsics.checkNotNull(mediaInfo);
                    String selectedEpisode = mediaInfo.selectedEpisode;
                    if (selectedEpisode != null) {
                        AppLog.updateProgress(ExoplayerView.Companion.getMedia(), selectedEpisode);
                    }
                }
            }
        }
        // The episode changes whether or not progress was reported.
        ExoplayerView.changeEpisode(this.playerView, exoplayerView.currentEpisodeIndex + intValue);
        return Unit.INSTANCE;
    }
}
