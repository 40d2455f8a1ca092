/*
 * A two-state coroutine body. State 0 calls AccountSettings.fetchMedia with the relation id and
 * false; state 1 receives its result when that call suspended. Both paths reach the same null
 * check and post. create gives each launch a fresh instance at label 0 that holds the view model
 * and the id.
 */
package app.viewmodel.coroutines;

import com.bririlor.animeapp.media.Media;
import com.bririlor.animeapp.settings.AccountSettings;
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads the media of a tapped relation by its AniList id and posts it to the view model's
 * relations, from where the relations tab opens it.
 */
public final class FetchRelation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before fetchMedia is called, 1 once it has been started.
     */
    public int label;
    public final DetailsViewModelImpl viewModel;
    public final int relationId;

    public FetchRelation(DetailsViewModelImpl viewModel, int relationId, Continuation<? super FetchRelation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.relationId = relationId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FetchRelation) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FetchRelation(viewModel, relationId, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object media;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Set before the call, so a resume after suspension goes to case 1 rather than
                // fetching again.
                this.label = 1;
                media = AccountSettings.INSTANCE.fetchMedia(relationId, false, this);
                if (media == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed fetch is rethrown here; with no catch in this body, the exception ends
                // the coroutine and nothing is posted.
                ResultKt.throwOnFailure(result);
                media = result;
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A relation that could not be loaded opens nothing.
        if (media != null) {
            // postValue may be called from a background thread; observers get the value later on
            // the main thread. If several posts come before that, only the last one is delivered.
            viewModel.relations.postValue((Media) media);
        }
        return Unit.INSTANCE;
    }
}
