/*
 * Runs the view model's episode load as a coroutine body with two states. In state 0 it calls
 * loadEpisodes with the fragment's media and that media's selected source. State 1 is where it
 * resumes if that call suspended. create builds a fresh instance bound to the given completion,
 * and invoke runs it, so each launch starts at label 0.
 */
package app.ui.details;

import com.bririlor.animeapp.media.Media;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched on the IO dispatcher once the Episodes tab has its adapters (DetailsMediaObserver):
 * loads the episodes of the media from its selected source into the view model.
 */
public final class DetailsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the load is started, 1 once loadEpisodes has been called.
     */
    public int label;
    public final DetailFragment fragment;

    public DetailsLoader(DetailFragment fragment, Continuation<? super DetailsLoader> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DetailsLoader) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new DetailsLoader(fragment, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                Media media = fragment.media;
                // The label moves to 1 before the call, so a resume after suspension goes to case
                // 1 instead of starting the load again.
                this.label = 1;
                if (fragment.getViewModel().loadEpisodes(media.selectedOptions.source, media, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after loadEpisodes suspended: a failed load is rethrown here; otherwise
                // the body just completes.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
