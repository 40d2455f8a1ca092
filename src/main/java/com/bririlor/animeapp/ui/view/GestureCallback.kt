package com.bririlor.animeapp.ui.view

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Gestures of one half of the player screen, as a GestureDetector listener: a double tap starts a
 * seek, a vertical scroll moves a slider (dy in pixels, up is positive) and a single tap ends the
 * gesture (shows or hides the controls).
 */
abstract class GestureCallback : GestureDetector.SimpleOnGestureListener() {
    abstract fun onGestureStart(e: MotionEvent)

    abstract fun onGestureScroll(dy: Float)

    abstract fun onGestureEnd(e: MotionEvent?)

    // Every gesture starts with a consumed down event, or the detector reports nothing else.
    override fun onDown(e: MotionEvent): Boolean = true

    override fun onDoubleTap(e: MotionEvent): Boolean {
        onGestureStart(e)
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        onGestureScroll(distanceY)
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        onGestureEnd(e)
        return true
    }
}
