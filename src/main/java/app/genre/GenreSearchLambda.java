/*
 * Takes a genre name and navigates from the fragment to the search screen, passing a bundle that
 * asks for an anime search in that genre sorted by Trending.
 */
package app.genre;

import com.bririlor.animeapp.ui.screen.browse.page.genre.GenreFragment;

import android.os.Bundle;

import com.bririlor.animeapp.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.NavOptions;

public final class GenreSearchLambda extends Lambda implements Function1 {
    public final GenreFragment fragment;

    public GenreSearchLambda(GenreFragment genreFragment) {
        super(1);
        this.fragment = genreFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String genre = (String) obj;
        Intrinsics.checkNotNullParameter(genre, "it");
        Bundle bundle = new Bundle();
        // Bundle keys are plain strings that the receiving screen must read under the same names,
        // so renaming one here drops that argument.
        bundle.putString("type", "ANIME");
        bundle.putString("genre", genre);
        bundle.putString("sortBy", "Trending");
        bundle.putBoolean("search", true);
        GenreFragment genreFragment = fragment;
        // Uses default navigation options from an empty builder; findNavController throws if the
        // fragment has no navigation host.
        NavHostFragment.findNavController(genreFragment).navigate(R.id.searchScreen, bundle, new NavOptions.Builder().build());
        return Unit.INSTANCE;
    }
}
