/*
 * RecyclerView adapter that shows exactly one page item: an inflated scrolling layout wrapped in
 * ScrollPageBinding. Creating the holder checks each required child view and fails with the
 * resource name of the one that is missing. Binding stores that binding on the adapter, wires the
 * backdrop and banner click listeners, and flips the shared refreshing flag to true. The adapter
 * also carries state that other helpers read, such as the handler and trendRun runnable that
 * TrendPageCallback reschedules and the owning fragment that the detail openers use to start
 * activities.
 */
package app.anime.ui;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;

import com.bririlor.animeapp.R;
import app.anilist.model.ReviewSort;
import app.ui.binding.ScrollPageBinding;
import app.ui.common.ClickHandler;
import app.ui.common.DispatchClickListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnimePageAdapter extends RecyclerView.Adapter<AnimePageAdapter.ViewHolder> {
    /**
     * Posts trendRun; TrendPageCallback calls checkNotNull on it, so it must be set before pages
     * start changing.
     */
    public Handler handler;
    /**
     * Owning fragment; its activity backs the trending adapter and every detail launch, and
     * requireActivity throws while it is detached.
     */
    public final Fragment fragment;
    /**
     * Created on first access, so the fragment needs an activity only at that point, not when the
     * adapter is constructed.
     */
    public final Lazy<TrendingAdapter> page;
    /**
     * Starts false; onBindViewHolder only moves it from false to true, never back.
     */
    public final MutableLiveData<Boolean> refreshing;
    /**
     * Runnable that TrendPageCallback cancels and reposts; it is not set here, and reading it
     * while unset throws there.
     */
    public Runnable trendRun;
    /** The settings the trending banners follow; null means the stored ones. */
    public settings.UISettings trendingConfig;
    /**
     * Taken from the binding on each bind, so it stays null until the first bind.
     */
    public ViewPager2 viewPager2;
    public Function1<? super ReviewSort, Unit> sortListener;
    /**
     * Replaced on each bind and read through getBinding, which throws while it is still unset.
     */
    public ScrollPageBinding binding;

    public AnimePageAdapter(Fragment fragmentAdapter) {
        super();
        Intrinsics.checkNotNullParameter(fragmentAdapter, "fragmentAdapter");
        this.fragment = fragmentAdapter;
        Lazy<TrendingAdapter> lazy = LazyKt.lazy(() -> new TrendingAdapter(this.fragment.requireActivity(), false));
        this.page = lazy;
        this.refreshing = new MutableLiveData<>(Boolean.FALSE);
    }

    /**
     * Returns the binding from the latest bind, or throws UninitializedPropertyAccessException if
     * no bind has happened yet.
     */
    public final ScrollPageBinding getBinding() {
        ScrollPageBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final int getItemCount() {
        // One item only, so the position is always 0 and a single holder carries the whole page.
        return 1;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        // The holder's binding replaces any earlier one, so the adapter's fields follow the most
        // recently bound view.
        ScrollPageBinding binding = holder.binding;
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
        this.viewPager2 = getBinding().pager;
        // Both listeners are set again on every bind, and each keeps a reference to this adapter.
        getBinding().backdropImage.setOnClickListener(new ClickHandler(6, this));
        getBinding().bannerImage.setOnClickListener(new DispatchClickListener(4, this));
        MutableLiveData<Boolean> mutableLiveData = this.refreshing;
        // Only a false value is changed; a true or null value is left as it is, so repeated binds
        // do not notify observers again.
        if (Intrinsics.areEqual(mutableLiveData.getValue(), Boolean.FALSE)) {
            mutableLiveData.setValue(Boolean.TRUE);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching, because RecyclerView attaches the holder's root view itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.anime_page_item, parent, false);
        // i2 holds the id currently being checked, so when a child is missing the exception below
        // names that id's resource.
        int i2 = R.id.animePageRecyclerView;
        RecyclerView animeRv = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.animePageRecyclerView);
        if (animeRv != null) {
            i2 = R.id.anime_toolbar_container;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.anime_toolbar_container);
            if (frameLayout != null) {
                i2 = R.id.animeUpdatedProgressBar;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.animeUpdatedProgressBar);
                if (progressBar != null) {
                    i2 = R.id.chipGroup;
                    ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(inflate, R.id.chipGroup);
                    if (chipGroup != null) {
                        i2 = R.id.forYouTxt;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.forYouTxt);
                        if (textView != null) {
                            i2 = R.id.notification;
                            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.notification);
                            if (shapeableImageView != null) {
                                i2 = R.id.onlOnYouRecyclerView;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.onlOnYouRecyclerView);
                                if (recyclerView != null) {
                                    i2 = R.id.page_container;
                                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.page_container);
                                    if (frameLayout2 != null) {
                                        i2 = R.id.recentReleased;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.recentReleased);
                                        if (textView2 != null) {
                                            i2 = R.id.reviewProgressBar;
                                            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.reviewProgressBar);
                                            if (progressBar2 != null) {
                                                i2 = R.id.reviewRecyclerview;
                                                RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.reviewRecyclerview);
                                                if (recyclerView2 != null) {
                                                    i2 = R.id.reviewTxt;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.reviewTxt);
                                                    if (textView3 != null) {
                                                        i2 = R.id.search;
                                                        ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.search);
                                                        if (shapeableImageView2 != null) {
                                                            i2 = R.id.sortGroup;
                                                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.sortGroup)) != null) {
                                                                i2 = R.id.viewPager2;
                                                                ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.viewPager2);
                                                                if (viewPager2 != null) {
                                                                    // The root is cast to NestedScrollView, so the
                                                                    // layout's top view must be one.
                                                                    return new ViewHolder(new ScrollPageBinding((NestedScrollView) inflate, animeRv, frameLayout, chipGroup, textView, shapeableImageView, recyclerView, textView2, progressBar2, recyclerView2, textView3, shapeableImageView2, viewPager2));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the review list is absent, i2 is reviewRecyclerview and the message ends
        // with that id's full resource name.
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2));
        throw new NullPointerException(concat);
    }

    /**
     * Holds only the binding; its item view is the binding's scroll view.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0;
        public final ScrollPageBinding binding;

        public ViewHolder(ScrollPageBinding binding) {
            super(binding.scrollView);
            this.binding = binding;
        }
    }
}
