/*
 * Wraps a layout consisting of one LottieAnimationView, which getRoot returns as the root.
 */
package app.ui.binding;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBinding;

public final class LottieBinding implements ViewBinding {

    public final LottieAnimationView animation;

    public LottieBinding(LottieAnimationView animation) {
        this.animation = animation;
    }

    @Override
    public View getRoot() {
        return animation;
    }
}
