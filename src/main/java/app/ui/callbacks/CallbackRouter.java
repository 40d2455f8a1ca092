/*
 * Routes Android callbacks through one object. The constructor stores an integer key and a target.
 * onApplyWindowInsets treats the target as saved padding, while onChanged switches on the key and
 * casts both the target and the emitted value to the types that case needs. Keys 12, 13, 15, 16,
 * 17 and 18 drive a detail activity, a trending page, a paged search list, a detail fragment, a
 * relation grid and a list screen; every other key puts skip-interval markers on a player time
 * bar. A non-null target or value that does not match its key fails at that case's cast. Each case
 * reads and writes the target's bindings and view model, so it must run after those exist and on
 * the main thread, the only thread where views may be changed.
 */
package app.ui.callbacks;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.text.HtmlCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;
import androidx.media3.common.util.Assertions;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.bririlor.animeapp.FadingEdgeRecyclerView;
import com.bririlor.animeapp.media.Media;
import com.bririlor.animeapp.ui.activity.DetailActivity;
import com.bririlor.animeapp.ui.screen.anime.AnimeScreen;
import com.bririlor.animeapp.ui.view.ExoplayerView;
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.flaviofaria.kenburnsview.RandomTransitionGenerator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.skydoves.powermenu.PowerMenuItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import com.bririlor.animeapp.settings.AccountSettings;
import app.ui.episode.RelationAdapter;
import app.ui.allanime.AllAnimeFragment;
import app.anime.ui.AnimePageAdapter;
import app.anime.ui.TrendingAdapter;
import app.anime.ui.DetailOpenerAlt;
import app.ui.extras.ProgressAdapter;
import com.bririlor.animeapp.app.ui.extras.SkipTimes;
import app.ui.binding.ScrollPageBinding;
import com.bririlor.animeapp.databinding.DetailScreenBinding;
import com.bririlor.animeapp.databinding.ListBinding;
import com.bririlor.animeapp.databinding.RelationScreenBinding;
import app.ui.hooks.ClickHandler;
import app.ui.hooks.LongClickHandler;
import detail.MediaLoadTask;
import app.ui.detail.DetailFragment;
import app.anilist.media.AppLog;
import gf.Intrinsics;
import handlers.ClickDispatcher;
import handlers.ClickRouter;
import app.ui.common.PowerMenuClickListener;
import listeners.DetailObserver;
import lists.ListChangeListener;
import app.ui.list.ListScreen;
import anilist.response.MediaInfo;
import anilist.response.MediaState;
import app.markdown.InitialPadding;
import app.details.DetailsLoadHandler;
import app.details.RelationFragment;
import app.backup.model.ApiResult;
import settings.UISettings;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Merged callback holder: {@code key} selects which handler body runs for the captured {@code target}.
 */
public final class CallbackRouter implements
        Observer, OnApplyWindowInsetsListener {
    /**
     * Selects the body of onChanged: 12, 13, 15, 16, 17 and 18 each have their own case, and any
     * other value falls through to the player-marker default. onApplyWindowInsets never reads it.
     */
    public final int key;
    /**
     * Object that each case casts to its own type: activity, adapter, fragment, screen, player
     * host or saved padding. It has to match the key, or the cast at the top of that case throws.
     */
    public final Object target;

    /**
     * Stores both values as given. Nothing here ties the key to the target, so the caller must
     * pair them correctly.
     */
    public CallbackRouter(int key, Object target) {
        this.key = key;
        this.target = target;
    }

    /**
     * Sets the view's bottom padding to the saved base plus the navigation-bar inset and keeps the
     * other three sides as they are. Because it starts from the stored base and not the current
     * padding, repeated inset dispatches do not pile up: a base of 16 px and an inset of 48 px
     * give 64 px every time, not 64 and then 112.
     */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        InitialPadding initialPadding = (InitialPadding) this.target;
        Intrinsics.f(initialPadding, "$initialPadding");
        Intrinsics.f(view, "view");
        // Only the navigation-bar inset counts, so status-bar or keyboard insets leave this
        // padding unchanged.
        int bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
        int newBottom = initialPadding.paddingBottom + bottomInset;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), newBottom);
        // The insets are returned unconsumed, so child views still receive them.
        return insets;
    }

    /**
     * Receives each value the observed data emits. The key picks one case, which casts the value
     * to what that data carries (a Media, a List, an ApiResult or a Map) and updates the target's
     * views.
     */
    @Override
    public final void onChanged(Object it) {
        int key = this.key;
        // This starts as View.GONE. The default key switches it to VISIBLE only after
        // markers are set, and case 15 uses it for the progress view.
        int visibility = View.GONE;
        // Never changed. Its only use is the length check in the default case.
        boolean lengthsMatch = true;
        Object target = this.target;
        switch (key) {
            // Key 12: a Media for a DetailActivity. A null value leaves the screen untouched.
            // Otherwise the activity stores the media, fills the header, starts the load task,
            // then reveals, animates and wires the views.
            case 12:
                {
                    DetailActivity activity = (DetailActivity) target;
                    Media media = (Media) it;
                    int flags = DetailActivity.DEFAULT_FLAGS;
                    Intrinsics.f(activity, "this$0");
                    if (media != null) {
                        // Stored first so that getMedia below, and the handlers attached later,
                        // work on this new value.
                        activity.media = media;
                        Media current = activity.getMedia();
                        DetailScreenBinding coverBinding = activity.binding;
                        Intrinsics.c(coverBinding);
                        ShapeableImageView coverImage = coverBinding.coverImage;
                        Intrinsics.e(coverImage, "binding.coverImage");
                        AppLog.loadImage(coverImage, current.cover, 0);
                        DetailScreenBinding bannerBinding = activity.binding;
                        Intrinsics.c(bannerBinding);
                        KenBurnsView banner = bannerBinding.itemCompactBannerNoKen;
                        Intrinsics.e(banner, "binding.itemCompactBannerNoKen");
                        UISettings uiSettings = activity.uiSettings;
                        // With banner animations off, no transition generator is set here and the
                        // banner only gets its image.
                        if (uiSettings.bannerAnimations) {
                            AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
                            // Transition length in milliseconds: an animationSpeed of 1.0 gives
                            // 15000 + 10000 = 25000 ms, and 0.5 gives 17500 ms. The cast to long
                            // drops any fraction.
                            long duration = (long) (15000 * uiSettings.animationSpeed + 10000);
                            RandomTransitionGenerator generator = new RandomTransitionGenerator(duration, interpolator);
                            DetailScreenBinding kenBurnsBinding = activity.binding;
                            Intrinsics.c(kenBurnsBinding);
                            kenBurnsBinding.itemCompactBannerNoKen.setTransitionGenerator(generator);
                        }
                        DetailsViewModelImpl viewModel = (DetailsViewModelImpl) activity.viewModel.getValue();
                        // Reads the saved selection options for this media back into it, once for
                        // each emitted media.
                        current.selectedOptions = DetailsViewModelImpl.loadSelected(current);
                        String bannerUrl = current.banner;
                        // The banner falls back to the cover URL when the media has no banner. It
                        // is passed 400 where the cover call passes 0.
                        AppLog.loadImage(banner, bannerUrl == null ? current.cover : bannerUrl, 400);
                        DetailScreenBinding statusBinding = activity.binding;
                        Intrinsics.c(statusBinding);
                        String empty = "";
                        String status = current.status;
                        // A null status shows as an empty label and never as the text null.
                        String statusText = status == null ? "" : status;
                        statusBinding.mediaStatus.setText(statusText);
                        DetailScreenBinding clickBinding = activity.binding;
                        Intrinsics.c(clickBinding);
                        // The cover click handler captures this media, so each new emission
                        // replaces it with one bound to the new value.
                        ClickHandler coverClick = new ClickHandler(0, activity, current);
                        clickBinding.coverImage.setOnClickListener(coverClick);
                        DetailScreenBinding titleBinding = activity.binding;
                        Intrinsics.c(titleBinding);
                        titleBinding.title.setText(media.getMainName());
                        DetailScreenBinding subtitleBinding = activity.binding;
                        Intrinsics.c(subtitleBinding);
                        subtitleBinding.mediaSubtitle.setText(media.subtitle);
                        MediaInfo info = media.mediaInfo;
                        Intrinsics.c(info);
                        Integer totalEpisodes = info.totalEpisodes;
                        Integer airedEpisodes = info.latestEpisode;
                        Object aired = airedEpisodes;
                        TextView episodeView;
                        String episodeText;
                        // The label is "1" only when both the aired count and the total are
                        // exactly 1. Otherwise it is "1 / " followed by the total, or by the aired
                        // count when the total is null. A total of 12 gives "1 / 12", a null total
                        // with 5 aired gives "1 / 5", and both null give "1 / null".
                        if (aired == null || airedEpisodes.intValue() != 1 || totalEpisodes == null
                                || totalEpisodes.intValue() != 1) {
                            DetailScreenBinding episodeBinding = activity.binding;
                            Intrinsics.c(episodeBinding);
                            episodeText = "1 / "
                                    + String.valueOf(totalEpisodes != null ? String.valueOf(totalEpisodes) : aired);
                            episodeView = episodeBinding.episodeCount;
                        } else {
                            DetailScreenBinding episodeBinding = activity.binding;
                            Intrinsics.c(episodeBinding);
                            episodeView = episodeBinding.episodeCount;
                            episodeText = "1";
                        }
                        episodeView.setText(episodeText);
                        // The data line has two shapes. With details it holds the score, the first
                        // detail, a slash and the second detail if there are two or more, and the
                        // format: score 78, details [12, 24] and format TV give "78 · 12  /24 ·
                        // TV". Without details it is just "78 · TV". A null mean score prints as
                        // "??".
                        boolean hasDetails = !media.details.isEmpty();
                        Object placeholder = "??";
                        DetailScreenBinding dataBinding;
                        String mainData;
                        if (hasDetails) {
                            dataBinding = activity.binding;
                            Intrinsics.c(dataBinding);
                            Integer score = info.meanScore;
                            Object scoreText = score != null ? score : placeholder;
                            Object first = media.details.get(0);
                            String second = media.details.size() != 1
                                    ? "/" + String.valueOf(media.details.get(1))
                                    : empty;
                            String format = media.format;
                            mainData = new StringBuilder().append(scoreText)
                                    .append(" \u00b7 ").append(first).append("  ").append(second).append(" \u00b7 ").append(format).toString();
                        } else {
                            dataBinding = activity.binding;
                            Intrinsics.c(dataBinding);
                            Integer score = info.meanScore;
                            Object scoreText = score != null ? score : placeholder;
                            String format = media.format;
                            mainData = scoreText + " \u00b7 " + format;
                        }
                        dataBinding.mainData.setText(mainData);
                        String description = activity.getMedia().description;
                        // Escaped line breaks (a backslash followed by n) become <br> and escaped
                        // quotes become plain quotes before the text is parsed as HTML. A null
                        // description goes in as the word null, which is the same text tested a
                        // few lines below before "No Description Available" is chosen.
                        Object html = HtmlCompat.fromHtml(StringsKt.replace(StringsKt.replace(description == null ? "null" : description,
                                "\\n", "<br>", false), "\\\"", "\"", false), 0);
                        Intrinsics.e(html, "fromHtml(\n              \u2026_LEGACY\n                )");
                        DetailScreenBinding descriptionBinding = activity.binding;
                        Intrinsics.c(descriptionBinding);
                        // Three tabs at the front indent the first line of the description.
                        String descriptionText = "\t\t\t"
                                + String.valueOf(Intrinsics.a(html.toString(), "null") ? "No Description Available" : html);
                        descriptionBinding.mediaInfoDescription.setText(descriptionText);
                        // The load task runs as a coroutine in the activity's lifecycle scope, so
                        // it is cancelled when the activity is destroyed. The view setup below
                        // goes on without waiting for it.
                        MediaLoadTask loadTask = new MediaLoadTask(media, activity, null);
                        BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loadTask);
                        // The launching intent's currentPage extra can be absent. Of the values
                        // checked, only the "info" branch changes anything, and it collapses the
                        // app bar.
                        String currentPage = activity.getIntent().getStringExtra("currentPage");
                        if (currentPage != null) {
                            if (Intrinsics.a(currentPage, "info")) {
                                DetailScreenBinding appBarBinding = activity.binding;
                                Intrinsics.c(appBarBinding);
                                appBarBinding.mediaAppBar.setExpanded(false);
                            } else {
                                Intrinsics.a(currentPage, "play");
                            }
                        }
                        // Views are revealed and animated only after their text and images are
                        // set, so they appear already filled. The detail progress view is hidden
                        // in the same pass.
                        DetailScreenBinding binding = activity.binding;
                        Intrinsics.c(binding);
                        AppBarLayout mediaAppBar = binding.mediaAppBar;
                        Intrinsics.e(mediaAppBar, "binding.mediaAppBar");
                        AppLog.visible(mediaAppBar);
                        binding = activity.binding;
                        Intrinsics.c(binding);
                        CardView fabBack = binding.fabBack;
                        Intrinsics.e(fabBack, "binding.fabBack");
                        AppLog.visible(fabBack);
                        binding = activity.binding;
                        Intrinsics.c(binding);
                        ViewPager2 viewPager = binding.viewPager;
                        Intrinsics.e(viewPager, "binding.viewPager");
                        AppLog.visible(viewPager);
                        binding = activity.binding;
                        Intrinsics.c(binding);
                        View progress = binding.animeDetailProgress;
                        Intrinsics.e(progress, "binding.animeDetailProgress");
                        progress.setVisibility(View.GONE);
                        binding = activity.binding;
                        Intrinsics.c(binding);
                        TextView descriptionView = binding.mediaInfoDescription;
                        Intrinsics.e(descriptionView, "binding.mediaInfoDescription");
                        AppLog.popIn(descriptionView, 1L);
                        binding = activity.binding;
                        Intrinsics.c(binding);
                        CardView backCard = binding.fabBack;
                        Intrinsics.e(backCard, "binding.fabBack");
                        AppLog.popIn(backCard, 1L);
                        binding = activity.binding;
                        Intrinsics.c(binding);
                        MaterialButton playMedia = binding.playMedia;
                        Intrinsics.e(playMedia, "binding.playMedia");
                        AppLog.popIn(playMedia, 1L);
                        binding = activity.binding;
                        Intrinsics.c(binding);
                        CardView animeCover = binding.animeCover;
                        Intrinsics.e(animeCover, "binding.animeCover");
                        AppLog.popIn(animeCover, 1L);
                        binding = activity.binding;
                        Intrinsics.c(binding);
                        MaterialCardView floatingActionButton = binding.floatingActionButton;
                        Intrinsics.e(floatingActionButton, "binding.floatingActionButton");
                        AppLog.popIn(floatingActionButton, 1L);
                        binding = activity.binding;
                        Intrinsics.c(binding);
                        MaterialButton mediaStatus = binding.mediaStatus;
                        Intrinsics.e(mediaStatus, "binding.mediaStatus");
                        AppLog.slideIn(mediaStatus, 1L);
                        binding = activity.binding;
                        Intrinsics.c(binding);
                        TextView title = binding.title;
                        Intrinsics.e(title, "binding.title");
                        AppLog.slideIn(title, 1L);
                        binding = activity.binding;
                        Intrinsics.c(binding);
                        TextView mainDataView = binding.mainData;
                        Intrinsics.e(mainDataView, "binding.mainData");
                        AppLog.slideIn(mainDataView, 1L);
                        binding = activity.binding;
                        Intrinsics.c(binding);
                        LinearLayout linearLayout = binding.linearLayout3;
                        Intrinsics.e(linearLayout, "binding.linearLayout3");
                        AppLog.slideIn(linearLayout, 1L);
                        // Listeners are attached last, so the action and menu buttons respond only
                        // once a media has arrived. Each new emission replaces the click listeners
                        // set by the one before.
                        binding = activity.binding;
                        Intrinsics.c(binding);
                        ClickRouter actionClick = new ClickRouter(5, activity);
                        binding.mediaAction.setOnClickListener(actionClick);
                        binding = activity.binding;
                        Intrinsics.c(binding);
                        ClickDispatcher menuClick = new ClickDispatcher(3, activity);
                        binding.mediaMenu.setOnClickListener(menuClick);
                        binding = activity.binding;
                        Intrinsics.c(binding);
                        LongClickHandler menuLongClick = new LongClickHandler(0, activity);
                        binding.mediaMenu.setOnLongClickListener(menuLongClick);
                    }
                    return;
                }
            // Key 13: the trending list for one AnimePageAdapter page. A null list leaves the page
            // as it is.
            case 13:
                {
                    AnimePageAdapter animePageAdapter = (AnimePageAdapter) target;
                    List list = (List) it;
                    int tab = AnimeScreen.DEFAULT_TAB;
                    Intrinsics.f(animePageAdapter, "$animePageAdapter");
                    if (list != null) {
                        // UI settings are read from stored data on every emission. UISettings(0)
                        // is used when nothing is stored.
                        UISettings uiSettings = (UISettings) AppLog.loadData("ui_settings", null, 6);
                        if (uiSettings == null) {
                            uiSettings = new UISettings(0);
                        }
                        // Prints the size of the received list to standard output.
                        String sizeMessage = "Tushdiiiiii " + list.size();
                        System.out.println((Object) sizeMessage);
                        FragmentActivity context = animePageAdapter.fragment.requireActivity();
                        // A new adapter is built for each emission and replaces the old one on the
                        // recycler, so the recycler shows exactly the latest list.
                        TrendingAdapter trendingAdapter = new TrendingAdapter(context, false);
                        trendingAdapter.submitList(list);
                        // Item taps go to a DetailOpenerAlt bound to this page adapter.
                        trendingAdapter.itemListener = new DetailOpenerAlt(animePageAdapter);
                        ScrollPageBinding binding = animePageAdapter.getBinding();
                        TextView forYouTxt = animePageAdapter.getBinding().emptyText;
                        Intrinsics.e(forYouTxt, "binding.forYouTxt");
                        AppLog.visible(forYouTxt);
                        binding.featuredRecycler.setAdapter(trendingAdapter);
                        // A fixed size tells the recycler that item changes never resize it, which
                        // saves it a layout pass when items change.
                        animePageAdapter.getBinding().featuredRecycler.setHasFixedSize(true);
                        // With layout animations off, the items and the empty-text view appear
                        // without entry animations.
                        if (uiSettings.layoutAnimations) {
                            ScrollPageBinding animationBinding = animePageAdapter.getBinding();
                            AnimationSet set = AppLog.enterAnimation(uiSettings);
                            // A delay of 0.25 starts each child a quarter of the animation's
                            // length after the one before, so items enter one after another.
                            LayoutAnimationController controller = new LayoutAnimationController(set, 0.25F);
                            animationBinding.featuredRecycler.setLayoutAnimation(controller);
                            TextView forYouText = animePageAdapter.getBinding().emptyText;
                            Intrinsics.e(forYouText, "binding.forYouTxt");
                            AppLog.slideIn(forYouText, 0L);
                        }
                    }
                    return;
                }
            // Key 15: one page of search results for an AllAnimeFragment. Errors, loading and null
            // data are ignored. A success copies the query fields into the view model's state and
            // appends that page's results.
            case 15:
                {
                    AllAnimeFragment fragment = (AllAnimeFragment) target;
                    ApiResult result = (ApiResult) it;
                    int position = AllAnimeFragment.INITIAL_POSITION;
                    Intrinsics.f(fragment, "this$0");
                    // Only a Success goes on, and only when its data is not null.
                    if (!(result instanceof ApiResult.Error) && !Intrinsics.a(result, ApiResult.Loading.INSTANCE)
                            && result instanceof ApiResult.Success) {
                        MediaState newState = (MediaState) ((ApiResult.Success) result).data;
                        if (newState != null) {
                            // The existing state object is kept and its fields are overwritten,
                            // not replaced, so anything holding a reference to it sees the new
                            // values.
                            MediaState oldState = fragment.getViewModel().getSearchResults();
                            oldState.type = newState.type;
                            oldState.isAdult = newState.isAdult;
                            oldState.onList = newState.onList;
                            oldState.perPage = newState.perPage;
                            oldState.search = newState.search;
                            oldState.sort = newState.sort;
                            oldState.genres = newState.genres;
                            oldState.tags = newState.tags;
                            oldState.excludedGenres = newState.excludedGenres;
                            oldState.format = newState.format;
                            oldState.seasonYear = newState.seasonYear;
                            oldState.excludedTags = newState.excludedTags;
                            oldState.page = newState.page;
                            oldState.hasNextPage = newState.hasNextPage;
                            // The size is read before the append, so it marks where the new rows
                            // start: 20 existing results plus a page of 20 give
                            // notifyItemRangeInserted(20, 20).
                            int oldSize = fragment.getViewModel().getSearchResults().results.size();
                            List results = fragment.getViewModel().getSearchResults().results;
                            List<Media> newResults = newState.results;
                            results.addAll(newResults);
                            RecyclerView.Adapter animeAdapter = fragment.animeAdapter;
                            // The fragment must have set both adapters before results arrive. If
                            // either is missing, the handler stops here by throwing.
                            if (animeAdapter == null) {
                                Intrinsics.l("allAnimePageAdapter");
                                throw null;
                            }
                            animeAdapter.notifyItemRangeInserted(oldSize, newResults.size());
                            ProgressAdapter progressAdapter = fragment.progressAdapter;
                            if (progressAdapter == null) {
                                Intrinsics.l("progressAdapter");
                                throw null;
                            }
                            View progressView = progressAdapter.progressView;
                            if (progressView != null) {
                                // The loading footer stays visible (0) while more pages exist.
                                // Once the last page is in, it is hidden with the GONE value set
                                // at the top of onChanged.
                                progressView.setVisibility(newState.hasNextPage ? 0 : visibility);
                            }
                        }
                    }
                    return;
                }
            // Key 16: a Media for a DetailFragment. The media is loaded into the view model first,
            // and only then is mediaData observed.
            case 16:
                {
                    DetailFragment fragment = (DetailFragment) target;
                    Media media = (Media) it;
                    int state = DetailFragment.DEFAULT_STATE;
                    Intrinsics.f(fragment, "this$0");
                    Lazy viewModelLazy = fragment.viewModel;
                    DetailsViewModelImpl viewModel = (DetailsViewModelImpl) viewModelLazy.getValue();
                    Intrinsics.e(media, "it");
                    // The observer is bound to the fragment's view lifecycle, so it is removed
                    // when that view is destroyed. Each emission registers another DetailObserver
                    // with key 18 that carries this media.
                    viewModel.loadMedia(media);
                    ((DetailsViewModelImpl) viewModelLazy.getValue()).mediaData.observe(fragment.getViewLifecycleOwner(),
                            new DetailObserver(18, fragment, media));
                    return;
                }
            // Key 17: related entries for a RelationFragment, shown as a grid. Loading shows the
            // spinner and hides the list. Error and success both hide the spinner and show the
            // list, but only success fills it.
            case 17:
                {
                    RelationFragment fragment = (RelationFragment) target;
                    ApiResult result = (ApiResult) it;
                    int value = RelationFragment.DEFAULT_VALUE;
                    Intrinsics.f(fragment, "this$0");
                    if (result instanceof ApiResult.Error) {
                        RelationScreenBinding binding = fragment.binding;
                        Intrinsics.c(binding);
                        View progressBar = (ProgressBar) binding.progressBar;
                        Intrinsics.e(progressBar, "binding.progressBar");
                        // On error, the spinner is set to INVISIBLE, so it keeps its space,
                        // and the list is shown with whatever it already holds.
                        progressBar.setVisibility(View.INVISIBLE);
                        RelationScreenBinding listBinding = fragment.binding;
                        Intrinsics.c(listBinding);
                        FadingEdgeRecyclerView relationRv = (FadingEdgeRecyclerView) listBinding.relationRv;
                        Intrinsics.e(relationRv, "binding.relationRv");
                        AppLog.visible(relationRv);
                    } else if (Intrinsics.a(result, ApiResult.Loading.INSTANCE)) {
                        RelationScreenBinding binding = fragment.binding;
                        Intrinsics.c(binding);
                        ProgressBar progressBar = (ProgressBar) binding.progressBar;
                        Intrinsics.e(progressBar, "binding.progressBar");
                        AppLog.visible(progressBar);
                        RelationScreenBinding listBinding = fragment.binding;
                        Intrinsics.c(listBinding);
                        View relationRv = (FadingEdgeRecyclerView) listBinding.relationRv;
                        Intrinsics.e(relationRv, "binding.relationRv");
                        // INVISIBLE, rather than GONE, keeps the list's space in the layout while
                        // loading, so nothing jumps when it reappears.
                        relationRv.setVisibility(View.INVISIBLE);
                    } else if (result instanceof ApiResult.Success) {
                        RelationScreenBinding binding = fragment.binding;
                        Intrinsics.c(binding);
                        View progressBar = (ProgressBar) binding.progressBar;
                        Intrinsics.e(progressBar, "binding.progressBar");
                        progressBar.setVisibility(View.INVISIBLE);
                        RelationScreenBinding listBinding = fragment.binding;
                        Intrinsics.c(listBinding);
                        FadingEdgeRecyclerView relationRv = (FadingEdgeRecyclerView) listBinding.relationRv;
                        Intrinsics.e(relationRv, "binding.relationRv");
                        AppLog.visible(relationRv);
                        RelationScreenBinding layoutBinding = fragment.binding;
                        Intrinsics.c(layoutBinding);
                        RecyclerView layoutTarget = (FadingEdgeRecyclerView) layoutBinding.relationRv;
                        fragment.requireContext();
                        // The column count is the screen width in dp divided by 124, rounded down:
                        // 411 dp gives 3 columns and 600 dp gives 4.
                        int columns = (int) (fragment.getScreenWidthDp() / 124.0F);
                        layoutTarget.setLayoutManager(new GridLayoutManager(fragment.requireContext(), columns));
                        RelationScreenBinding adapterBinding = fragment.binding;
                        Intrinsics.c(adapterBinding);
                        RecyclerView adapterTarget = (FadingEdgeRecyclerView) adapterBinding.relationRv;
                        // lazyOf wraps the adapter that getAdapter has just returned, so the three
                        // reads below all get that same object.
                        Lazy adapterLazy = kotlin.LazyKt.lazyOf(fragment.getAdapter());
                        adapterTarget.setAdapter((RelationAdapter) adapterLazy.getValue());
                        RelationAdapter adapter = (RelationAdapter) adapterLazy.getValue();
                        ArrayList newList = (ArrayList) ((ApiResult.Success) result).data;
                        adapter.getClass();
                        Intrinsics.f(newList, "newList");
                        // The adapter's items are cleared and then refilled, so each success
                        // replaces the list and does not add to it.
                        ArrayList items = adapter.items;
                        items.clear();
                        items.addAll(newList);
                        RelationAdapter clickAdapter = (RelationAdapter) adapterLazy.getValue();
                        DetailsLoadHandler clickListener = new DetailsLoadHandler(fragment);
                        clickAdapter.getClass();
                        // Item clicks go to a DetailsLoadHandler bound to this fragment. It is set
                        // again on every success.
                        clickAdapter.onItemClick = clickListener;
                    }
                    return;
                }
            // Key 18: a Map from list names to item lists for a ListScreen. The header, counters,
            // animations and controls are set up, and then the selected list is shown.
            case 18:
                {
                    ListScreen screen = (ListScreen) target;
                    Map map = (Map) it;
                    int flags = ListScreen.defaultFlags;
                    Intrinsics.f(screen, "this$0");
                    // The spinner is removed with GONE while the sort button and the list area are
                    // revealed.
                    ListBinding binding = screen.binding;
                    Intrinsics.c(binding);
                    ((ProgressBar) binding.listProgressBar).setVisibility(View.GONE);
                    binding = screen.binding;
                    Intrinsics.c(binding);
                    FloatingActionButton sort = (FloatingActionButton) binding.sort;
                    Intrinsics.e(sort, "binding.sort");
                    AppLog.visible(sort);
                    binding = screen.binding;
                    Intrinsics.c(binding);
                    CoordinatorLayout listRefresh = binding.listRefresh;
                    Intrinsics.e(listRefresh, "binding.listRefresh");
                    AppLog.visible(listRefresh);
                    binding = screen.binding;
                    Intrinsics.c(binding);
                    // The name, count and avatar come from AccountSettings, not from the emitted
                    // map. String.valueOf turns a null avatar URL into the text null before it is
                    // passed on.
                    String userName = AccountSettings.name;
                    binding.userName.setText(userName);
                    binding = screen.binding;
                    Intrinsics.c(binding);
                    String mediaCount = String.valueOf(AccountSettings.mediaCount);
                    binding.userStat.setText(mediaCount);
                    binding = screen.binding;
                    Intrinsics.c(binding);
                    ShapeableImageView profilePhoto = binding.profilePhoto;
                    Intrinsics.e(profilePhoto, "binding.profilePhoto");
                    AppLog.loadImage(profilePhoto, String.valueOf(AccountSettings.avatarUrl), 0);
                    // Keys and values are copied from the same map, so the same index pairs a list
                    // name with its items. For example, {Watching=[a, b, c], Completed=[d]} with
                    // selectedList 0 sets the title to Watching and the count to 3.
                    List keys = CollectionsKt.toList(map.keySet());
                    List values = CollectionsKt.toList(map.values());
                    // selectedList indexes both copies. An index past the end of the keys throws
                    // at this lookup.
                    binding = screen.binding;
                    Intrinsics.c(binding);
                    ((TextView) binding.listTitle).setText((CharSequence) keys.get(screen.selectedList));
                    binding = screen.binding;
                    Intrinsics.c(binding);
                    ((TextView) binding.listCount)
                            .setText(String.valueOf(((ArrayList) values.get(screen.selectedList)).size()));
                    binding = screen.binding;
                    Intrinsics.c(binding);
                    View listTitle = (TextView) binding.listTitle;
                    UISettings uiSettings = screen.uiSettings;
                    // The title and count get the enter animation. The sort button, header and
                    // list container get the rise animation. All of them are built from the
                    // screen's UI settings.
                    listTitle.setAnimation(AppLog.enterAnimation(uiSettings));
                    binding = screen.binding;
                    Intrinsics.c(binding);
                    ((TextView) binding.listCount).setAnimation(AppLog.enterAnimation(uiSettings));
                    binding = screen.binding;
                    Intrinsics.c(binding);
                    ((FloatingActionButton) binding.sort).setAnimation(AppLog.riseAnimation(uiSettings));
                    binding = screen.binding;
                    Intrinsics.c(binding);
                    ((ConstraintLayout) binding.listHeader).setAnimation(AppLog.riseAnimation(uiSettings));
                    binding = screen.binding;
                    Intrinsics.c(binding);
                    AnimationSet set = AppLog.riseAnimation(uiSettings);
                    binding.listContainer.setAnimation(set);
                    // One menu entry per list name, in map order, with none marked as selected.
                    ArrayList menuItems = new ArrayList<>();
                    for (String name : (List<String>) keys) {
                        menuItems.add(new PowerMenuItem(name, false));
                    }
                    // The back arrow, the sort button and the separate sort text button each get
                    // their own handler bound to this screen.
                    binding = screen.binding;
                    Intrinsics.c(binding);
                    ((ImageView) binding.listBack).setOnClickListener(new ClickRouter(9, screen));
                    // The sort menu listener gets the entries together with the keys and values,
                    // so a picked entry can be matched to its list by position.
                    binding = screen.binding;
                    Intrinsics.c(binding);
                    ((FloatingActionButton) binding.sort)
                            .setOnClickListener(new PowerMenuClickListener(screen, menuItems, keys, values, 1));
                    screen.binding.sortButton.setOnClickListener(new app.ui.common.ClickHandler(9, screen));
                    binding = screen.binding;
                    Intrinsics.c(binding);
                    ListChangeListener changeListener = new ListChangeListener(screen);
                    // A tab listener is added on each emission and is bound to this screen.
                    binding.listTabs.addOnTabSelectedListener(changeListener);
                    List valuesCopy = CollectionsKt.toList(values);
                    // getOrNull gives null for an index outside the values instead of throwing.
                    Object selected = CollectionsKt.getOrNull(valuesCopy, screen.selectedList);
                    Intrinsics.c(selected);
                    // The selected list is displayed last, after the header and listeners are in
                    // place.
                    screen.showMedia((ArrayList) selected);
                    return;
                }
            // Any other key: skip intervals for an ExoplayerView, given as a list of
            // SkipTimes.Stamp. A non-null list becomes time-bar markers and shows the skip button.
            // A null list leaves the button GONE.
            default:
                {
                    ExoplayerView playerHost = (ExoplayerView) target;
                    Iterable stamps = (List) it;
                    boolean flag = ExoplayerView.DEFAULT_FLAG;
                    Intrinsics.f(playerHost, "this$0");
                    // Set before the null check, so a null list still counts as loaded.
                    playerHost.timeStampsLoaded = true;
                    View exoSkipOpEd = playerHost.exoSkipOpEd;
                    if (exoSkipOpEd == null) {
                        Intrinsics.l("exoSkipOpEd");
                        throw null;
                    }
                    // The player view is not read until this branch, so a null list needs only the
                    // skip button to exist.
                    if (stamps != null) {
                        // start and end of every skip interval, in milliseconds
                        ArrayList times = new ArrayList<>();
                        Iterator iterator = stamps.iterator();
                        // Each stamp adds two marker times, its start and its end, multiplied by
                        // 1000 to give milliseconds. An interval from 85 to 175 gives 85000 and
                        // 175000, and the cast drops any fraction first.
                        while (iterator.hasNext()) {
                            Long[] pair = new Long[2];
                            SkipTimes.Stamp stamp = (SkipTimes.Stamp) iterator.next();
                            long start = (long) stamp.interval.startTime;
                            long scale = 1000;
                            pair[0] = start * scale;
                            pair[1] = (long) stamp.interval.endTime * scale;
                            CollectionsKt.addAll(times, CollectionsKt.listOf(pair));
                        }
                        // The boxed times are copied, in order, into the primitive long array that
                        // the time bar takes.
                        int size = times.size();
                        long[] markerTimes = new long[size];
                        Iterator timeIterator = times.iterator();
                        int index = 0;
                        while (timeIterator.hasNext()) {
                            markerTimes[index] = ((Number) timeIterator.next()).longValue();
                            index++;
                        }
                        ArrayList played = new ArrayList<>();
                        // A second pass over the stamps builds the played flags, two false entries
                        // per stamp. Every marker starts as not yet played, and the flags line up
                        // one to one with the times.
                        for (SkipTimes.Stamp stamp : (Iterable<SkipTimes.Stamp>) stamps) {
                            Boolean[] flags = new Boolean[2];
                            flags[1] = flags[0] = Boolean.FALSE;
                            CollectionsKt.addAll(played, CollectionsKt.listOf(flags));
                        }
                        // The flags become a primitive boolean array in the same order as the
                        // times.
                        boolean[] playedMarkers = CollectionsKt.toBooleanArray(played);
                        PlayerView playerView = playerHost.playerView;
                        if (playerView == null) {
                            Intrinsics.l("playerView");
                            throw null;
                        }
                        PlayerView timeBar = playerView;
                        Assertions.checkStateNotNull(timeBar);
                        // The check passes when times and flags have the same length. With two
                        // entries each per stamp, 3 stamps give 6 of each.
                        Assertions.checkArgument(size != playedMarkers.length ? false : lengthsMatch);
                        // The player view draws these as extra ad-group markers on its time bar,
                        // at the given millisecond positions, replacing any extra markers set
                        // before.
                        timeBar.setExtraAdGroupMarkers(markerTimes, playedMarkers);
                        // The skip button becomes visible only here, after the markers are in
                        // place.
                        visibility = View.VISIBLE;
                    }
                    // Runs in both the null and the non-null branch, so the button's visibility
                    // always matches whether markers were set.
                    exoSkipOpEd.setVisibility(visibility);
                    return;
                }
        }
    }
}
