/*
 * Collector step for the RecentlyUpdatedCoroutine flow in LoadAnimeSectionAction. invoke hands its
 * argument, with Result.Failure::new, to ResultValue.unbox, and create stores the outcome in L$0
 * of a fresh instance. invokeSuspend casts any value that is not a Result.Failure to List and
 * posts it to AniListViewModelImp.trendingMedia. No error reaches trendingMedia, so a failed load
 * is silent to its observers.
 */
package app.viewmodel.coroutines;

import com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp;

import java.util.List;

import kotlin.Unit;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp$loadAnimeSection$1$2", f = "AniListViewModelImp.kt", l = {}, m = "invokeSuspend")
public final class SectionListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // The value for this run. Null is not a Result.Failure, so it is posted to trendingMedia as a
    // null list.
    public Object L$0;
    public final AniListViewModelImp viewModel;

    public SectionListCollector(AniListViewModelImp aniListViewModelImp, Continuation<? super SectionListCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = aniListViewModelImp;
    }



    @Override
    public final Object invoke(Object obj, Object continuation) {
        Object value = ResultValue.unbox(obj, Result.Failure::new);
        Continuation d = (Continuation) continuation;
        SectionListCollector sectionListCollector = (SectionListCollector) (Object) create(value, d);
        return sectionListCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SectionListCollector sectionListCollector = new SectionListCollector(this.viewModel, (Continuation) continuation);
        sectionListCollector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) sectionListCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws only when resumed with a failed Result, because invoke passes Unit.
        ResultKt.throwOnFailure(obj);
        Object value = L$0;
        Throwable exception = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
        // A value outside Result.Failure is cast to List without element checks. Other values leave
        // trendingMedia as it was.
        if (!(value instanceof Result.Failure)) {
            this.viewModel.trendingMedia.postValue((List) value);
        }
        return Unit.INSTANCE;
    }
}
