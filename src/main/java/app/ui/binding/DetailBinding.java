/*
 * Holds the views of a detail screen that exists in two layout variants, each built by its own
 * constructor. The FrameLayout-rooted constructor fixes variant 1 and the CoordinatorLayout-rooted
 * one fixes variant 0. Both fill the same fields, but several fields hold different widget types
 * depending on which constructor ran, so a field's concrete type follows from the variant. getRoot
 * reads the variant to return either the coordinator or the frame root.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bririlor.animeapp.FadingEdgeRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DetailBinding implements ViewBinding {

    // Layout variant this binding wraps; decides the root view
    public final int variant;
    public final CoordinatorLayout coordinator;
    public final View placeholder;
    public final CardView card;
    /**
     * A ProgressBar in variant 1 but a CircleImageView in variant 0, so a cast without checking
     * the variant can fail.
     */
    public final View loadingView;
    /**
     * A ConstraintLayout in variant 1 and an AppBarLayout in variant 0.
     */
    public final ViewGroup contentLayout;
    /**
     * A TextView in variant 1 and a CollapsingToolbarLayout in variant 0.
     */
    public final View toolbarTitle;
    /**
     * A TextView in variant 1 and a LinearLayout in variant 0.
     */
    public final View descriptionText;
    /**
     * A FloatingActionButton in variant 1 but a NestedScrollView in variant 0.
     */
    public final View fab;
    public final ShapeableImageView coverImage;
    public final View artworkFrame;
    public final TextView titleText;
    public final FadingEdgeRecyclerView recyclerView;
    public final ProgressBar progressBar;
    /**
     * Variant 0 also stores a CoordinatorLayout here, separate from coordinator; getRoot returns
     * coordinator for that variant, not this field.
     */
    public final ViewGroup root;
    public final TextView subtitleText;
    public final View imageView;

    /**
     * Builds the variant 1 binding; its FrameLayout root is kept as a ViewGroup and cast back to
     * FrameLayout by getRoot.
     */
    public DetailBinding(FrameLayout root, CardView card, FrameLayout artworkFrame, ProgressBar progressBar, TextView titleText, TextView subtitleText, View placeholder, ImageView imageView, ProgressBar loadingView, CoordinatorLayout coordinator, ConstraintLayout contentLayout, TextView toolbarTitle, TextView descriptionText, FadingEdgeRecyclerView recyclerView, ShapeableImageView coverImage, FloatingActionButton fab) {
        this.variant = 1;
        this.root = root;
        this.card = card;
        this.artworkFrame = artworkFrame;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.placeholder = placeholder;
        this.imageView = imageView;
        this.loadingView = loadingView;
        this.coordinator = coordinator;
        this.contentLayout = contentLayout;
        this.toolbarTitle = toolbarTitle;
        this.descriptionText = descriptionText;
        this.recyclerView = recyclerView;
        this.coverImage = coverImage;
        this.fab = fab;
    }

    /**
     * Builds the variant 0 binding; the first and the fourteenth arguments are both
     * CoordinatorLayouts, and only the first becomes the reported root.
     */
    public DetailBinding(CoordinatorLayout coordinator, View placeholder, CardView card, CircleImageView loadingView, AppBarLayout contentLayout, CollapsingToolbarLayout toolbarTitle, LinearLayout descriptionText, NestedScrollView fab, ShapeableImageView coverImage, View artworkFrame, TextView titleText, FadingEdgeRecyclerView recyclerView, ProgressBar progressBar, CoordinatorLayout root, TextView subtitleText, View imageView) {
        this.variant = 0;
        this.coordinator = coordinator;
        this.placeholder = placeholder;
        this.card = card;
        this.loadingView = loadingView;
        this.contentLayout = contentLayout;
        this.toolbarTitle = toolbarTitle;
        this.descriptionText = descriptionText;
        this.fab = fab;
        this.coverImage = coverImage;
        this.artworkFrame = artworkFrame;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.progressBar = progressBar;
        this.root = root;
        this.subtitleText = subtitleText;
        this.imageView = imageView;
    }

    @Override
    public View getRoot() {
        // Any variant other than 0 takes the FrameLayout cast, which only the variant 1
        // constructor guarantees.
        switch (variant) {
            case 0:
                return coordinator;
            default:
                return (FrameLayout) root;
        }
    }
}
