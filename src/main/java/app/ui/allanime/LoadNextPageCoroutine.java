/*
 * Loads the next page of search results. It copies the view model's current search state with the
 * page number raised by one and posts a Loading result. It then starts the repository search flow
 * in the view model scope, with LoadNextPageAction handling each emission. invoke and create build
 * a fresh instance bound to the same fragment for each run.
 */
package app.ui.allanime;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.FlowKt;

import app.backup.model.ApiResult;

import kotlin.jvm.functions.Function2;

import anilist.response.MediaState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import app.viewmodel.coroutines.AllAnimeViewModel;
import app.viewmodel.coroutines.LoadNextPageAction;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bririlor.animeapp.ui.screen.browse.page.allanime.AllAnimeFragment$initPagination$1$onScrolled$1", f = "AllAnimeFragment.kt", l = {}, m = "invokeSuspend")
public final class LoadNextPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AllAnimeFragment fragment;

    public LoadNextPageCoroutine(AllAnimeFragment fragment, Continuation<? super LoadNextPageCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadNextPageCoroutine) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadNextPageCoroutine(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine resumed with a failure instead of starting normally.
        ResultKt.throwOnFailure($result);
        AllAnimeFragment fragment = this.fragment;
        AllAnimeViewModel viewModel = fragment.getViewModel();
        MediaState searchResults = this.fragment.getViewModel().getSearchResults();
        // For example, a state on page 3 produces a request for page 4.
        MediaState updated = MediaState.withPage(searchResults, searchResults.page + 1);
        // postValue is needed because PaginationListener launches this body on the IO dispatcher,
        // not the main thread.
        viewModel.results.postValue(ApiResult.Loading.INSTANCE);
        // launchIn returns at once, so this coroutine ends while collection keeps going in the
        // view model scope, which outlives the fragment.
        FlowKt.launchIn(FlowKt.onEach(viewModel.repository.getSearch(updated), new LoadNextPageAction(viewModel, null)), ViewModelKt.getViewModelScope(viewModel));
        return Unit.INSTANCE;
    }
}
