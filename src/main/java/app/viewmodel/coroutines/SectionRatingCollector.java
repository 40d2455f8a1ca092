/*
 * Collector step for the ForYouAnimeListCoroutine flow in LoadAnimeSectionAction. invoke passes
 * its argument with Result.Failure::new to ResultValue.unbox, and create stores the outcome in L$0
 * of a new instance. In invokeSuspend, a value that is not a Result.Failure is cast to List and
 * posted to AniListViewModelImp.popularMedia, and then a rating-sorted LoadReviewAction is
 * launched. Reviews therefore load once for each successful list and never after a failure.
 */
package app.viewmodel.coroutines;

import app.anilist.model.ReviewSort;

import com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp;

import java.util.List;

import kotlin.Unit;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp$loadAnimeSection$1$3", f = "AniListViewModelImp.kt", l = {}, m = "invokeSuspend")
public final class SectionRatingCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create. It holds either a Result.Failure or the list to publish.
    public Object L$0;
    public final AniListViewModelImp viewModel;

    public SectionRatingCollector(AniListViewModelImp aniListViewModelImp, Continuation<? super SectionRatingCollector> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = aniListViewModelImp;
    }



    @Override
    public final Object invoke(Object obj, Object continuation) {
        Object value = ResultValue.unbox(obj, Result.Failure::new);
        Continuation d = (Continuation) continuation;
        SectionRatingCollector sectionRatingCollector = (SectionRatingCollector) (Object) create(value, d);
        return sectionRatingCollector.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        SectionRatingCollector sectionRatingCollector = new SectionRatingCollector(this.viewModel, (Continuation) continuation);
        sectionRatingCollector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) sectionRatingCollector;
    }

    // On success publishes the list and then starts loading reviews sorted by rating.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object value = L$0;
        // A value of type Result.Failure leaves popularMedia unchanged and starts no review load.
        if (!(value instanceof Result.Failure)) {
            // The list is posted before the launch, so observers of popularMedia may receive it
            // before characterList turns to Loading.
            this.viewModel.popularMedia.postValue((List) value);
            // launch returns at once. The review load runs as its own child of viewModelScope on
            // Dispatchers.IO, is cancelled along with that scope, and a failure in it does not
            // cancel the other section loads.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadReviewAction(this.viewModel, ReviewSort.RATING, null));
        }

        return Unit.INSTANCE;
    }
}
