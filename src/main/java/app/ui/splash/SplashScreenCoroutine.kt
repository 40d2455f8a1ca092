package app.ui.splash

import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.bririlor.animeapp.R
import com.bririlor.animeapp.settings.AccountSettings
import com.bririlor.animeapp.ui.screen.splash.SplashScreen
import kotlinx.coroutines.delay

/** Waits two seconds, then opens the login screen without a stored token or the main screen with one. */
suspend fun SplashScreen.navigateAfterDelay() {
    // Cancellable, so no navigation happens if the scope ends during the wait.
    delay(2000)
    if (AccountSettings.token == null) {
        // Popping the splash inclusively means pressing back won't return to it.
        findNavController().navigate(
            R.id.loginScreen,
            null,
            NavOptions.Builder()
                .setPopUpTo(R.id.splashScreen, inclusive = true)
                .build()
        )
    }
    if (AccountSettings.token != null) {
        findNavController().navigate(
            R.id.mainScreen,
            null,
            NavOptions.Builder()
                .setPopUpTo(R.id.splashScreen, inclusive = true)
                .build()
        )
    }
}
