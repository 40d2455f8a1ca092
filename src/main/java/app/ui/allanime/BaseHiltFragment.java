/*
 * Provides the Hilt setup for a fragment. It wraps the fragment's context and layout inflater in
 * Hilt's fragment context wrapper, builds one component manager on first use, and sends default
 * ViewModel creation through Hilt's factory. It also runs member injection once, on the first
 * attach. Both onAttach overloads call ensureContext before generatedComponent. The fragment must
 * be an AllAnimeFragment whose component is a FragmentEntryPoint, or attaching throws
 * ClassCastException.
 */
package app.ui.allanime;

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

public abstract class BaseHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager created
     * on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper hiltContext;
    /**
     * Set once in ensureContext from the get-context fix flag; while false and the base context is
     * null, getContext returns null instead of building a wrapper.
     */
    public boolean contextReady;
    /**
     * Fragment.onAttach(Context) also calls onAttach(Activity) when hosted by an activity, so this
     * flag makes whichever overload runs first inject and the other skip.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through the wrapper lets views created by this fragment reach its Hilt
        // context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the second
        // check stops two threads from each creating one.
        if (this.componentManager == null) {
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

    public final void ensureContext() {
        // Only the first call builds the wrapper; later calls keep it, which is why onAttach
        // compares its activity against the stored wrapper.
        if(hiltContext == null){
            Context ctx = super.getContext();
            hiltContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(ctx, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if((super.getContext()== null)&&(!contextReady))   //context isn't ready and we're trying to access it
            return null;

        ensureContext();

        return hiltContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A first attach passes because hiltContext is still null; attaching again to a different
        // activity fails here.
        Preconditions.checkState(
                hiltContext == null
                        || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        if(!injected) {
            injected = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
            // fails fast if this is not an AllAnimeFragment
            AllAnimeFragment fragment = (AllAnimeFragment) this;
            entryPoint.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        if (!injected) {
            injected = true;
            FragmentEntryPoint entryPoint = (FragmentEntryPoint) generatedComponent();
            // fails fast if this is not an AllAnimeFragment
            AllAnimeFragment fragment = (AllAnimeFragment) this;
            entryPoint.inject();
        }
    }
}
