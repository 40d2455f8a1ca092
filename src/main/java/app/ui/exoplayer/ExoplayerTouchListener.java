package app.ui.exoplayer;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.bririlor.animeapp.ui.view.ExoplayerView;
import com.skydoves.powermenu.AbstractPowerMenu;

import kotlin.jvm.internal.Intrinsics;

/**
 * One touch listener for three targets, picked by variant. target must be the type that variant
 * casts it to, or the cast throws.
 */
public final class ExoplayerTouchListener implements View.OnTouchListener {
    public final int variant;
    public final Object target;

    public ExoplayerTouchListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int variant = this.variant;
        boolean consumed = false;
        final Object obj = this.target;
        switch (variant) {
            case 0:
                GestureDetector gestureDetector = (GestureDetector) obj;
                boolean initialized = ExoplayerView.initialized;
                Intrinsics.checkNotNullParameter(gestureDetector, "$fastForwardDetector");
                // Every event goes to the detector and is always consumed. performClick runs on
                // each event, not only on release.
                gestureDetector.onTouchEvent(motionEvent);
                view.performClick();
                return true;
            case 1:
                mc.k_2 tapTarget = (mc.k_2) obj;
                tapTarget.getClass();
                // Action 1 is ACTION_UP. Returning false lets the view still handle the event.
                if (motionEvent.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - tapTarget.o;
                    // Only a release within 300 ms of the previous one keeps the flag
                    if (!(elapsed >= 0L && elapsed <= 300L)) {
                        tapTarget.m = false;
                    }
                    tapTarget.u();
                    tapTarget.m = true;
                    // The time of this release is what the next one is measured against.
                    tapTarget.o = System.currentTimeMillis();
                }
                return false;
            default:
                AbstractPowerMenu abstractPowerMenu = (AbstractPowerMenu) obj;
                abstractPowerMenu.getClass();
                // Action 4 is ACTION_OUTSIDE. Only that action, and only while t is false, calls
                // c() and consumes the event.
                if (motionEvent.getAction() == 4 && !abstractPowerMenu.t) {
                    abstractPowerMenu.c();
                    consumed = true;
                }
                return consumed;
        }
    }
}
