/*
 * Collector step for the banner flow in LoadAnimeSectionAction. invoke passes its argument and
 * Result.Failure::new to ResultValue.unbox, then create stores the outcome in L$0 of a new
 * instance for invokeSuspend to read. A value that is not a Result.Failure is cast to MediaState
 * and posted to AniListViewModelImp.mediaState. Failures are dropped, so mediaState never carries
 * an error.
 */
package app.viewmodel.coroutines;

import anilist.response.MediaState;

import com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp;

import kotlin.Unit;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp$loadAnimeSection$1$1", f = "AniListViewModelImp.kt", l = {}, m = "invokeSuspend")
public final class SectionItemCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // This run's value: either a Result.Failure or a value that invokeSuspend casts to MediaState.
    public Object L$0;
    public final AniListViewModelImp viewModel;

    public SectionItemCollector(AniListViewModelImp aniListViewModelImp, Continuation<? super SectionItemCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = aniListViewModelImp;
    }



    @Override
    public final Object invoke(Object obj, Object continuation) {
        Object value = ResultValue.unbox(obj, Result.Failure::new);
        Continuation d = (Continuation) continuation;
        SectionItemCollector sectionItemCollector = (SectionItemCollector) (Object) create(value, d);
        return sectionItemCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SectionItemCollector sectionItemCollector = new SectionItemCollector(this.viewModel, (Continuation) continuation);
        sectionItemCollector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) sectionItemCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // invoke passes Unit, so this throws only on a failed resume.
        ResultKt.throwOnFailure(obj);
        Object value = L$0;
        Throwable exception = value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
        // Only a value outside Result.Failure reaches mediaState. Any other result leaves the last
        // value in place and changes nothing else.
        if (!(value instanceof Result.Failure)) {
            this.viewModel.mediaState.postValue((MediaState) value);
        }
        return Unit.INSTANCE;
    }
}
