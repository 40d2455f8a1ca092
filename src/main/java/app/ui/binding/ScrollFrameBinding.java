/*
 * Holds a FrameLayout root with five child views; getRoot returns that root, and for variant 0 it
 * first casts it to NestedScrollView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ScrollFrameBinding implements ViewBinding {

    // Layout variant this binding wraps; decides the root's type
    public final int variant;
    public final FrameLayout root;
    public final View fourthView;
    public final View fifthView;
    public final View thirdView;
    public final View secondView;
    public final View firstView;

    /**
     * Argument order follows the field declarations, not the first-to-fifth naming.
     */
    public ScrollFrameBinding(FrameLayout root, View fourthView, View fifthView, View thirdView, View secondView, View firstView, int variant) {
        this.variant = variant;
        this.root = root;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.thirdView = thirdView;
        this.secondView = secondView;
        this.firstView = firstView;
    }

    @Override
    public View getRoot() {
        int variant = this.variant;
        FrameLayout root = this.root;
        switch (variant) {
            case 0:
                // NestedScrollView extends FrameLayout, so the assignment compiles; the cast
                // returns the same object, or throws ClassCastException when the variant 0 root is
                // another kind of FrameLayout.
                root = (NestedScrollView) root;
                break;
            default:
                break;
        }
        return root;
    }
}
