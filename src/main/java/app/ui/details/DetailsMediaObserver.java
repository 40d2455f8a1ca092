/*
 * Observer used by the detail fragment for one of two value streams, chosen by kind. Kind 0
 * receives Media: it stores it on the fragment, derives its selected options, hides the footer,
 * and on the first delivery picks the watch sources, builds header and episode adapters joined in
 * a ConcatAdapter and launches DetailsLoader on the IO dispatcher. Later deliveries only call
 * refreshContent. Any other kind receives a Map and stores it as extraInfoMap on the current
 * media's info; a null value is ignored in both branches.
 */
package app.ui.details;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bririlor.animeapp.media.Media;
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl;

import java.util.Map;

import anilist.response.MediaInfo;
import app.data.Selected;
import app.source.SourceHolder;
import app.source.SourceRegistry;
import app.source.WatchSources;
import app.ui.binding.ScrollConstraintBinding;
import app.ui.episode.AnimeWatchAdapter;
import app.ui.episode.EpisodeAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import android.view.View;

public final class DetailsMediaObserver implements Observer {
    // Selects which of the two observed values this instance handles.
    public final int kind;
    public final DetailFragment owner;

    public DetailsMediaObserver(DetailFragment owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Media media = (Media) obj;
                int i = DetailFragment.fragmentId;
                // Guards against a null owner, which every branch below dereferences.
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                if (media != null) {
                    final DetailFragment detailFragment = this.owner;
                    detailFragment.media = media;
                    detailFragment.getViewModel();
                    Media media2 = detailFragment.media;
                    if (media2 != null) {
                        // Options are derived by DetailsViewModelImpl from the media just stored
                        // on the fragment and attached to the incoming object, which is the same
                        // instance.
                        media.selectedOptions = DetailsViewModelImpl.createSelectedOptions(media2);
                        Media media3 = detailFragment.media;
                        if (media3 != null) {
                            Intrinsics.checkNotNull(media3.selectedOptions);
                            Media media4 = detailFragment.media;
                            if (media4 != null) {
                                Selected selectedOptions = media4.selectedOptions;
                                Intrinsics.checkNotNull(selectedOptions);
                                // The reversed-order preference is copied from the selected
                                // options onto the fragment for later use.
                                detailFragment.recyclerReversed = selectedOptions.recyclerReversed;
                                // The footer is hidden once media arrives.
                                detailFragment.visibility = View.GONE;
                                ScrollConstraintBinding scrollConstraintBinding = detailFragment.binding;
                                Intrinsics.checkNotNull(scrollConstraintBinding);
                                ((LottieAnimationView) scrollConstraintBinding.footerView).setVisibility(detailFragment.visibility);
                                // The flag is set only after the loader has launched, so if setup
                                // throws partway, the next delivery runs the whole setup again.
                                if (!detailFragment.adaptersInitialized) {
                                    DetailsViewModelImpl viewModel2 = detailFragment.getViewModel();
                                    Media media5 = detailFragment.media;
                                    if (media5 != null) {
                                        // Custom media read from SourceRegistry, all other media
                                        // from SourceHolder; the choice is stored on the view
                                        // model for the header adapter.
                                        viewModel2.watchSources = media5.isCustom() ? SourceRegistry.INSTANCE : SourceHolder.INSTANCE;
                                        WatchSources watchSources = detailFragment.getViewModel().watchSources;
                                        Intrinsics.checkNotNull(watchSources);
                                        // The header adapter receives the incoming media and the
                                        // chosen sources, and the episode adapter receives the
                                        // fragment's media, which is the same object.
                                        detailFragment.headerAdapter = new AnimeWatchAdapter(media, detailFragment, watchSources);
                                        Media media6 = detailFragment.media;
                                        if (media6 != null) {
                                            detailFragment.episodeAdapter = new EpisodeAdapter(media6, detailFragment);
                                            ScrollConstraintBinding scrollConstraintBinding2 = detailFragment.binding;
                                            Intrinsics.checkNotNull(scrollConstraintBinding2);
                                            RecyclerView recyclerView = (RecyclerView) scrollConstraintBinding2.contentGroup;
                                            AnimeWatchAdapter animeWatchAdapter = detailFragment.headerAdapter;
                                            if (animeWatchAdapter != null) {
                                                EpisodeAdapter episodeAdapter = detailFragment.episodeAdapter;
                                                if (episodeAdapter != null) {
                                                    // ConcatAdapter lists all header items before the
                                                    // episode items in one RecyclerView.
                                                    recyclerView.setAdapter(new ConcatAdapter(animeWatchAdapter, episodeAdapter));
                                                    // The loader runs on the IO dispatcher inside the
                                                    // fragment's lifecycle scope, so it is cancelled
                                                    // when that lifecycle is destroyed.
                                                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(detailFragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DetailsLoader(detailFragment, null));
                                                    detailFragment.adaptersInitialized = true;
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("episodeAdapter");
                                                throw null;
                                            }
                                            Intrinsics.throwUninitializedPropertyAccessException("headerAdapter");
                                            throw null;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("media");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("media");
                                    throw null;
                                }
                                // On later deliveries the adapters already exist, so only
                                // refreshContent runs.
                                detailFragment.refreshContent();
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("media");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("media");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("media");
                    throw null;
                }
                return;
            default:
                // Every kind other than 0 ends up here and expects a Map.
                Map map = (Map) obj;
                int i2 = DetailFragment.fragmentId;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                if (map != null) {
                    Media media8 = this.owner.media;
                    if (media8 != null) {
                        MediaInfo mediaInfo = media8.mediaInfo;
                        // With no MediaInfo on the media, the map is dropped without error.
                        if (mediaInfo != null) {
                            mediaInfo.extraInfoMap = map;
                            return;
                        }
                        return;
                    }
                    // Receiving a map before any media has been set throws as an uninitialized
                    // property.
                    Intrinsics.throwUninitializedPropertyAccessException("media");
                    throw null;
                }
                return;
        }
    }
}
