/*
 * A two-state coroutine body around one Apollo mutation call. State 0 builds
 * ToggleFavouriteMutation with the media id and executes it through the view model's holder.data
 * client; state 1 takes the response when that call suspended. An ApolloException from either
 * state is logged and ends the body, and a response carrying GraphQL errors is logged as well.
 * create copies the view model and id into a fresh instance for each launch.
 */
package app.viewmodel.coroutines;

import app.anilist.media.AppLog;
import app.anilist.media.ToggleFavouriteMutation;

import com.apollographql.apollo3.api.ApolloResponse;
import com.apollographql.apollo3.api.Optional;
import com.apollographql.apollo3.exception.ApolloException;
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Toggles the favourite state of one media on AniList (ToggleFavouriteMutation). Launched in the
 * view model's scope by FavoriteToggleCoroutine. A failed request is reported, not thrown.
 */
public final class FavoriteUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the mutation is sent, 1 once execute has been called.
     */
    public int label;
    public final DetailsViewModelImpl viewModel;
    public final int mediaId;

    public FavoriteUpdateCoroutine(DetailsViewModelImpl viewModel, int mediaId, Continuation<? super FavoriteUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.mediaId = mediaId;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FavoriteUpdateCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FavoriteUpdateCoroutine(viewModel, mediaId, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object response;
        try {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // The label moves first, so a resume after suspension lands in case 1 instead
                    // of sending the mutation a second time.
                    this.label = 1;
                    response = viewModel.holder.data
                            .mutation(new ToggleFavouriteMutation(new Optional.Present<>(mediaId)))
                            .execute(this);
                    if (response == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    // throwOnFailure rethrows a failed result inside the try. An ApolloException
                    // is then logged by the catch; any other exception leaves the body.
                    ResultKt.throwOnFailure(result);
                    response = result;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (ApolloException e) {
            AppLog.logError(e.getMessage());
            return Unit.INSTANCE;
        }
        // Both paths fill response with the value execute produced, either returned directly or
        // delivered on resume, so the cast holds for each.
        ApolloResponse<?> toggled = (ApolloResponse<?>) response;
        // Errors are only logged; nothing in the view model is updated here, whether the toggle
        // worked or not.
        if (toggled.hasErrors()) {
            AppLog.logError(String.valueOf(toggled.errors));
        }
        return Unit.INSTANCE;
    }
}
