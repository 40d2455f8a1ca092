package app.ui.exoplayer;

import android.app.Dialog;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both callbacks cast their argument to Slider. Only b dismisses the dialog.
 */
public final class TrackDialogSliderListener implements ic.b_2 {
    public final Dialog dialog;

    public TrackDialogSliderListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void a(Object slider) {
        Intrinsics.checkNotNullParameter((Slider) slider, "slider");
    }

    @Override
    public final void b(Object slider) {
        Intrinsics.checkNotNullParameter((Slider) slider, "slider");
        this.dialog.dismiss();
    }
}
