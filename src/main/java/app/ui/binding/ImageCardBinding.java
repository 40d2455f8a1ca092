/*
 * Holds an image view and two other child views under a root that is a LinearLayout for variant 0
 * and a CardView for any other value. The constructor stores what it is given, and getRoot applies
 * the cast that the variant selects.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ImageCardBinding implements ViewBinding {

    // Layout variant this binding wraps; decides the root's type
    public final int variant;
    public final ViewGroup root;
    public final View firstView;
    public final View thirdView;
    public final AppCompatImageView imageView;

    /**
     * imageView sits between firstView and thirdView in the arguments, so argument order does not
     * follow the field names.
     */
    public ImageCardBinding(ViewGroup root, View firstView, AppCompatImageView imageView, View thirdView, int variant) {
        this.variant = variant;
        this.root = root;
        this.firstView = firstView;
        this.imageView = imageView;
        this.thirdView = thirdView;
    }

    @Override
    public View getRoot() {
        int variant = this.variant;
        ViewGroup root = this.root;
        // A root that does not match its variant, for example a LinearLayout with variant 1,
        // throws ClassCastException here.
        switch (variant) {
            case 0:
                return (LinearLayout) root;
            default:
                return (CardView) root;
        }
    }
}
