/*
 * Holds the views of a scrolling page: a NestedScrollView root with three RecyclerViews, a
 * ViewPager2, a ChipGroup, two shapeable images, three text views, a progress bar and a frame
 * container. The constructor stores each view in field declaration order, and getRoot always
 * returns the scroll view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

public final class ScrollPageBinding implements ViewBinding {

    public final NestedScrollView scrollView;
    public final RecyclerView listRecycler;
    public final FrameLayout container;
    public final ChipGroup chipGroup;
    public final TextView emptyText;
    public final ShapeableImageView bannerImage;
    public final RecyclerView featuredRecycler;
    public final TextView headerText;
    public final ProgressBar progressBar;
    public final RecyclerView carouselRecycler;
    public final TextView footerText;
    public final ShapeableImageView backdropImage;
    public final ViewPager2 pager;

    /**
     * The three RecyclerViews, the three TextViews and the two ShapeableImageViews share types, so
     * swapping arguments within a group compiles but binds the wrong view.
     */
    public ScrollPageBinding(NestedScrollView scrollView, RecyclerView listRecycler, FrameLayout container, ChipGroup chipGroup, TextView emptyText, ShapeableImageView bannerImage, RecyclerView featuredRecycler, TextView headerText, ProgressBar progressBar, RecyclerView carouselRecycler, TextView footerText, ShapeableImageView backdropImage, ViewPager2 pager) {
        this.scrollView = scrollView;
        this.listRecycler = listRecycler;
        this.container = container;
        this.chipGroup = chipGroup;
        this.emptyText = emptyText;
        this.bannerImage = bannerImage;
        this.featuredRecycler = featuredRecycler;
        this.headerText = headerText;
        this.progressBar = progressBar;
        this.carouselRecycler = carouselRecycler;
        this.footerText = footerText;
        this.backdropImage = backdropImage;
        this.pager = pager;
    }

    @Override
    public View getRoot() {
        return scrollView;
    }
}
