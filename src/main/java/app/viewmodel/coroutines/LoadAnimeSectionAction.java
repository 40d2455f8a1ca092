/*
 * Starts three section loads for AniListViewModelImp. Each one is a flow built from a repository
 * coroutine, with its producer moved to Dispatchers.IO by flowOn. Each is paired through onEach
 * with a collector that posts to the view model, and is launched in the view model's scope.
 * PopularBannerCoroutine feeds SectionItemCollector, RecentlyUpdatedCoroutine feeds
 * SectionListCollector, and ForYouAnimeListCoroutine feeds SectionRatingCollector. invokeSuspend
 * returns right after the three launches, without waiting for any item.
 */
package app.viewmodel.coroutines;

import kotlinx.coroutines.flow.FlowKt;

import app.anilist.repo.AniListRepositoryImp;
import app.anilist.repo.ForYouAnimeListCoroutine;
import app.anilist.repo.PopularBannerCoroutine;
import app.anilist.repo.RecentlyUpdatedCoroutine;

import com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp$loadAnimeSection$1", f = "AniListViewModelImp.kt", l = {}, m = "invokeSuspend")
public final class LoadAnimeSectionAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AniListViewModelImp viewModel;
    // Passed only to PopularBannerCoroutine, and copied into every new instance by create.
    public final int sectionIndex;

    public LoadAnimeSectionAction(AniListViewModelImp aniListViewModelImp, int i, Continuation<? super LoadAnimeSectionAction> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = aniListViewModelImp;
        this.sectionIndex = i;
    }



    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The first argument is cast to CoroutineScope, but create does not keep it. A non-scope
        // argument fails here with ClassCastException.
        return ((LoadAnimeSectionAction) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadAnimeSectionAction(this.viewModel, this.sectionIndex, (Continuation) continuation);
    }

    // Starts the three section flows on the background dispatcher, each collected in the view model's scope.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AniListRepositoryImp aniListRepositoryImp = this.viewModel.requestHandler;
        // The getClass() result is unused. A null requestHandler throws NullPointerException here,
        // before any flow is built.
        aniListRepositoryImp.getClass();
        // flowOn moves only the upstream producer to IO; the onEach collector runs in
        // viewModelScope's own context. viewModelScope is cancelled when the view model is
        // cleared, and its supervisor job keeps one failed launch from cancelling the other two.
        FlowKt.launchIn(FlowKt.onEach(FlowKt.flowOn(FlowKt.flow(new PopularBannerCoroutine(this.sectionIndex, aniListRepositoryImp, null)), Dispatchers.getIO()), new SectionItemCollector(this.viewModel, null)), ViewModelKt.getViewModelScope(this.viewModel));
        aniListRepositoryImp.getClass();
        FlowKt.launchIn(FlowKt.onEach(FlowKt.flowOn(FlowKt.flow(new RecentlyUpdatedCoroutine(aniListRepositoryImp, null)), Dispatchers.getIO()), new SectionListCollector(this.viewModel, null)), ViewModelKt.getViewModelScope(this.viewModel));
        aniListRepositoryImp.getClass();
        FlowKt.launchIn(FlowKt.onEach(FlowKt.flowOn(FlowKt.flow(new ForYouAnimeListCoroutine(aniListRepositoryImp, null)), Dispatchers.getIO()), new SectionRatingCollector(this.viewModel, null)), ViewModelKt.getViewModelScope(this.viewModel));
        return Unit.INSTANCE;
    }
}
