/*
 * Turns a single tap seen by a GestureDetector into a performClick on the spinner and returns its
 * result. Taps reach the spinner as clicks; other gestures do not.
 */
package app.anilist.media;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bririlor.animeapp.SpinnerNoSwipe;

public final class SpinnerTapListener extends GestureDetector.SimpleOnGestureListener {
    public final SpinnerNoSwipe spinner;

    public SpinnerTapListener(SpinnerNoSwipe spinner) {
        this.spinner = spinner;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        gf.i_2.f(e, "e");
        return this.spinner.performClick();
    }
}
