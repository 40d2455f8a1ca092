package app.ui.hooks;

import com.bririlor.animeapp.ui.activity.Login;

// Injects the activity's members once, when a context first becomes available.
public final class LoginInjectorListener implements d.b_2 {
    public final LoginActivityBase owner;

    public LoginInjectorListener(LoginActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        LoginActivityBase owner = this.owner;
        // The flag is set before injecting, so a repeated callback never injects twice.
        if (!owner.injected) {
            owner.injected = true;
            // G() must return a LoginInjector, or this cast fails.
            LoginInjector injector = (LoginInjector) owner.G();
            Login login = (Login) owner;
            injector.injectLogin();
        }
    }
}
