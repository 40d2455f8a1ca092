/*
 * Replaces the list with a freshly loaded random anime list. It sets the fragment's pendingLoad
 * flag and posts a Loading result. It then collects a flow built from RandomAnimeListCoroutine,
 * passing each emission to LoadAllAnimeListAction. When the flow finishes it clears pendingLoad
 * again, and PaginationListener skips page loads while the flag is set.
 */
package app.ui.allanime;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.FlowKt;

import app.backup.model.ApiResult;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.anilist.repo.AniListRepositoryImp;
import app.anilist.repo.RandomAnimeListCoroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.viewmodel.coroutines.AllAnimeViewModel;
import app.viewmodel.coroutines.LoadAllAnimeListAction;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bririlor.animeapp.ui.screen.browse.page.allanime.AllAnimeFragment$loadData$timerTask$1$run$1", f = "AllAnimeFragment.kt", l = {}, m = "invokeSuspend")
public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AllAnimeFragment fragment;

    public ReloadCoroutine(AllAnimeFragment fragment, Continuation<? super ReloadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ReloadCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReloadCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // Set before anything else, so a scroll during the reload cannot start a page load.
        this.fragment.pendingLoad = true;
        AllAnimeViewModel viewModel = this.fragment.getViewModel();
        viewModel.results.postValue(ApiResult.Loading.INSTANCE);
        AniListRepositoryImp repository = viewModel.repository;
        // null check on the repository
        repository.getClass();
        RandomAnimeListCoroutine randomAnimeList = new RandomAnimeListCoroutine(repository, null);
        // flowOn moves only the upstream, building and emitting the list, onto IO; onEach and
        // collection run on the view model scope's dispatcher.
        Flow flow = FlowKt.flowOn(FlowKt.flow(randomAnimeList), Dispatchers.getIO());
        // onCompletion runs on normal end, on error and on cancellation, so pendingLoad is cleared
        // in every case; otherwise a failed reload would block paging.
        FlowKt.launchIn(FlowKt.onCompletion(FlowKt.onEach(flow, new LoadAllAnimeListAction(viewModel, null)), new Function3<Object, Object, Object, Object>() {
            @Override
            public Object invoke(Object collector, Object cause, Object continuation) {
                ReloadCoroutine.this.fragment.pendingLoad = false;
                return Unit.INSTANCE;
            }
        }), ViewModelKt.getViewModelScope(viewModel));
        return Unit.INSTANCE;
    }
}
