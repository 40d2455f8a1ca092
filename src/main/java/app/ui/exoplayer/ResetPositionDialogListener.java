/*
 * Dialog button that restarts playback from the beginning.
 */
package app.ui.exoplayer;

import android.content.DialogInterface;

import com.bririlor.animeapp.ui.view.ExoplayerView;

public final class ResetPositionDialogListener implements DialogInterface.OnClickListener {
    public final ExoplayerView view;

    public ResetPositionDialogListener(ExoplayerView exoplayerView) {
        this.view = exoplayerView;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        ExoplayerView exoplayerView = this.view;
        // This is zeroed before initPlayer so that the new player starts at position 0 instead of
        // the previous position.
        exoplayerView.playbackPosition = 0L;
        exoplayerView.initPlayer();
        dialogInterface.dismiss();
    }
}
