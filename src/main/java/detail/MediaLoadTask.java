/*
 * Runs as a Kotlin two-argument suspend lambda: invoke builds a fresh task through create with the
 * caller's completion, then runs its body at once with Unit. The body hands the captured media to
 * the activity first and only then sets up the heart.
 */
package detail;

import com.bririlor.animeapp.media.Media;
import com.bririlor.animeapp.ui.activity.DetailActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Launched by the detail header once loaded media arrives (CallbackRouter 12): the activity takes
 * the loaded media, and the favourite heart is wired to it (DetailActivity.setupLikeButton).
 */
public final class MediaLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Media media;
    public final DetailActivity activity;

    /**
     * The arity 2 given to the base matches Function2.
     */
    public MediaLoadTask(Media media, DetailActivity activity, Continuation<? super MediaLoadTask> continuation) {
        super(2, (Continuation) continuation);
        this.media = media;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope goes to create but is not kept; only media and activity carry over to the new
        // task.
        return ((MediaLoadTask) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new MediaLoadTask(media, activity, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, so the activity is only touched on success.
        ResultKt.throwOnFailure(result);
        activity.setMedia(media);
        DetailActivity.Companion.setupLikeButton(activity);
        return Unit.INSTANCE;
    }
}
