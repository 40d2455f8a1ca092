/*
 * Base fragment that wires Hilt injection into a fragment. It wraps the host context so that
 * getContext and layout inflation see Hilt's component context, builds the fragment component
 * lazily, and injects once on first attach. Each onAttach overload creates the wrapper first, then
 * casts the generated component to FragmentInjector and calls inject3. The casts throw unless the
 * instance is a ProfileScreen and the component implements FragmentInjector.
 */
package app.profile;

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

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked locking in generatedComponent never sees a half-built manager
     * from another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public final Object lock = new Object();
    /**
     * Taken from FragmentGetContextFix; when true, getContext returns the wrapper even while the
     * host context is null.
     */
    public boolean wrapperRequired;

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapped context gives views inflated for this fragment
        // Hilt's fragment context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    // Creates the Hilt context wrapper around the host context once.
    public final void initializeComponentContext() {
        // The null check makes wrapping happen once, so later attaches reuse the first wrapper.
        // That is why onAttach(Activity) checks that the wrapper belongs to the same activity.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.wrapperRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The first check skips locking once the manager exists; the second, under the lock, stops
        // two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when the fragment is detached and the flag is false; otherwise it
        // builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.wrapperRequired) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity, since the cached wrapper would still
        // point at the old one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // Injection runs once per instance, even if both onAttach overloads fire or the fragment
        // attaches again.
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        ProfileScreen profileScreen = (ProfileScreen) this;
        injector.inject3();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        ProfileScreen profileScreen = (ProfileScreen) this;
        injector.inject3();
    }
}
