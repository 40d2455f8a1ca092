package app.ui.hooks;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

// Base of the detail activity: builds its component manager lazily and injects once a context is available.
public abstract class DetailActivityBase extends AppCompatActivity implements yd.b_2 {
    public final Object componentLock = new Object();
    /**
     * volatile lets the double-checked lock in G() hand a fully built manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public DetailActivityBase() {
        // The injector listener is registered during construction, before any lifecycle callback
        // runs.
        C0(new DetailInjectorListener(this));
    }

    @Override
    public final Object G() {
        // Checked once without the lock and once inside it, so only one manager is ever built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.G();
    }

    @Override
    public final ViewModelProvider.Factory X() {
        return vd.a_2.a(this, super.X());
    }
}
