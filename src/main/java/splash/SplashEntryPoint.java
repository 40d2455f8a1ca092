package splash;

/**
 * Fragment-component injector of com.bririlor.animeapp.ui.screen.splash.SplashScreen (Hilt base
 * com.bririlor.animeapp.ui.splash.BaseSplashFragment): the base casts its generated component to
 * this type and calls inject() once, on the first attach. Implemented by
 * app.di.FragmentComponentImpl.
 */
public interface SplashEntryPoint {
    void inject();
}
