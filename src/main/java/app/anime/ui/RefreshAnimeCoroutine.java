/*
 * Coroutine body run when the anime screen is refreshed. It turns on the AppLog flag, starts a
 * background reload of an anime section in the view model's scope, then clears the refresh
 * indicators. The reload is launched but not awaited, so the refreshing flag and the swipe spinner
 * are reset before new data arrives.
 */
package app.anime.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.anilist.media.AppLog;
import com.bririlor.animeapp.databinding.AnimeScreenBinding;
import app.viewmodel.coroutines.LoadAnimeSectionAction;
import com.bririlor.animeapp.ui.screen.anime.AnimeScreen;
import com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@DebugMetadata(c = "com.bririlor.animeapp.ui.screen.anime.AnimeScreen$initRv$1$2$1", f = "AnimeScreen.kt", l = {}, m = "invokeSuspend")
public final class RefreshAnimeCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AnimeScreen screen;
    public final MutableLiveData<Boolean> refreshing;

    public RefreshAnimeCoroutine(AnimeScreen animeScreen, MutableLiveData<Boolean> mutableLiveData, Continuation<? super RefreshAnimeCoroutine> continuation) {
        // Arity 2 matches the scope and continuation parameters.
        super(2, (Continuation) continuation);
        this.screen = animeScreen;
        this.refreshing = mutableLiveData;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance that holds the same screen and flag.
        return (Continuation<Unit>) (Continuation) new RefreshAnimeCoroutine(this.screen, this.refreshing, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RefreshAnimeCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The body has no suspension points, so it runs straight through on its first resume; a
        // failed result passed in is rethrown here.
        ResultKt.throwOnFailure(obj);
        AppLog.enabled = true;
        AniListViewModelImp viewModel = this.screen.getViewModel();
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // Runs on the IO dispatcher inside the view model's scope, so it can outlive the screen's
        // view and is cancelled when the view model is cleared.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadAnimeSectionAction(viewModel, 1, null));
        // LiveData.setValue must run on the main thread, so this coroutine has to be started on a
        // main dispatcher.
        this.refreshing.setValue(Boolean.FALSE);
        AnimeScreenBinding frameBinding = this.screen.binding;
        // binding is null once the screen's view is gone, and then the spinner step is skipped.
        SwipeRefreshLayout swipeRefreshLayout = frameBinding != null ? frameBinding.refreshLayout : null;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        return Unit.INSTANCE;
    }
}
