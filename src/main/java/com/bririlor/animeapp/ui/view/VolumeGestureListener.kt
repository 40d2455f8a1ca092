/*
 * Handles volume gestures on the player. A gesture start goes to ExoplayerView.doubleTapSeek with
 * the flag set to true. A vertical scroll adjusts the volume slider, and a gesture end toggles the
 * player controls. It mirrors BrightnessGestureListener, which passes false and drives brightness
 * instead.
 */
package com.bririlor.animeapp.ui.view

import android.view.MotionEvent
import android.view.View
import android.view.animation.Interpolator
import android.widget.TextView
import app.ui.extras.Debouncer
import kotlin.jvm.internal.Ref

class VolumeGestureListener(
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
        ExoplayerView.doubleTapSeek(locked, player, firstText, firstRef, firstOverlay, secondText, secondRef, secondOverlay, firstDebouncer, secondDebouncer, true, e)
    }

    override fun onGestureScroll(dy: Float) {
        // Scrolling has no effect while the player is locked or while gestures are turned off in
        // the settings.
        if (!locked.element && player.settings.gestures) {
            val slider = player.exoVolume
            // Each 100 units of scroll moves the slider by 1 and the result is clamped to 0..10.
            // For example, a value of 2 with dy -250 gives -0.5, which is clamped to 0.
            slider.value = (slider.value + dy / 100).coerceIn(0f, 10f)
            val cont = player.exoVolumeCont
            if (cont.visibility != View.VISIBLE) {
                player.exoVolumeCont.setVisibility(View.VISIBLE)
            }
            // Alpha is reset to 1 on every scroll, so the container stays fully visible while
            // scrolling goes on.
            player.exoVolumeCont.setAlpha(1f)
        }
    }

    override fun onGestureEnd(e: MotionEvent?) {
        ExoplayerView.toggleControls(player, duration, interpolator)
    }
}
