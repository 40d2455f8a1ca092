/*
 * Touch listener whose variant decides how touches are handled. Only variant 0 does work here: it
 * passes each event to a GestureDetector kept in the untyped target field and then reports a click
 * on the view.
 */
package app.ui.exoplayer;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.bririlor.animeapp.ui.view.ExoplayerView;

import kotlin.jvm.internal.Intrinsics;

public final class ExoplayerTouchListener implements View.OnTouchListener {
    public final int variant;
    /**
     * Its type depends on variant; for variant 0 it must be a GestureDetector, or the cast fails.
     */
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
                gestureDetector.onTouchEvent(motionEvent);
                // Returning true marks every event as consumed, so the view's own touch handling
                // does not run after this listener.
                view.performClick();
                return true;
        }
        // The other variants are library listeners (ExoplayerTouchListenerLibraryBranches).
        return consumed;
    }
}
