/*
 * Zero-argument callback that pops the review screen off its navigation back stack with navigateUp
 * on the screen's NavController, then returns Unit as a Kotlin function type requires.
 */
package app.anime.ui;

import com.bririlor.animeapp.ui.screen.anime.ReviewScreen;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import androidx.navigation.fragment.NavHostFragment;

public final class ReviewRefreshLambda extends Lambda implements Function0 {
    public final ReviewScreen screen;

    public ReviewRefreshLambda(ReviewScreen reviewScreen) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.screen = reviewScreen;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        NavHostFragment.findNavController(this.screen).navigateUp();
        return Unit.INSTANCE;
    }
}
