/*
 * Collector step for the review flow started by LoadReviewAction: each emitted List is wrapped in
 * ApiResult.Success and posted to AniListViewModelImp.characterList. invoke casts the element to
 * List, create stores it in L$0 of a new instance, and invokeSuspend reads it back. It receives no
 * Result wrapper, so it has no failure branch.
 */
package app.viewmodel.coroutines;

import app.backup.model.ApiResult;

import com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp$loadReview$1$1", f = "AniListViewModelImp.kt", l = {}, m = "invokeSuspend")
public final class ReviewListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final AniListViewModelImp viewModel;

    public ReviewListCollector(AniListViewModelImp aniListViewModelImp, Continuation<? super ReviewListCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = aniListViewModelImp;
    }



    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A null element is posted as Success(null). No check is made on the list's contents.
        List list = (List) this.L$0;
        this.viewModel.characterList.postValue(new ApiResult.Success<>(list));

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The cast to List makes a non-List element fail with ClassCastException before anything
        // is posted.
        return ((ReviewListCollector) (Object) create((List) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ReviewListCollector reviewListCollector = new ReviewListCollector(this.viewModel, (Continuation) continuation);
        reviewListCollector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) reviewListCollector;
    }
}
