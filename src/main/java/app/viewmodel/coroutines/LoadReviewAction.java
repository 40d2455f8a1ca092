/*
 * Loads reviews into AniListViewModelImp.characterList. invokeSuspend first posts
 * ApiResult.Loading, then takes the flow from MediaRepository.getReview. It launches that flow in
 * the view model's scope with ReviewListCollector, which posts each emitted list as
 * ApiResult.Success. The body returns as soon as the flow is launched, so characterList ends up
 * holding whichever review load posted last.
 */
package app.viewmodel.coroutines;

import kotlinx.coroutines.flow.FlowKt;

import app.anilist.model.ReviewSort;
import app.anilist.repo.GetReviewCoroutine;
import app.anilist.repo.GetReviewFallbackCoroutine;
import app.anilist.repo.MediaRepository;
import app.backup.model.ApiResult;

import com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;

/**
 * Loads reviews in the given sort order into characterList. SectionRatingCollector starts it on
 * Dispatchers.IO with MediaSort.RATING.
 */
@DebugMetadata(c = "com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp$loadReview$1", f = "AniListViewModelImp.kt", l = {}, m = "invokeSuspend")
public final class LoadReviewAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AniListViewModelImp viewModel;
    // Kept per instance and copied by create, so every run of this action requests the same sort.
    public final ReviewSort reviewSort;

    public LoadReviewAction(AniListViewModelImp aniListViewModelImp, ReviewSort mediaSort, Continuation<? super LoadReviewAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = aniListViewModelImp;
        this.reviewSort = mediaSort;
    }



    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The scope is cast for type only; create does not keep it.
        LoadReviewAction loadReviewAction = (LoadReviewAction) (Object) create((CoroutineScope) obj, (Continuation) continuation);
        return loadReviewAction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadReviewAction(this.viewModel, this.reviewSort, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // This uses postValue because SectionRatingCollector starts this action on Dispatchers.IO.
        // If a Success is posted before the main thread delivers this Loading, observers see only
        // the Success.
        this.viewModel.characterList.postValue(ApiResult.Loading.INSTANCE);

        MediaRepository mediaRepository = this.viewModel.repository;
        // The getClass() result is unused. A null repository throws NullPointerException here,
        // before Loading has any follow-up.
        mediaRepository.getClass();
        ReviewSort reviewSort = this.reviewSort;
        gf.i_2.f(reviewSort, "reviewSort");
        // The review flow falls back to the catch handler on errors before being collected.
        FlowKt.launchIn(FlowKt.onEach(
                mediaRepository.getReview(reviewSort), new ReviewListCollector(this.viewModel, null)), ViewModelKt.getViewModelScope(this.viewModel));

        return Unit.INSTANCE;
    }
}
