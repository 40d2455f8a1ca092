/*
 * Hides the fragment's loading animation as a coroutine body by setting the image view in its
 * binding to GONE. GenreLoadLambda launches it on a main scope. create builds a new instance
 * holding the same fragment, and invoke chains create and invokeSuspend, passing Unit as the
 * result. The binding is read when the body runs, not at construction, so it is whatever the
 * fragment holds at that moment.
 */
package app.genre;

import com.bririlor.animeapp.ui.screen.browse.page.genre.GenreFragment;

import app.ui.binding.ImageCardBinding;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.view.View;

@DebugMetadata(c = "com.bririlor.animeapp.ui.screen.browse.page.genre.GenreFragment$onViewCreated$1$2$1", f = "GenreFragment.kt", l = {}, m = "invokeSuspend")
public final class GenreHideLoadingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Fragment whose binding is read when the body runs; it is held until the coroutine ends.
    public final GenreFragment fragment;

    public GenreHideLoadingLambda(GenreFragment genreFragment, Continuation<? super GenreHideLoadingLambda> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = genreFragment;
    }

    @Override
    public final Object invoke(Object xVar, Object obj) {
        return ((GenreHideLoadingLambda) (Object) create((CoroutineScope) xVar, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GenreHideLoadingLambda(fragment, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume result before any view is touched.
        ResultKt.throwOnFailure(obj);
        ImageCardBinding binding = fragment.binding;
        // Fails if the fragment's binding is null when this runs. GONE also stops the view
        // taking layout space.
        Intrinsics.checkNotNull(binding);
        ((LottieAnimationView) binding.imageView).setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
