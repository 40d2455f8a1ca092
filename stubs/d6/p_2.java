// Stands for an R8-merged static holder (R8 name d6.p_2) of AndroidX Lifecycle (ViewModelKt),
// Navigation (NavHostFragment.findNavController) and the app's navigation-options helper: each
// member the sources call hands on to the real function.
package d6;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;
import kotlinx.coroutines.CoroutineScope;

public final class p_2 {
    private p_2() {
    }

    /** androidx.lifecycle.ViewModelKt.getViewModelScope(ViewModel) (viewModelScope). */
    public static CoroutineScope c1(ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    /** androidx.navigation.fragment.NavHostFragment.findNavController(Fragment) (Navigation). */
    public static NavController Q0(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    /**
     * The app's navigation-options helper (the same helper as
     * navigation.NavUtil/NavigationExtensions.navOptions(fragment)): a NavOptions.Builder for the
     * navigation from the fragment, built by the caller. It sets no animations; the builder carries
     * NavOptions' defaults.
     */
    public static NavOptions.Builder s0(Fragment fragment) {
        return new NavOptions.Builder();
    }
}
