/*
 * Holds a ConstraintLayout root with two shapeable images and two text views; getRoot always
 * returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ConstraintImageBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final ShapeableImageView coverImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ShapeableImageView avatarImage;

    /**
     * Arguments run cover, title, avatar, subtitle; swapping the two images or the two texts still
     * compiles but binds the wrong views.
     */
    public ConstraintImageBinding(ConstraintLayout root, ShapeableImageView coverImage, TextView titleText, ShapeableImageView avatarImage, TextView subtitleText) {
        this.root = root;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.subtitleText = subtitleText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
