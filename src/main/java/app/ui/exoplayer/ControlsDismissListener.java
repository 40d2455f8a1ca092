/*
 * Hides the system bars again whenever the dialog this listener is attached to is dismissed, so
 * the player goes back to full screen once the dialog closes.
 */
package app.ui.exoplayer;

import android.content.DialogInterface;

import app.anilist.media.AppLog;
import com.bririlor.animeapp.ui.view.ExoplayerView;

public final class ControlsDismissListener implements DialogInterface.OnDismissListener {
    public final ExoplayerView view;

    public ControlsDismissListener(ExoplayerView exoplayerView) {
        this.view = exoplayerView;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ExoplayerView exoplayerView = this.view;
        AppLog.hideSystemBars(exoplayerView);
    }
}
