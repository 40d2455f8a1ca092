/*
 * Applies a new skip time from a settings slider. It stores the value in the player settings,
 * saves those settings under the view's preference key, and shows the value both in the player and
 * in the dialog.
 */
package app.ui.exoplayer;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import app.anilist.media.AppLog;
import com.bririlor.animeapp.R;
import com.bririlor.animeapp.ui.view.ExoplayerView;
import settings.PlayerSettings;

public final class SkipTimeSliderListener implements Slider.OnChangeListener {
    public final ExoplayerView view;
    public final Dialog dialog;

    public SkipTimeSliderListener(ExoplayerView exoplayerView, Dialog dialog) {
        this.view = exoplayerView;
        this.dialog = dialog;
    }

    @Override
    public final void onValueChange(Slider slider, float f10, boolean fromUser) {
        ExoplayerView exoplayerView = this.view;
        Dialog dialog = this.dialog;
        PlayerSettings playerSettings = exoplayerView.settings;
        // The float is truncated toward zero, so 85.7 becomes 85; fromUser is not checked, so
        // changes made in code are saved too.
        playerSettings.skipTime = (int) f10;
        AppLog.saveData(null, playerSettings, exoplayerView.myPreference);
        View playerView = exoplayerView.playerView;
        ((TextView) playerView.findViewById(R.id.exo_skip_time)).setText(String.valueOf(exoplayerView.settings.skipTime));
        ((TextView) dialog.findViewById(R.id.seekbar_value)).setText(String.valueOf(exoplayerView.settings.skipTime));
    }
}
