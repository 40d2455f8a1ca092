/*
 * Zero-argument callback that launches GenreHideLoadingLambda on a new main-thread scope with
 * default start and returns Unit at once, without waiting for it.
 */
package app.genre;

import com.bririlor.animeapp.ui.screen.browse.page.genre.GenreFragment;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Lambda;

public final class GenreLoadLambda extends Lambda implements Function0 {
    public final GenreFragment fragment;

    public GenreLoadLambda(GenreFragment genreFragment) {
        super(0);
        this.fragment = genreFragment;
    }

    @Override
    public final Object invoke() {
        // The null continuation only fills the constructor slot; launch calls create with its own
        // continuation before the body runs.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GenreHideLoadingLambda(fragment, null));
        return Unit.INSTANCE;
    }
}
