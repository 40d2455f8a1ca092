/*
 * Coroutine body that sets one shared LiveData, held by ListenerRegistry, to true. It reads entry
 * 1 of ListenerRegistry.listeners, which must be present and hold a MutableLiveData, and it
 * finishes without suspending.
 */
package app.anime.ui;

import androidx.lifecycle.MutableLiveData;

import app.anilist.media.ListenerRegistry;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.bririlor.animeapp.ui.screen.anime.AnimeScreen$initRv$1$1$1", f = "AnimeScreen.kt", l = {}, m = "invokeSuspend")
public final class ShowLoadingCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public ShowLoadingCoroutine(Continuation<? super ShowLoadingCoroutine> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start builds a fresh instance; the body keeps no state of its own.
        return (Continuation<Unit>) (Continuation) new ShowLoadingCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((ShowLoadingCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any failure carried into the resume is rethrown before the value is set.
        ResultKt.throwOnFailure(obj);
        Object obj2 = ListenerRegistry.listeners.get(1);
        // A missing entry throws here; a value of another type fails at the cast below.
        Intrinsics.checkNotNull(obj2);
        ((MutableLiveData) obj2).setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
