package app.ui.hooks;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

// Base of the login activity: builds its component manager lazily and injects once a context is available.
public abstract class LoginActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    /**
     * volatile lets the double-checked lock in generatedComponent() hand a fully built manager to
     * other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public LoginActivityBase() {
        // The injector listener is registered during construction, before any lifecycle callback
        // runs.
        addOnContextAvailableListener(new LoginInjectorListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without the lock and once inside it, so only one manager is ever built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
