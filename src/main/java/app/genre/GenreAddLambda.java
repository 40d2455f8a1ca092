/*
 * Adds or updates one genre entry in a GenreAdapter as a coroutine body. invokeSuspend stores the
 * pair's second value under its first in the adapter's genreImages map. It then either notifies a
 * change at the name's existing index in genreNames, or appends the name and notifies an insert at
 * the new last position. invoke runs create and then invokeSuspend, and create copies the captured
 * adapter and pair into a new instance. The map and the name list belong to the adapter and are
 * changed here without any locking.
 */
package app.genre;

import kotlin.coroutines.Continuation;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import app.genre2.GenreAdapter;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.bririlor.animeapp.ui.screen.browse.page.genre.GenreFragment$onViewCreated$1$3$1$1", f = "GenreFragment.kt", l = {}, m = "invokeSuspend")
public final class GenreAddLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Name and value pair; the name is both the map key and the list entry.
    public final Pair<String, String> genre;
    public final GenreAdapter state;

    public GenreAddLambda(GenreAdapter genreAdapter, Pair<String, String> pair, Continuation<? super GenreAddLambda> continuation) {
        super(2, (Continuation) continuation);
        this.state = genreAdapter;
        this.genre = pair;
    }

    @Override
    public final Object invoke(Object xVar, Object obj) {
        return ((GenreAddLambda) (Object) create((CoroutineScope) xVar, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GenreAddLambda(state, genre, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        GenreAdapter state = this.state;
        Pair genre = this.genre;
        Intrinsics.checkNotNullParameter(genre, "genre");
        Map genreMap = state.genreImages;
        Object name = genre.getFirst();
        // A name already in the map only has its value replaced; it keeps its one place in the
        // name list, so names and images stay in step.
        genreMap.put(name, genre.getSecond());
        // Example: names [A, B] and genre B give notifyItemChanged(1) with the list still two
        // long; genre C makes it [A, B, C] and notifies an insert at 2.
        if (state.genreNames.contains(name)) {
            state.notifyItemChanged(state.genreNames.indexOf(name));
            return Unit.INSTANCE;
        }
        ((ArrayList) state.genreNames).add(name);
        // Report one item appended at the end of the list
        int position = state.genreNames.size() - 1;
        state.notifyItemInserted(position);
        return Unit.INSTANCE;
    }
}
