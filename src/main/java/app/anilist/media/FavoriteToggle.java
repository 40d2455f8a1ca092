package app.anilist.media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * One toggle of the favourite button, launched by its click (ClickDispatcher case 0, which has
 * already flipped `favorite` and cleared `enabled`). While onToggle runs the button is busy; then
 * the icon shows the new state and the button takes taps again.
 */
public final class FavoriteToggle extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final FavoriteButton button;
    public final Function2 onToggle;

    public FavoriteToggle(FavoriteButton button, Continuation<? super FavoriteToggle> continuation, Function2 onToggle) {
        super(2, (Continuation) continuation);
        this.button = button;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FavoriteToggle) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FavoriteToggle(button, (Continuation) completion, onToggle);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                button.busy = true;
                this.label = 1;
                // onToggle is a suspend (Boolean) -> Unit: it gets the new state.
                if (onToggle.invoke(Boolean.valueOf(button.favorite), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        button.updateIcon();
        button.busy = false;
        button.enabled = true;
        return Unit.INSTANCE;
    }
}
