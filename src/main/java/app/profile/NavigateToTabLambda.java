package app.profile;

import d6.p_2;

import ff.l_2;

import gf.j_2;

import q3.i_2;

import ue.x_2;

import com.bririlor.animeapp.R;

public final class NavigateToTabLambda extends j_2 implements l_2 {
    public final ProfileScreen screen;

    public NavigateToTabLambda(ProfileScreen profileScreen) {
        // One-argument callback that maps a selected index to a navigation target.
        super(1);
        this.screen = profileScreen;
    }

    @Override // ff.l_2
    public final Object g(Object obj) {
        Number number = (Number) obj;
        ProfileScreen profileScreen = this.screen;
        // Only index 0 opens the theme screen; every other value, including negatives, opens the
        // source page.
        if (number.intValue() == 0) {
            i_2 navController = p_2.Q0(profileScreen);
            navController.h(R.id.themeScreen, null, p_2.s0(profileScreen).a());
        } else {
            i_2 navController2 = p_2.Q0(profileScreen);
            navController2.h(R.id.sourcePage, null, p_2.s0(profileScreen).a());
        }
        return x_2.a;
    }
}
