/*
 * Callback run with a new source name. It launches SourceTitleUpdater on a fresh MainScope, so the
 * title text is set on the Android main thread whichever thread reports the name.
 */
package app.ui.episode;

import com.bririlor.animeapp.databinding.ItemAnimeWatchBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class SourceClickHandler extends Lambda implements Function1 {
    public final ItemAnimeWatchBinding binding;

    public SourceClickHandler(ItemAnimeWatchBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");

        // A new MainScope is created for each call. The launch starts at once, and the callback
        // returns Unit without waiting for it.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SourceTitleUpdater(this.binding, str, null));

        return Unit.INSTANCE;
    }
}
