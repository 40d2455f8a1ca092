package app.anime.ui;

import com.bririlor.animeapp.ui.screen.anime.ReviewScreen;

import d6.p_2;

import ff.a_2;

import gf.j_2;

import ue.x_2;

/**
 * Zero-argument callback bound to a review screen; it always returns the shared unit value.
 */
public final class ReviewRefreshLambda extends j_2 implements a_2 {
    public final ReviewScreen screen;

    public ReviewRefreshLambda(ReviewScreen reviewScreen) {
        super(0);
        this.screen = reviewScreen;
    }

    @Override // ff.a_2
    public final Object J() {
        p_2.Q0(this.screen).j();
        return x_2.a;
    }
}
