/*
 * One-argument callback that takes a numeric index and navigates from the profile screen's
 * NavController. Index 0 opens the theme screen, and any other value opens the source page, each
 * with default NavOptions and no arguments.
 */
package app.profile;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavController;

import kotlin.Unit;

import com.bririlor.animeapp.R;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavOptions;

public final class NavigateToTabLambda extends Lambda implements Function1 {
    public final ProfileScreen screen;

    public NavigateToTabLambda(ProfileScreen profileScreen) {
        super(1);
        this.screen = profileScreen;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Throws ClassCastException if the argument is not a Number. For example, 1 and -1 both
        // reach sourcePage.
        Number number = (Number) obj;
        ProfileScreen profileScreen = this.screen;
        if (number.intValue() == 0) {
            NavController navController = NavHostFragment.findNavController(profileScreen);
            navController.navigate(R.id.themeScreen, null, new NavOptions.Builder().build());
        } else {
            NavController navController2 = NavHostFragment.findNavController(profileScreen);
            navController2.navigate(R.id.sourcePage, null, new NavOptions.Builder().build());
        }
        return Unit.INSTANCE;
    }
}
