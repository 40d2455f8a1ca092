/*
 * Hilt-style base for fragments that wraps the fragment's context in a component-aware wrapper,
 * lazily builds one FragmentComponentManager, and runs injection once on the first attach. The
 * onAttach overloads create the wrapper and the component. After that, getContext and
 * onGetLayoutInflater hand out that wrapper, and the default ViewModel factory is routed through
 * Hilt's fragment factory.
 */
package account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.anilist.media.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManager<Object> {

    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injectionDone = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);

        // Views inflated by this fragment receive the component context wrapper instead of the
        // plain base context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets threads see a finished manager, and the
        // lock ensures only one FragmentComponentManager is created.
        if (this.componentManager == null) {
            synchronized (this.lock) {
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

    @Override
    public final Context getContext() {
        // Once the fragment is detached the base context is null, and the cached wrapper is still
        // returned only if the flag captured when the wrapper was built is true.
        if (super.getContext() == null && !this.injected) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    public final void initContextWrapper() {
        // The wrapper is built once and kept, so later calls and repeated attaches reuse it.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = componentContext;
        // A reattach must target the same activity as the existing wrapper or checkState throws; a
        // first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();
        // The flag makes injection run once even if both onAttach overloads run; the cast requires
        // this instance to be an AccountFragment, and d is then called on the component.
        if (!injectionDone) {
            injectionDone = true;
            HiltComponent component = (HiltComponent) generatedComponent();
            AccountFragment fragment = (AccountFragment) this;
            component.d();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            HiltComponent component = (HiltComponent) generatedComponent();
            AccountFragment fragment = (AccountFragment) this;
            component.d();
        }
    }
}
