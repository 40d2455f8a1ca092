package com.bririlor.animeapp

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSpinner
import app.anilist.media.SpinnerTapListener

/** A spinner that opens on a tap only, so a swipe across it (the player's gestures) does not open it. */
class SpinnerNoSwipe @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {
    private val gestures = GestureDetector(context, SpinnerTapListener(this))

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        gestures.onTouchEvent(event)
        return true
    }
}
