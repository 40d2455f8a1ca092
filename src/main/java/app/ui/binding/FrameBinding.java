/*
 * Groups a FrameLayout root, a container ViewGroup and three child views under a variant number.
 * getRootLayout and getRoot hand back the same FrameLayout whatever the variant, one typed and one
 * as a plain View.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {

    // Layout variant this binding wraps
    public final int variant;
    public final FrameLayout root;
    public final ViewGroup container;
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    /**
     * The variant is stored but not checked against the root, which is already typed as
     * FrameLayout.
     */
    public FrameBinding(FrameLayout root, ViewGroup container, View firstView, View secondView, View thirdView, int variant) {
        this.variant = variant;
        this.root = root;
        this.container = container;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }

    public FrameLayout getRootLayout() {
        return root;
    }

    @Override
    public View getRoot() {
        int variant = this.variant;
        FrameLayout root = this.root;
        // Only a default branch exists, so every variant returns the same root.
        switch (variant) {
            default:
                return root;
        }
    }
}
