/*
 * Holds a FrameLayout screen with a KenBurnsView background, a poster image, a shapeable cover
 * image, title and description texts and three MaterialButtons. The constructor stores each view
 * once, and getRoot returns the frame.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.viewbinding.ViewBinding;

public final class KenBurnsBinding implements ViewBinding {

    public final FrameLayout root;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final KenBurnsView backgroundView;
    public final ImageView posterImage;
    public final ShapeableImageView coverImage;
    public final TextView titleText;
    public final MaterialButton thirdButton;
    public final TextView descriptionText;

    /**
     * The nine arguments map one-to-one onto the fields in declaration order; the three buttons
     * and the two texts share types, so swapping them compiles yet wires the wrong view.
     */
    public KenBurnsBinding(FrameLayout root, MaterialButton firstButton, MaterialButton secondButton, KenBurnsView backgroundView, ImageView posterImage, ShapeableImageView coverImage, TextView titleText, MaterialButton thirdButton, TextView descriptionText) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.backgroundView = backgroundView;
        this.posterImage = posterImage;
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.thirdButton = thirdButton;
        this.descriptionText = descriptionText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
