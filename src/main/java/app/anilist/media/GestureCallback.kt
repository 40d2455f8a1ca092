package app.anilist.media

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Gestures on a view, as three steps: a double tap starts ([onShakeStart]), a vertical drag reports
 * its distance ([onProgress]), a single tap ends ([onCancel]).
 */
abstract class GestureCallback : GestureDetector.SimpleOnGestureListener() {
    abstract fun onShakeStart(event: MotionEvent)
    abstract fun onProgress(distance: Float)
    abstract fun onCancel(event: MotionEvent)

    override fun onDoubleTap(e: MotionEvent): Boolean {
        onShakeStart(e)
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        onProgress(distanceY)
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        onCancel(e)
        return true
    }
}
