/*
 * Restores full screen when a dialog is cancelled, by hiding the system bars on the stored view.
 */
package app.ui.exoplayer;

import android.content.DialogInterface;

import app.anilist.media.AppLog;
import com.bririlor.animeapp.ui.view.ExoplayerView;

public final class ExoplayerDialogCancelListener implements DialogInterface.OnCancelListener {
    public final int switching_field;
    public final ExoplayerView view;

    public ExoplayerDialogCancelListener(ExoplayerView exoplayerView, int n) {
        this.switching_field = n;
        this.view = exoplayerView;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        int n = this.switching_field;
        ExoplayerView exoplayerView = this.view;
        // Case 0 falls out of the switch to the call below and every other value takes the default
        // branch; both paths end in the same hideSystemBars call.
        switch (n) {
            default: {
                AppLog.hideSystemBars(exoplayerView);
                return;
            }
            case 0: 
        }
        AppLog.hideSystemBars(exoplayerView);
    }
}
