package app.ui.hooks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bririlor.animeapp.ui.activity.Login;

// Injects the activity's members once, when a context first becomes available.
public final class LoginInjectorListener implements OnContextAvailableListener {
    public final LoginActivityBase owner;

    public LoginInjectorListener(LoginActivityBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(Context context) {
        LoginActivityBase owner = this.owner;
        // The flag is set before injecting, so a repeated callback never injects twice.
        if (!owner.injected) {
            owner.injected = true;
            // generatedComponent() must return a LoginInjector, or this cast fails.
            LoginInjector injector = (LoginInjector) owner.generatedComponent();
            Login login = (Login) owner;
            injector.injectLogin();
        }
    }
}
