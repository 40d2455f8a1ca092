/*
 * Forwards each frame of a value animator to one of three targets, chosen by the integer kind
 * given at construction, which also decides what the stored target is cast to. Every branch reads
 * the animated value as a Float, so the animator driving this listener must produce float values.
 * Kind 0 stores the value on its target and invalidates it, kind 1 fades a background, and any
 * other kind scales a view.
 */
package app.ui.common;

import android.animation.ValueAnimator;
import android.view.View;

import overlay.FadeOverlay;
import textfield.ScaleTarget;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object target;

    public AnimationUpdateListener(int _kind, Object _target) {
        this.kind = _kind;
        this.target = _target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {

        switch (this.kind) {

            case 0: {
                androidx.media3.ui.b_2 this_ = (androidx.media3.ui.b_2) this.target;
                this_.P = (Float) animation.getAnimatedValue();
                // The field k is passed to invalidate unchanged, so only what k names is redrawn,
                // after P has been updated for the frame.
                this_.invalidate(this_.k);
                break;
            }

            case 1: {
                FadeOverlay this_ = (FadeOverlay) this.target;
                float newProgress = (Float) animation.getAnimatedValue();
                // Maps progress from 0 to 1 onto alpha from 0 to 255; for example 0.5 gives (int)
                // 127.5 = 127, and the raw fraction is kept alongside.
                this_.background.setAlpha((int) (0xFF * newProgress));
                this_.alphaFraction = newProgress;
                break;
            }

            // Any kind other than 0 or 1 lands here, so such a target must be a ScaleTarget or the
            // cast fails on the first frame.
            default: {
                ScaleTarget this_ = (ScaleTarget) this.target;
                float scale = (Float) animation.getAnimatedValue();
                View
                        view = this_.view;

                // Both axes get the same value, so the view grows or shrinks uniformly about its
                // pivot.
                view.setScaleX(scale);
                view.setScaleY(scale);

                break;
            }

        }

    }

}
