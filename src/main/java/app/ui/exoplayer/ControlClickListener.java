/*
 * Handles clicks on the player's control buttons; the variant given at construction picks one of
 * six actions, all on the same ExoplayerView. Several actions read the current media and its
 * selected episode from ExoplayerView.Companion and build a key made of the media id, an
 * underscore and the episode, under which the playback position is saved. Actions that need the
 * player throw UninitializedPropertyAccessException when exoPlayer is null, so they assume the
 * player exists before these controls are clicked.
 */
package app.ui.exoplayer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.media3.common.C;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.TrackSelectionDialogBuilder;

import anilist.response.MediaInfo;

import app.anilist.media.AppLog;
import app.data.Selected;

import com.bririlor.animeapp.R;
import com.bririlor.animeapp.media.Media;
import com.bririlor.animeapp.ui.view.ExoplayerView;
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl;

import kotlin.jvm.internal.Intrinsics;

public final class ControlClickListener implements View.OnClickListener {
    /**
     * Chooses the action in onClick: 0 goes to the previous episode, 1 saves the position, 2
     * toggles auto-skip, 3 saves the position and the selected options, 4 opens settings, and any
     * other value opens the video quality dialog.
     */
    public final int variant;
    public final ExoplayerView playerView;

    public ControlClickListener(ExoplayerView exoplayerView, int variant) {
        this.variant = variant;
        this.playerView = exoplayerView;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        // Stays false unless the auto-skip toggle below is switching the setting on.
        boolean enabled = false;
        ExoplayerView exoplayerView = this.playerView;
        switch (variant) {
            case 0: {
                boolean initialized = ExoplayerView.initialized;
                Intrinsics.checkNotNullParameter(exoplayerView, "this$0");
                int currentIndex = exoplayerView.currentEpisodeIndex;
                // Index 0 is the first entry, so there is no earlier episode to move to and the
                // user gets a toast instead.
                if (currentIndex > 0) {
                    ExoplayerView.changeEpisode(exoplayerView, currentIndex - 1);
                    return;
                } else {
                    AppLog.toast("This is the 1st Episode!");
                    return;
                }
            }
            case 1: {
                boolean initialized = ExoplayerView.initialized;
                Intrinsics.checkNotNullParameter(exoplayerView, "this$0");
                Media media = ExoplayerView.Companion.getMedia();
                MediaInfo mediaInfo = ExoplayerView.Companion.getMedia().mediaInfo;
                Intrinsics.checkNotNull(mediaInfo);
                String selectedEpisode = mediaInfo.selectedEpisode;
                // mediaInfo must be set, or checkNotNull throws. Example: media id 21 with
                // selected episode "5" gives the key "21_5"; a null episode gives "21_null".
                String key = media.id + "_" + selectedEpisode;
                ExoPlayer player = exoplayerView.exoPlayer;
                if (player != null) {
                    AppLog.saveData(exoplayerView, player.getCurrentPosition(), key);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                    throw null;
                }
            }
            case 2: {
                boolean initialized = ExoplayerView.initialized;
                Intrinsics.checkNotNullParameter(exoplayerView, "this$0");
                // Flips the setting: when it is on it is turned off (enabled stays false), when it
                // is off it is turned on. The new value is saved under "player_settings" before
                // the button is updated.
                if (exoplayerView.settings.autoSkipOPED) {
                    AppLog.toast("Disabled Auto Skipping OP & ED");
                } else {
                    AppLog.toast("Auto Skipping OP & ED");
                    enabled = true;
                }
                exoplayerView.settings.autoSkipOPED = enabled;
                AppLog.saveData(null, exoplayerView.settings, "player_settings");
                View skipButton = exoplayerView.exoSkipOpEd;
                if (skipButton != null) {
                    // The skip button is fully opaque while auto-skip is on and drawn at 0.3
                    // opacity while it is off.
                    skipButton.setAlpha(exoplayerView.settings.autoSkipOPED ? 1.0f : 0.3f);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("exoSkipOpEd");
                    throw null;
                }
            }
            case 3: {
                boolean initialized = ExoplayerView.initialized;
                Intrinsics.checkNotNullParameter(exoplayerView, "this$0");
                Media media = ExoplayerView.Companion.getMedia();
                MediaInfo mediaInfo = ExoplayerView.Companion.getMedia().mediaInfo;
                Intrinsics.checkNotNull(mediaInfo);
                String selectedEpisode = mediaInfo.selectedEpisode;
                String key = media.id + "_" + selectedEpisode;
                ExoPlayer player = exoplayerView.exoPlayer;
                if (player != null) {
                    // Same position save as variant 1, followed by storing the media's selected
                    // options through DetailsViewModelImpl under the media id.
                    AppLog.saveData(exoplayerView, player.getCurrentPosition(), key);
                    exoplayerView.getModel();
                    Media currentMedia = ExoplayerView.Companion.getMedia();
                    Selected selectedOptions = ExoplayerView.Companion.getMedia().selectedOptions;
                    // selectedOptions must already be set on the media, or checkNotNull throws.
                    Intrinsics.checkNotNull(selectedOptions);
                    DetailsViewModelImpl.saveSelected(currentMedia.id, selectedOptions, exoplayerView);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
            case 4: {
                boolean initialized = ExoplayerView.initialized;
                Intrinsics.checkNotNullParameter(exoplayerView, "this$0");
                exoplayerView.openSettings();
                return;
            }
            default: {
                boolean initialized = ExoplayerView.initialized;
                Intrinsics.checkNotNullParameter(exoplayerView, "this$0");
                ExoPlayer player = exoplayerView.exoPlayer;
                if (player != null) {
                    // Lists only the running player's video tracks; HeightTrackNameProvider
                    // supplies the label shown for each one.
                    TrackSelectionDialogBuilder dialogBuilder = new TrackSelectionDialogBuilder(exoplayerView, "Available Qualities", player, C.TRACK_TYPE_VIDEO);
                    dialogBuilder.setTheme(R.style.DialogTheme);
                    dialogBuilder.setTrackNameProvider(new HeightTrackNameProvider());
                    Dialog dialog = dialogBuilder.build();
                    Intrinsics.checkNotNullExpressionValue(dialog, "trackSelectionDialogBuilder.build()");
                    // ControlsDismissListener receives the same view and runs when the dialog is
                    // closed.
                    dialog.setOnDismissListener(new ControlsDismissListener(exoplayerView));
                    dialog.show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                throw null;
            }
        }
    }
}
