/*
 * Builds a GenreListAdapter over a SingleSelectFragment's items; the fragment hands this factory
 * to a lazy holder, so it runs once, on the first getValue call.
 */
package app.ui.filter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.search.GenreListAdapter;

public final class GenreAdapterFactoryLambda extends Lambda implements Function0 {
    public final SingleSelectFragment fragment;

    public GenreAdapterFactoryLambda(SingleSelectFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return new GenreListAdapter(fragment.items);
    }
}
