/*
 * Handles brightness gestures on the player. A gesture start is passed to
 * ExoplayerView.doubleTapSeek with the flag set to false. A vertical scroll moves the brightness
 * slider, and a gesture end toggles the player controls. VolumeGestureListener does the same with
 * the flag set to true and drives the volume slider instead.
 */
package com.bririlor.animeapp.ui.view

import android.view.MotionEvent
import android.view.View
import android.view.animation.Interpolator
import android.widget.TextView
import app.ui.extras.Debouncer
import kotlin.jvm.internal.Ref

class BrightnessGestureListener(
    private val locked: Ref.BooleanRef,
    private val player: ExoplayerView,
    private val firstText: TextView,
    private val firstRef: Ref.ObjectRef<*>,
    private val firstOverlay: View,
    private val secondText: TextView,
    private val secondRef: Ref.ObjectRef<*>,
    private val secondOverlay: View,
    private val firstDebouncer: Debouncer,
    private val secondDebouncer: Debouncer,
    private val duration: Long,
    private val interpolator: Interpolator
) : GestureCallback() {

    override fun onGestureStart(e: MotionEvent) {
        ExoplayerView.doubleTapSeek(locked, player, firstText, firstRef, firstOverlay, secondText, secondRef, secondOverlay, firstDebouncer, secondDebouncer, false, e)
    }

    override fun onGestureScroll(dy: Float) {
        // Scrolling does nothing while the player is locked or while gestures are turned off in
        // the player settings.
        if (!locked.element && player.settings.gestures) {
            val slider = player.exoBrightness
            // Each 100 units of scroll moves the slider by 1 and the result is clamped to 0..10.
            // For example, a value of 9.5 with dy 80 gives 10.3, which is clamped to 10.
            slider.value = (slider.value + dy / 100).coerceIn(0f, 10f)
            val cont = player.exoBrightnessCont
            if (cont.visibility != View.VISIBLE) {
                player.exoBrightnessCont.setVisibility(View.VISIBLE)
            }
            // Alpha is set back to fully opaque on every scroll, so the container shows even if it
            // had been made partly transparent.
            player.exoBrightnessCont.setAlpha(1f)
        }
    }

    override fun onGestureEnd(e: MotionEvent?) {
        ExoplayerView.toggleControls(player, duration, interpolator)
    }
}
