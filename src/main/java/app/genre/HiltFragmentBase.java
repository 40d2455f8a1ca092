package app.genre;

import com.bririlor.animeapp.ui.screen.browse.page.genre.GenreFragment;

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

/**
 * Base for GenreFragment that supplies the Hilt component, the wrapped context and the view-model
 * factory; onAttach casts this to GenreFragment, so other subclasses fail there.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

  /** The component manager, created on first use. */
  public volatile FragmentComponentManager componentManager;

  /** Lock used to get ComponentManager instance. */
  public final Object componentLock = new Object();

  /** Whether members injection has already run for this fragment. */
  public boolean injected = false;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper around this fragment, so views inflated through it reach
    // the fragment's Hilt component.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /** Returns the generated component, creating the component manager on first use. */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile read skips the lock once set, and the second check
    // stops two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can supply view models for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this,  super.getDefaultViewModelProviderFactory());
  }

  /*
   * Wraps the base context once, so that the fragment's context can resolve its Hilt component.
   */
  public final void initContext() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read once, together with the wrapper, and getContext() consults it later.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public boolean contextInjected;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  @Override
  public final Context getContext() {
    // Returns null only when super.getContext() is null and contextInjected is false; otherwise it
    // returns the existing or newly made wrapper.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A second attach to a different activity is rejected, as the wrapper would still point at the
    // first one.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // injected limits members injection to one run even if both onAttach overloads are called.
    if (!injected) {
      injected = true;
      GenreFragment fragment = (GenreFragment) this;
      ((HiltInjector) generatedComponent()).injectGenreFragment();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      GenreFragment fragment = (GenreFragment) this;
      ((HiltInjector) generatedComponent()).injectGenreFragment();
    }
  }

}
