/*
 * Callback that takes a chosen ReviewSort and reloads reviews for it by launching LoadReviewAction
 * on the IO dispatcher in the screen's view model scope. It returns at once without waiting, and
 * the load is cancelled when that view model is cleared.
 */
package app.anime.ui;

import androidx.lifecycle.ViewModelKt;

import app.anilist.model.ReviewSort;
import app.viewmodel.coroutines.LoadReviewAction;
import com.bririlor.animeapp.ui.screen.anime.AnimeScreen;
import com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class UpdateAnimeAction extends Lambda implements Function1 {
    public final AnimeScreen screen;

    public UpdateAnimeAction(AnimeScreen animeScreen) {
        super(1);
        this.screen = animeScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        ReviewSort it = (ReviewSort) obj;
        // A null sort throws here, before any load is started.
        Intrinsics.checkNotNullParameter(it, "it");
        AniListViewModelImp viewModel = this.screen.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadReviewAction(viewModel, it, null));
        return Unit.INSTANCE;
    }
}
