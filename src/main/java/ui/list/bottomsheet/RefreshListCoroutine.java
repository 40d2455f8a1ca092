/*
 * Runs the list editor's refreshList once as a suspend lambda and completes with Unit. invoke
 * makes a fresh copy through create and runs it, so each launch starts at label 0. invokeSuspend
 * is a small state machine. Label 0 calls refreshList. Label 1 is where a resume lands after that
 * call suspended.
 */
package ui.list.bottomsheet;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The save button of the list editor (app.ui.hooks.ClickHandler kind 3): saves the entry and
 * refreshes the lists through refreshList().
 */
public final class RefreshListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before refreshList is called, 1 after; any other value makes invokeSuspend throw.
     */
    public int label;
    public final MediaListDialogSmallFragment fragment;

    public RefreshListCoroutine(MediaListDialogSmallFragment fragment, Continuation<? super RefreshListCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RefreshListCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new RefreshListCoroutine(fragment, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The marker refreshList returns when it suspends instead of finishing.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension enters case 1 instead of
                // calling refreshList again.
                this.label = 1;
                if (fragment.refreshList(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A resumed call hands its outcome in as result; a failure is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
