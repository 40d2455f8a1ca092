// The library side of ExoplayerTouchListener.java: the cases of the R8-merged
// touch listener that belong to Material (DropdownMenuEndIconDelegate, case 1) and PowerMenu (outside-touch
// dismiss, default). The library brings its own; this file stays out of the build (tools/left-out.txt).
package app.ui.exoplayer;

import android.view.MotionEvent;
import android.view.View;

import com.skydoves.powermenu.AbstractPowerMenu;

public final class ExoplayerTouchListenerLibraryBranches implements View.OnTouchListener {
    public final int variant;
    public final Object target;

    public ExoplayerTouchListenerLibraryBranches(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int variant = this.variant;
        boolean consumed = false;
        final Object obj = this.target;
        switch (variant) {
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
