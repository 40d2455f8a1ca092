/*
 * Turns one grid-load result into an ApiResult on AllAnimeViewModel.results. A Result.Failure
 * becomes ApiResult.Error with its exception, and any other value becomes ApiResult.Success cast
 * to MediaState. invoke builds a new instance through create, which stores the value in L$0, then
 * runs invokeSuspend on it at once, so each call works on its own copy. postValue lets the body
 * run off the main thread.
 */
package app.viewmodel.coroutines;

import anilist.response.MediaState;

import app.backup.model.ApiResult;

import kotlin.Unit;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bririlor.animeapp.viewmodel.imp.AllAnimeViewModelImp$loadAllAnimeList$1", f = "AllAnimeViewModelImp.kt", l = {}, m = "invokeSuspend")
public final class LoadAllAnimeListAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // The value passed to create for this run. Only invokeSuspend reads it.
    public Object L$0;
    public final AllAnimeViewModel viewModel;

    public LoadAllAnimeListAction(AllAnimeViewModel allAnimeViewModel, Continuation<? super LoadAllAnimeListAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = allAnimeViewModel;
    }

    // Unboxes the incoming Result, creates a fresh copy of this lambda and runs its body.
    @Override
    public final Object invoke(Object obj, Object continuation) {
        Object value = ResultValue.unbox(obj, Result.Failure::new);
        Continuation d = (Continuation) continuation;
        LoadAllAnimeListAction loadAllAnimeListAction = (LoadAllAnimeListAction) (Object) create(value, d);
        return loadAllAnimeListAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LoadAllAnimeListAction loadAllAnimeListAction = new LoadAllAnimeListAction(this.viewModel, (Continuation) continuation);
        loadAllAnimeListAction.L$0 = obj;
        return (Continuation<Unit>) (Continuation) loadAllAnimeListAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke passes Unit, so this line throws only when invokeSuspend is resumed with a failed
        // Result.
        ResultKt.throwOnFailure(obj);
        Object value = L$0;
        // A Result.Failure whose exception is null posts neither Error nor Success, so results
        // keeps its previous value.
        Throwable throwable = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
        // The Error check runs before the success check. A value of type Result.Failure is never cast
        // to MediaState.
        if (throwable != null) {
            this.viewModel.results.postValue(new ApiResult.Error(throwable));
        }
        if (!(value instanceof Result.Failure)) {
            this.viewModel.results.postValue(new ApiResult.Success((MediaState) value));
        }
        return Unit.INSTANCE;
    }
}
