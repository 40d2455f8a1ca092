/*
 * Reacts to the start of a shake gesture by logging a message and nudging a Lottie view sideways;
 * progress and cancel events are ignored.
 */
package app.ui.extras;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;

import com.airbnb.lottie.LottieAnimationView;

import app.anilist.media.AppLog;
import app.anilist.media.GestureCallback;

public final class ShakeGestureHandler extends GestureCallback {
    public final LottieAnimationView animationView;

    public ShakeGestureHandler(LottieAnimationView animationView) {
        this.animationView = animationView;
    }

    @Override
    public final void onShakeStart(MotionEvent motionEvent) {
        AppLog.log("Can't Wait, huh? fine X(");
        // slide the animation to the right
        ObjectAnimator.ofFloat(animationView, "translationX",
                        animationView.getTranslationX(), animationView.getTranslationX() + 100)
                .setDuration(300)
                .start();
    }

    @Override
    public final void onProgress(float v) {
    }

    @Override
    public final void onCancel(MotionEvent motionEvent) {
    }
}
