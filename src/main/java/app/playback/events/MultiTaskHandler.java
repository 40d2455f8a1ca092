/*
 * Acts as one LiveData observer for three different screens, picked by the type code given at
 * construction, with owner and payload cast differently in each case. Type 9 launches a
 * detail-loading coroutine on IO when a Boolean is true. Type 10 stops the refresh spinner and
 * fills the trending pager from a MediaState. Any other type stores a chosen Episode on a
 * SelectorDialogFragment and shows it. Owner and payload must match the type, or the casts throw
 * ClassCastException on the first change.
 */
package app.playback.events;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bririlor.animeapp.media.Media;
import com.bririlor.animeapp.ui.activity.DetailActivity;
import com.bririlor.animeapp.ui.screen.anime.AnimeScreen;

import java.util.ArrayList;

import adapters.TrendingAdapter;

import anilist.response.Media2;
import anilist.response.Episode;
import anilist.response.MediaState;

import app.anilist.media.AppLog;

import app.anime.ui.AnimePageAdapter;
import app.anime.ui.DetailOpenerDefault;
import animepage.TrendingLongClickHandler;
import app.anime.ui.TrendPageCallback;
import app.anime.ui.TrendingAutoScroll;
import animepage.TrendingScrollHandler;

import app.ui.binding.ScrollPageBinding;
import com.bririlor.animeapp.databinding.AnimeScreenBinding;

import app.ui.hooks.DetailLoadCoroutine;


import r7.SelectorDialogFragment;

import settings.UISettings;

import transformers.TrendingPageTransformer;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;


public final class MultiTaskHandler implements androidx.lifecycle.Observer {
    public final int type;
    public final Object owner;
    public final Object payload;

    public MultiTaskHandler(int type, Object owner, Object payload) {
        this.type = type;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onChanged(Object o) {
        int type = this.type;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (type) {
            case 9:
                {
                    DetailActivity activity = (DetailActivity) owner;
                    androidx.lifecycle.MutableLiveData live = (androidx.lifecycle.MutableLiveData) payload;
                    // ready is unboxed by the if below, so a null value would throw
                    // NullPointerException there.
                    Boolean ready = (Boolean) o;
                    int flags = DetailActivity.DEFAULT_FLAGS;
                    gf.i_2.f(activity, "this$0");
                    gf.i_2.f(live, "$live");
                    gf.i_2.e(ready, "it");
                    // Only a true value launches DetailLoadCoroutine on the activity's lifecycle scope;
                    // false does nothing.
                    if (ready) {
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
                        DetailLoadCoroutine job = new DetailLoadCoroutine(activity, live, null);
                        // The job runs on the IO dispatcher inside the activity's lifecycle scope,
                        // so it is cancelled when that lifecycle is destroyed. Each true value
                        // launches a new job.
                        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), dispatcher, CoroutineStart.DEFAULT, job);
                    }
                    return;
                }
            case 10:
                {
                    AnimeScreen screen = (AnimeScreen) owner;
                    AnimePageAdapter animePageAdapter = (AnimePageAdapter) payload;
                    MediaState trending = (MediaState) o;
                    int flag = AnimeScreen.INIT_FLAG;
                    gf.i_2.f(screen, "this$0");
                    gf.i_2.f(animePageAdapter, "$animePageAdapter");
                    AnimeScreenBinding binding = screen.binding;
                    gf.i_2.c(binding);
                    ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(false);
                    AnimeScreenBinding binding1 = screen.binding;
                    gf.i_2.c(binding1);
                    ((NestedScrollView) binding1.scrollView).setNestedScrollingEnabled(true);
                    // A null MediaState leaves the progress bar and pager as they were.
                    if (trending != null) {
                        AnimeScreenBinding binding2 = screen.binding;
                        gf.i_2.c(binding2);
                        View progressBar = (LottieAnimationView) binding2.animeTrendingProgressBar;
                        gf.i_2.e(progressBar, "binding.animeTrendingProgressBar");
                        progressBar.setVisibility(View.GONE);
                        ArrayList list = new ArrayList<>();
                        // Keeps only media with a non-empty name, a non-null title and
                        // anilistMedia with a cover image. For example, three results where one
                        // has an empty name and one has no cover give a one-item list.
                        for (Media media : trending.results) {
                            if (media.name.length() > 0 && media.title != null) {
                                Media2 details = media.anilistMedia;
                                if ((details != null ? details.coverImage : null) != null) {
                                    list.add(media);
                                }
                            }
                        }
                        TrendingAdapter adapter = new TrendingAdapter(list, screen.requireActivity(), animePageAdapter.trendingConfig);
                        // Saved UI settings are loaded under the key ui_settings, and
                        // UISettings(0) is used when that returns null.
                        UISettings uiSettings = (UISettings) AppLog.loadData("ui_settings", null, 6);
                        if (uiSettings == null) {
                            uiSettings = new UISettings(0);
                        }
                        // firstSetup must be read before setAdapter on the next line, because
                        // after that call the pager's adapter is no longer null.
                        boolean firstSetup = animePageAdapter.getBinding().pager.getAdapter() == null;
                        animePageAdapter.getBinding().pager.setAdapter(adapter);
                        // Any pending auto-scroll runnable is removed from the old handler before
                        // both are replaced, so an earlier TrendingAutoScroll stays off the main
                        // queue.
                        if (animePageAdapter.handler != null && animePageAdapter.trendRun != null) {
                            animePageAdapter.handler.removeCallbacks(animePageAdapter.trendRun);
                        }
                        // A new main-looper Handler and a new TrendingAutoScroll(21, adapter) are
                        // stored on the page adapter for later use.
                        animePageAdapter.handler = new Handler(Looper.getMainLooper());
                        animePageAdapter.trendRun = new TrendingAutoScroll(21, animePageAdapter);
                        ScrollPageBinding pageBinding = animePageAdapter.getBinding();
                        // The page callback is registered once per pager, on its first adapter.
                        if (firstSetup) {
                            TrendPageCallback pageCallback = new TrendPageCallback(animePageAdapter);
                            pageBinding.pager.registerOnPageChangeCallback(pageCallback);
                        }
                        // Click, long-click and scroll listeners are set on each new
                        // TrendingAdapter, because a fresh adapter is built on every change.
                        adapter.clickListener = new DetailOpenerDefault(animePageAdapter);
                        adapter.longClickListener = new TrendingLongClickHandler(animePageAdapter);
                        adapter.scrollListener = new TrendingScrollHandler(animePageAdapter);
                        ScrollPageBinding pageBinding1 = animePageAdapter.getBinding();
                        TrendingPageTransformer transformer = new TrendingPageTransformer();
                        pageBinding1.pager.setPageTransformer(transformer);
                        // Over-scroll is turned off on the pager's first child.
                        animePageAdapter.getBinding().pager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);
                        // Keeps up to three pages on each side of the current page built while
                        // they are off screen.
                        animePageAdapter.getBinding().pager.setOffscreenPageLimit(3);
                        FrameLayout toolbarContainer = animePageAdapter.getBinding().container;
                        gf.i_2.e(toolbarContainer, "binding.animeToolbarContainer");
                        // The toolbar container is shown whether or not layout animations are on.
                        AppLog.show(toolbarContainer);
                        // With layoutAnimations on, pager children animate in with
                        // AppLog.enterAnimation, each starting half an animation's duration after
                        // the last, and the container fades in via AppLog.fadeIn with 0 ms.
                        if (uiSettings.layoutAnimations) {
                            ScrollPageBinding pageBinding2 = animePageAdapter.getBinding();
                            LayoutAnimationController controller = new LayoutAnimationController(AppLog.enterAnimation(uiSettings), 0.5F);
                            pageBinding2.pager.setLayoutAnimation(controller);
                            FrameLayout container = animePageAdapter.getBinding().container;
                            gf.i_2.e(container, "binding.animeToolbarContainer");
                            AppLog.fadeIn(container, 0L);
                        }
                    }
                    return;
                }
            default:
                {
                    SelectorDialogFragment episodeScreen = (SelectorDialogFragment) owner;
                    Episode previous = (Episode) payload;
                    Episode episode = (Episode) o;
                    int flag = SelectorDialogFragment.INIT_FLAG;
                    gf.i_2.f(episodeScreen, "this$0");
                    // A null episode is ignored. Otherwise the fragment's episode field is set
                    // before showEpisode is called with the payload episode captured at
                    // construction.
                    if (episode != null) {
                        episodeScreen.episode = episode;
                        SelectorDialogFragment.showEpisode(previous, episodeScreen);
                    }
                    return;
                }
        }
    }
}
