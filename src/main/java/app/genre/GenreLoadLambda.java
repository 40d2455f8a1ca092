package app.genre;

import core.UnitValue;

import coroutines.Scopes;

import functions.Function0;

import launcher.Builders;

import runtime.Lambda;

public final class GenreLoadLambda extends Lambda implements Function0 {
    public final GenreFragment fragment;

    public GenreLoadLambda(GenreFragment genreFragment) {
        super(0);
        this.fragment = genreFragment;
    }

    @Override
    public final Object invoke() {
        // Starts the hide coroutine in a new scope and returns at once without waiting for it.
        Builders.launch(Scopes.create(), null, 0, new GenreHideLoadingLambda(fragment, null), 3);
        return UnitValue.INSTANCE;
    }
}
