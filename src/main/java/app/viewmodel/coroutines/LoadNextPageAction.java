/*
 * Posts a page-load result to AllAnimeViewModel.results, the same LiveData that
 * LoadAllAnimeListAction writes, so observers cannot tell which action posted. A Result.Failure
 * becomes ApiResult.Error, and anything else becomes ApiResult.Success cast to MediaState. invoke
 * hands its argument to create, which puts it in L$0 of a new instance, then runs that instance
 * with Unit.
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

@DebugMetadata(c = "com.bririlor.animeapp.viewmodel.imp.AllAnimeViewModelImp$loadNextPage$1", f = "AllAnimeViewModelImp.kt", l = {}, m = "invokeSuspend")
public final class LoadNextPageAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create on the new instance only. The instance that create is called on keeps its own
    // L$0 unchanged.
    public Object L$0;
    public final AllAnimeViewModel viewModel;

    public LoadNextPageAction(AllAnimeViewModel allAnimeViewModel, Continuation<? super LoadNextPageAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = allAnimeViewModel;
    }

    // Unboxes the incoming Result, creates a fresh copy of this lambda and runs its body.
    @Override
    public final Object invoke(Object obj, Object continuation) {
        Object value = ResultValue.unbox(obj, Result.Failure::new);
        Continuation d = (Continuation) continuation;
        LoadNextPageAction loadNextPageAction = (LoadNextPageAction) (Object) create(value, d);
        return loadNextPageAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LoadNextPageAction loadNextPageAction = new LoadNextPageAction(this.viewModel, (Continuation) continuation);
        loadNextPageAction.L$0 = obj;
        return (Continuation<Unit>) (Continuation) loadNextPageAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke passes Unit, so this throws only when invokeSuspend is resumed with a failed
        // Result.
        ResultKt.throwOnFailure(obj);
        Object value = L$0;
        Throwable throwable = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
        // A Failure carrying a null exception posts nothing at all, neither Error nor Success.
        if (throwable != null) {
            this.viewModel.results.postValue(new ApiResult.Error(throwable));
        }
        // Only a value outside Result.Failure is cast to MediaState; any other type here fails with
        // ClassCastException.
        if (!(value instanceof Result.Failure)) {
            this.viewModel.results.postValue(new ApiResult.Success((MediaState) value));
        }
        return Unit.INSTANCE;
    }
}
