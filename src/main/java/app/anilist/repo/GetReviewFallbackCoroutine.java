/*
 * Runs the catch block of the review flow as a resumable state machine. invoke builds a new
 * instance for each failure, stores the collector in L$0 and starts invokeSuspend. Label 0 emits
 * the empty list; label 1 is where a suspended emit resumes.
 */
package app.anilist.repo;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * The catch action of the review flow (MediaRepository.getReview): whatever failed, the collector
 * gets an empty review list.
 */
public final class GetReviewFallbackCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * 0 means not yet started, 1 means the emit was started.
     */
    public int label;
    public Object L$0;

    public GetReviewFallbackCoroutine(Continuation<? super GetReviewFallbackCoroutine> continuation) {
        super(3, (Continuation) continuation);
    }

    // Arguments: the flow's collector, the caught throwable and the continuation.
    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        // A fresh instance gives each failure its own label. The caught cause is not stored, so
        // every failure gets the same result.
        GetReviewFallbackCoroutine coroutine = new GetReviewFallbackCoroutine((Continuation) continuation);
        coroutine.L$0 = collector;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                FlowCollector collector = (FlowCollector) this.L$0;
                // The label is set before emit, so a resume after suspension enters case 1 instead
                // of emitting again.
                this.label = 1;
                // If emit suspends, the suspension marker goes back to the caller, and
                // invokeSuspend runs again later with the outcome of emit.
                if (collector.emit(CollectionsKt.emptyList(), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Rethrows if the resumed emit failed, for example when the collector was
                // cancelled.
                ResultKt.throwOnFailure(result);
                break;
            default:
                // Any label other than 0 or 1 means invokeSuspend ran before invoke set the state.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
