package activity;

/**
 * Fragment-component injector of the login screen
 * (com.bririlor.animeapp.ui.screen.login.LoginScreen, Hilt base base.BaseFragment): the base casts
 * its generated component to this type and calls inject() once, on the first attach. Implemented
 * by app.di.FragmentComponentImpl.
 */
public interface ActivityInjector {
    void inject();
}
