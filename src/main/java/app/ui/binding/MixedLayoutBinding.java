/*
 * Binds two layouts through two constructors: variant 0 has a FrameLayout root with a list,
 * progress bar, check box and button, and variant 1 has a CardView root with images, a rating bar
 * and text. Each constructor fixes its own variant, and the same fields then hold different widget
 * types, so a caller needs the variant before casting a field. getRoot returns the root typed to
 * match the variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class MixedLayoutBinding implements ViewBinding {

    // Layout variant this binding wraps; decides the root's type
    public final int variant;
    public final FrameLayout root;
    public final TextView titleText;
    /**
     * A FrameLayout in variant 0 and an ImageView in variant 1.
     */
    public final View iconView;
    public final ViewGroup container;
    public final TextView subtitleText;
    /**
     * A LinearLayout in variant 0 and a ShapeableImageView in variant 1.
     */
    public final View contentLayout;
    /**
     * A MaterialButton in variant 0 and a CardView in variant 1.
     */
    public final View actionButton;
    /**
     * A CheckBox in variant 0 and a ShapeableImageView in variant 1.
     */
    public final View checkBox;
    /**
     * A ProgressBar in variant 0 and a RatingBar in variant 1, which fits because RatingBar is a
     * ProgressBar subclass.
     */
    public final ProgressBar progressBar;
    /**
     * A RecyclerView in variant 0 and a TextView in variant 1.
     */
    public final View listView;

    public MixedLayoutBinding(FrameLayout root, LinearLayout container, TextView titleText, MaterialButton actionButton, FrameLayout iconView, LinearLayout contentLayout, CheckBox checkBox, ProgressBar progressBar, RecyclerView listView, TextView subtitleText) {
        this.variant = 0;
        this.root = root;
        this.container = container;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.checkBox = checkBox;
        this.progressBar = progressBar;
        this.listView = listView;
        this.subtitleText = subtitleText;
    }

    /**
     * CardView extends FrameLayout, so the card root fits the FrameLayout field without a cast.
     */
    public MixedLayoutBinding(CardView root, TextView titleText, ImageView iconView, CardView container, TextView subtitleText, ShapeableImageView contentLayout, CardView actionButton, ShapeableImageView checkBox, RatingBar progressBar, TextView listView) {
        this.variant = 1;
        this.root = root;
        this.titleText = titleText;
        this.iconView = iconView;
        this.container = container;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.checkBox = checkBox;
        this.progressBar = progressBar;
        this.listView = listView;
    }

    @Override
    public View getRoot() {
        int variant = this.variant;
        FrameLayout root = this.root;
        // Variant 0 returns the FrameLayout as stored; any other value casts it back to CardView.
        switch (variant) {
            case 0:
                return root;
            default:
                return (CardView) root;
        }
    }
}
