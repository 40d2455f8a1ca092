/*
 * Click callback for a genre card: invoke rejects a null view and otherwise only returns Unit.
 */
package app.search;

import android.view.View;

import app.model.Genre;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GenreClickLambda extends Lambda implements Function1 {
    public final GenreAdapter adapter;

    public GenreClickLambda(GenreAdapter adapter, Genre genre) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws a NullPointerException naming parameter it when the view is null.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        return Unit.INSTANCE;
    }
}
