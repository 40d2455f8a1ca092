/*
 * Shows the image from the companion's field with Glide and scales it with a pinch. The scale is a
 * local value captured by the gesture listener, so it starts at 1 again whenever onCreate runs,
 * for example after a rotation.
 */
package com.bririlor.animeapp.ui.screen.detail.pages.cast.detail

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ScaleGestureDetector
import androidx.appcompat.app.AppCompatActivity
import com.bririlor.animeapp.databinding.ImageZoomScreenBinding
import com.bumptech.glide.Glide

/**
 * One image full screen (image_zoom_screen), zoomed with two fingers; the caller sets [image]
 * before starting it.
 */
class ImageZoomScreen : AppCompatActivity() {

    /**
     * This is shared by every instance of the screen, so the value set last is the one shown.
     */
    companion object {
        /** Address of the image to show. */
        var image: String? = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val views = ImageZoomScreenBinding.inflate(layoutInflater)
        setContentView(views.root)
        Glide.with(this).load(image).into(views.zoomImage)
        var scale = 1f
        val zoom = ScaleGestureDetector(this, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // The new scale multiplies the old one and is clamped. For example, 4 times 1.5
                // gives 6, which is held at 5, and pinching in never shrinks the image below its
                // fitted size.
                scale = (scale * detector.scaleFactor).coerceIn(1f, 5f)
                views.zoomImage.scaleX = scale
                views.zoomImage.scaleY = scale
                return true
            }
        })
        // Every touch on the image goes to the detector, whose result reports whether the touch
        // was handled.
        views.zoomImage.setOnTouchListener { _, event -> zoom.onTouchEvent(event) }
    }
}
