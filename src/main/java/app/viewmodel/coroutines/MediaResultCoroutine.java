package app.viewmodel.coroutines;

import com.bririlor.animeapp.media.Media;
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The onEach action of the full-data flow of loadMedia: posts the loaded media to mediaData, or
 * the requested media when nothing was loaded, so the screen shows what is known.
 */
public final class MediaResultCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final DetailsViewModelImpl viewModel;
    public final Media media;

    public MediaResultCoroutine(DetailsViewModelImpl viewModel, Media media, Continuation<? super MediaResultCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
        this.media = media;
    }

    @Override
    public final Object invoke(Object loaded, Object completion) {
        return ((MediaResultCoroutine) (Object) create(loaded, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object loaded, Continuation<?> completion) {
        MediaResultCoroutine coroutine = new MediaResultCoroutine(viewModel, media, (Continuation) completion);
        coroutine.L$0 = loaded;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Media loaded = (Media) L$0;
        viewModel.mediaData.postValue(loaded != null ? loaded : media);
        // The first result also starts the view model's own load (statistics, relations and the
        // Details tab's detailData), which the activity's inlined load leaves out.
        if (viewModel.detailData.getValue() == null) viewModel.loadMedia(loaded != null ? loaded : media);
        return Unit.INSTANCE;
    }
}
