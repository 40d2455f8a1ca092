package app.genre;

import continuation.Continuation;

import core.Pair;
import core.UnitValue;

import coroutines.CoroutineScope;

import functions.SuspendFunction2;

import genrelist.GenrePageAdapter;

import helpers.CollectionsKt;

import java.util.ArrayList;
import java.util.Map;

import runtime.Intrinsics;

import suspending.DebugMetadata;
import suspending.SuspendLambda;

/**
 * Coroutine body that adds one genre pair to the adapter: first is the name and map key, second
 * the map value.
 */
@DebugMetadata(c = "com.bririlor.animeapp.ui.screen.browse.page.genre.GenreFragment$onViewCreated$1$3$1$1", f = "GenreFragment.kt", l = {}, m = "invokeSuspend")
public final class GenreAddLambda extends SuspendLambda implements SuspendFunction2 {
    public final Pair<String, String> genre;
    public final GenrePageAdapter state;

    public GenreAddLambda(GenrePageAdapter genreAdapter, Pair<String, String> pair, Continuation<? super GenreAddLambda> continuation) {
        super(2, (Continuation) continuation);
        this.state = genreAdapter;
        this.genre = pair;
    }

    @Override
    public final Object invoke(Object xVar, Object obj) {
        return ((GenreAddLambda) (Object) create((CoroutineScope) xVar, (Continuation) obj)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation<UnitValue> create(Object obj, Continuation<?> continuation) {
        return (Continuation<UnitValue>) (Continuation) new GenreAddLambda(state, genre, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CollectionsKt.throwOnFailure(obj);
        GenrePageAdapter state = this.state;
        Pair genre = this.genre;
        Intrinsics.checkNotNullParameter(genre, "genre");
        Map genreMap = state.genreMap;
        Object name = genre.first;
        // A name already in the map has its value replaced, yet is still appended to the name list
        // again, so the list can hold repeats.
        genreMap.put(name, genre.second);
        ((ArrayList) state.genreNames).add(name);
        // Report one item appended at the end of the list
        int position = state.genreNames.size() - 1;
        // Position is read after the add, so with 5 names now in the list it is 4.
        state.mObservable.e(position, 1);
        return UnitValue.INSTANCE;
    }
}
