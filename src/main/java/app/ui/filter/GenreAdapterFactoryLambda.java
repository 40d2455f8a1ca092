package app.ui.filter;

import ff.Function0;

import gf.Lambda;

import app.search.GenreListAdapter;

/**
 * Factory for adapterLazy in SingleSelectFragment. It builds the list adapter over the fragment's
 * items.
 */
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
