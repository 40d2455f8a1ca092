/*
 * A coroutine body with no captured state and no work: invokeSuspend only rethrows a failed resume
 * value and returns Unit. invoke builds a fresh instance through create, runs it with Unit, and
 * returns Unit whatever the body produced.
 */
package app.viewmodel.coroutines;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl$loadMedia$1", f = "DetailsViewModelImpl.kt", l = {}, m = "invokeSuspend")
public final class LoadMediaAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public LoadMediaAction(Continuation<? super LoadMediaAction> continuation) {
        super(2, (Continuation) continuation);
    }



    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope is cast but not kept, because create ignores its first argument. A non-scope
        // argument fails here with ClassCastException.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        LoadMediaAction loadMediaAction = (LoadMediaAction) (Object) create(coroutineScope, (Continuation) continuation);
        // The result of invokeSuspend is dropped, and Unit is returned in its place.
        loadMediaAction.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadMediaAction((Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        // Since invoke passes Unit, throwOnFailure finds no failure and the body ends here.
        ResultKt.throwOnFailure(obj);
        return unitValue;
    }
}
