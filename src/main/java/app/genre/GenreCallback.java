package app.genre;

import app.genre2.GenreAdapter;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Receives each loaded genre thumbnail (name, image) and adds it to the genre grid on the main
 * thread (GenreAddLambda).
 */
public final class GenreCallback extends Lambda implements Function1 {
    public final GenreAdapter adapter;

    public GenreCallback(GenreAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object value) {
        Pair<String, String> genre = (Pair<String, String>) value;
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GenreAddLambda(adapter, genre, null));
        return Unit.INSTANCE;
    }
}
