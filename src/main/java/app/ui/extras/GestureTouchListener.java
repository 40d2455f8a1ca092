/*
 * Forwards every touch to a GestureDetector, reports a click on the view and consumes the event.
 */
package app.ui.extras;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {

    public final int mode;
    public final GestureDetector detector;

    public GestureTouchListener(GestureDetector detector, int mode) {
        this.mode = mode;
        this.detector = detector;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Mode 0 and every other mode take identical steps, so the mode value does not change
        // behavior.
        switch (this.mode) {
            case 0:
                // double-click detector
                detector.onTouchEvent(motionEvent);
                view.performClick();
                // Returning true consumes the event, so the view's own onTouchEvent is not called.
                return true;
            default:
                // fast-rewind detector
                detector.onTouchEvent(motionEvent);
                view.performClick();
                return true;
        }
    }
}
