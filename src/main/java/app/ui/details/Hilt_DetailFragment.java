/*
 * Base class for DetailFragment that connects it to Hilt dependency injection. It lazily creates a
 * single FragmentComponentManager, and it wraps the fragment's context and layout inflater so that
 * views resolve through that component. Default ViewModel creation is routed through Hilt's
 * factory. On the first onAttach, from either overload, it casts the generated component to
 * InjectionEntryPoint and calls inject, and the injected flag keeps this to one call per instance.
 */
package app.ui.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DetailFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean disableGetContext;
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater super_onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context gives every view the fragment inflates the
        // Hilt context.
        return super_onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(super_onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lazy creation of the component manager.
        if (this.componentManager == null) {
            // The lock keeps two racing threads from creating two managers, and the volatile field
            // makes the finished instance visible to readers outside the lock.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fix flag is read from the host context only once, when the wrapper is first
            // created.
            this.disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // When detached, this returns null unless disableGetContext is set, in which case the
        // wrapper kept from an earlier attach is returned.
        if (super.getContext() == null && !this.disableGetContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean z = true;
        // A wrapper bound to a different activity means the fragment was re-attached elsewhere,
        // and the check below fails.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        super.onAttach(activity);
        ensureContextWrapper();
        // One attach can pass through both overloads, and the flag limits injection to a single
        // call.
        if (!this.injected) {
            this.injected = true;
            // The cast requires the generated component to implement InjectionEntryPoint,
            // otherwise it throws ClassCastException.
            InjectionEntryPoint injectionEntryPoint = (InjectionEntryPoint) generatedComponent();
            DetailFragment detailFragment = (DetailFragment) this;
            injectionEntryPoint.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Same guard as the Activity overload, so whichever runs first performs the injection.
        if (!this.injected) {
            this.injected = true;
            InjectionEntryPoint injectionEntryPoint = (InjectionEntryPoint) generatedComponent();
            DetailFragment detailFragment = (DetailFragment) this;
            injectionEntryPoint.inject();
        }
    }
}
