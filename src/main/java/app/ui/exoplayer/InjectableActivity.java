/*
 * Base activity that hooks into Hilt's generated dependency injection. The constructor registers
 * an InjectionCallback that injects once the context is available. The component itself comes
 * lazily from a single ActivityComponentManager, which is created on the first call to
 * generatedComponent().
 */
package app.ui.exoplayer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity
extends AppCompatActivity
implements GeneratedComponentManager<Object> {
    /**
     * volatile plus the double-checked lock in generatedComponent() makes the manager get created
     * once and seen fully built by every thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * InjectionCallback sets this before it triggers injection, so injection runs at most once per
     * activity instance.
     */
    public boolean injected = false;

    public InjectableActivity() {
        this.addOnContextAvailableListener(new InjectionCallback(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models can receive Hilt-provided dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
