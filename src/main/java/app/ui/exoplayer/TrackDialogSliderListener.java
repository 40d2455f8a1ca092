/*
 * Closes a dialog when the user lifts their finger from a slider; touching down does nothing
 * beyond the null check.
 */
package app.ui.exoplayer;

import android.app.Dialog;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

public final class TrackDialogSliderListener implements Slider.OnSliderTouchListener {
    public final Dialog dialog;

    public TrackDialogSliderListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onStartTrackingTouch(Slider slider) {
        Intrinsics.checkNotNullParameter((Slider) slider, "slider");
    }

    @Override
    public final void onStopTrackingTouch(Slider slider) {
        Intrinsics.checkNotNullParameter((Slider) slider, "slider");
        // Dismissing on stop rather than on every value change lets the user drag freely before
        // the dialog closes.
        this.dialog.dismiss();
    }
}
