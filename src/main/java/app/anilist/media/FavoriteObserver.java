/*
 * A suspend lambda of two arguments that redraws the favourite button's icon and ends with Unit,
 * without ever suspending. invoke makes a fresh copy bound to the given completion through create,
 * then runs its body at once.
 */
package app.anilist.media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched by the FavoriteButton constructor: draws the icon of the initial favourite state.
 */
public final class FavoriteObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavoriteButton button;

    public FavoriteObserver(FavoriteButton button, Continuation<? super FavoriteObserver> continuation) {
        super(2, (Continuation) continuation);
        this.button = button;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs a new instance, so no state carries over between runs; the scope argument
        // is not used.
        return ((FavoriteObserver) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FavoriteObserver(button, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before the icon is touched.
        ResultKt.throwOnFailure(result);
        button.updateIcon();
        return Unit.INSTANCE;
    }
}
