/*
 * Coroutine body that starts a full media load on the detail activity's view model and then posts
 * false to a loading LiveData. It runs with no suspension points: invoke makes a fresh copy
 * through create and runs invokeSuspend to the end in one call. The load is guarded by the view
 * model's loadStarted flag. Full media data is fetched as a flow on Dispatchers.IO and each result
 * is handed to MediaResultCoroutine, collected in the view model's scope, so the work outlives
 * this call.
 */
package app.ui.hooks;

import androidx.lifecycle.MutableLiveData;

import app.anilist.repo.AniListRepositoryImp;
import app.anilist.repo.FullDataByIdCoroutine;
import app.viewmodel.coroutines.LoadMediaAction;
import app.viewmodel.coroutines.MediaResultCoroutine;

import com.bririlor.animeapp.media.Media;
import com.bririlor.animeapp.ui.activity.DetailActivity;
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bririlor.animeapp.ui.activity.DetailActivity$onCreate$1$1", f = "DetailActivity.kt", l = {}, m = "invokeSuspend")
public final class DetailLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableLiveData<Boolean> loadingState;
    public final DetailActivity activity;

    public DetailLoadCoroutine(final DetailActivity detailActivity, final MutableLiveData<Boolean> loadingState, final Continuation<? super DetailLoadCoroutine> continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, (Continuation) continuation);
        this.activity = detailActivity;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // Each invoke builds a new instance through create, so every run gets its own continuation
        // while sharing the same activity and LiveData.
        return ((DetailLoadCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(final Object value, final Continuation<?> continuation) {
        // The scope passed as value is not stored; the copy only carries the activity and the
        // LiveData.
        return (Continuation<Unit>) (Continuation) new DetailLoadCoroutine(activity, loadingState,
                (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failure passed in as the result is thrown again here before any work starts.
        ResultKt.throwOnFailure(result);
        int flags = DetailActivity.DEFAULT_FLAGS;
        final DetailActivity detailActivity = activity;
        DetailsViewModelImpl viewModel = (DetailsViewModelImpl) detailActivity.viewModel.getValue();
        final Media media = detailActivity.getMedia();
        // The flag keeps this block from starting a second load while it is set.
        if (!viewModel.loadStarted) {
            viewModel.loadStarted = true;
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMediaAction(null));
            AniListRepositoryImp repository = viewModel.repository;
            repository.getClass();
            FullDataByIdCoroutine fullDataById = new FullDataByIdCoroutine(repository,
                    media, null);
            // The full-data request is moved onto Dispatchers.IO, and its results go to
            // MediaResultCoroutine in the view model's scope.
            final Flow mediaFlow = FlowKt.flowOn(FlowKt.flow(fullDataById), Dispatchers.getIO());
            MediaResultCoroutine onResult = new MediaResultCoroutine(viewModel,
                    media, null);
            final Flow observer = FlowKt.onEach(mediaFlow,
                    onResult);
            // launchIn starts collecting in the view model's scope and returns at once, so the
            // fetch continues after this method returns and stops when that scope is cancelled.
            FlowKt.launchIn(observer, ViewModelKt.getViewModelScope(viewModel));
        }
        // The flag is cleared in both branches as soon as the launches return, not when the load
        // finishes, so a later run can start another load.
        viewModel.loadStarted = false;
        final Boolean notLoading = Boolean.FALSE;
        final MutableLiveData<Boolean> state = loadingState;
        // postValue hands false to observers later on the main thread, so it can be called from
        // whatever thread runs this body.
        state.postValue(notLoading);
        return Unit.INSTANCE;
    }
}
