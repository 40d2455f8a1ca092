/*
 * Coroutine body launched by SourceClickHandler that writes the captured title into the row's
 * animeSourceTitle. invoke builds a fresh instance through create with the given continuation and
 * runs invokeSuspend with Unit. invokeSuspend never suspends, so the text is set in one step.
 */
package app.ui.episode;

import com.bririlor.animeapp.databinding.ItemAnimeWatchBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

@DebugMetadata(c = "com.bririlor.animeapp.ui.screen.detail.adapter.AnimeWatchAdapter$onBindViewHolder$1$1$1", f = "AnimeWatchAdapter.kt", l = {}, m = "invokeSuspend")
public final class SourceTitleUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ItemAnimeWatchBinding binding;
    public final String title;

    public SourceTitleUpdater(ItemAnimeWatchBinding binding, String title, Continuation<? super SourceTitleUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.binding = binding;
        this.title = title;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SourceTitleUpdater) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own copy bound to its continuation, carrying over the binding and
        // the title.
        return (Continuation<Unit>) (Continuation) new SourceTitleUpdater(this.binding, this.title, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of running the update.
        ResultKt.throwOnFailure(obj);
        this.binding.animeSourceTitle.setText(this.title);
        return Unit.INSTANCE;
    }
}
