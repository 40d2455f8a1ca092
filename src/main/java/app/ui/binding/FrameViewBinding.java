/*
 * Pairs a FrameLayout root with one content view; getRootLayout gives the typed root and getRoot
 * the same object as a View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameViewBinding implements ViewBinding {

    // Layout variant this binding wraps
    public final int variant;
    public final FrameLayout root;
    public final View contentView;

    public FrameViewBinding(FrameLayout root, View contentView, int variant) {
        this.variant = variant;
        this.root = root;
        this.contentView = contentView;
    }

    public FrameLayout getRootLayout() {
        return root;
    }

    @Override
    public View getRoot() {
        int variant = this.variant;
        FrameLayout root = this.root;
        // Every variant reaches the default branch and returns the root.
        switch (variant) {
            default:
                return root;
        }
    }
}
