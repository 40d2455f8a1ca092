/*
 * Opens the playback speed chooser. On each click it fills the given dialog builder with the speed
 * names, checks the entry at curSpeed and shows a new dialog whose choices go to a
 * SpeedSelectListener.
 */
package app.ui.exoplayer;

import android.app.AlertDialog;
import android.view.View;

import com.bririlor.animeapp.ui.view.ExoplayerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SpeedChoiceListener implements View.OnClickListener {
    public final Float[] speeds;
    public final Ref.FloatRef speed;
    /**
     * The speed and curSpeed values are held in shared Ref boxes, so values the selection listener
     * writes through them are seen by every other holder of the same boxes.
     */
    public final Ref.IntRef curSpeed;
    public final String[] speedsName;
    public final AlertDialog.Builder builder;
    public final ExoplayerView playerView;

    public SpeedChoiceListener(AlertDialog.Builder builder, String[] speedsName, Ref.IntRef curSpeed, ExoplayerView exoplayerView, Ref.FloatRef speed, Float[] speeds) {
        this.builder = builder;
        this.speedsName = speedsName;
        this.curSpeed = curSpeed;
        this.playerView = exoplayerView;
        this.speed = speed;
        this.speeds = speeds;
    }

    @Override
    public final void onClick(View view) {
        boolean initialized = ExoplayerView.initialized;
        String[] names = this.speedsName;
        Intrinsics.checkNotNullParameter(names, "$speedsName");
        Ref.IntRef currentSpeed = this.curSpeed;
        Intrinsics.checkNotNullParameter(currentSpeed, "$curSpeed");
        ExoplayerView exoplayerView = this.playerView;
        Intrinsics.checkNotNullParameter(exoplayerView, "this$0");
        Ref.FloatRef selectedSpeed = this.speed;
        Intrinsics.checkNotNullParameter(selectedSpeed, "$speed");
        Float[] speedValues = this.speeds;
        Intrinsics.checkNotNullParameter(speedValues, "$speeds");
        // setSingleChoiceItems is called again on the same builder for every click, so each dialog
        // opens with the current curSpeed.element checked.
        this.builder.setSingleChoiceItems((CharSequence[]) names, currentSpeed.element, new SpeedSelectListener(exoplayerView, selectedSpeed, speedValues, currentSpeed)).show();
    }
}
