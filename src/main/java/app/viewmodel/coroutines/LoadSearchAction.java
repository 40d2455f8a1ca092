/*
 * Publishes a search result to SearchViewModelImp.searchResultsLive: any value other than a
 * Result.Failure is cast to MediaState and posted. invoke passes its argument through create,
 * which stores it in L$0 of a new instance, then runs that instance with Unit. The LiveData holds
 * a bare MediaState with no ApiResult wrapper, so observers get no loading or error state from
 * here.
 */
package app.viewmodel.coroutines;

import anilist.response.MediaState;

import com.bririlor.animeapp.viewmodel.imp.SearchViewModelImp;

import kotlin.Unit;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bririlor.animeapp.viewmodel.imp.SearchViewModelImp$loadSearch$1", f = "SearchViewModelImp.kt", l = {}, m = "invokeSuspend")
public final class LoadSearchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    // The value set by create. A value outside Result.Failure that is not a MediaState fails with
    // ClassCastException at the cast.
    public Object L$0;
    public final SearchViewModelImp viewModel;
    public LoadSearchAction(SearchViewModelImp searchViewModelImp, Continuation<? super LoadSearchAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = searchViewModelImp;
    }



    @Override
    public final Object invoke(Object obj, Object continuation) {
        Object value = ResultValue.unbox(obj, Result.Failure::new);
        Continuation d = (Continuation) continuation;
        LoadSearchAction loadSearchAction = (LoadSearchAction) (Object) create(value, d);
        return loadSearchAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        LoadSearchAction loadSearchAction = new LoadSearchAction(this.viewModel, (Continuation) continuation);
        loadSearchAction.L$0 = obj;
        return (Continuation<Unit>) (Continuation) loadSearchAction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws only when resumed with a failed Result, because invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        Object value = L$0;
        // When a value of type Result.Failure arrives, searchResultsLive keeps its previous
        // MediaState.
        if (!(value instanceof Result.Failure)) {
            this.viewModel.searchResultsLive.postValue((MediaState) value);
        }
        // A failed search is not reported
        Throwable exception = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
        return Unit.INSTANCE;
    }
}
