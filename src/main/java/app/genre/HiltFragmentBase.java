package app.genre;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import contextfix.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import generated.GeneratedComponentManager;

import helpers.CollectionsKt;

import viewmodels.DefaultViewModelFactories;

/**
 * Base for GenreFragment that supplies the Hilt component, the wrapped context and the view-model
 * factory; onAttach casts this to GenreFragment, so other subclasses fail there.
 */
public abstract class HiltFragmentBase extends Fragment implements GeneratedComponentManager {

  /** The component manager, created on first use. */
  public volatile FragmentComponentManager componentManager;

  /** Lock used to get ComponentManager instance. */
  public final Object componentLock = new Object();

  /** Whether members injection has already run for this fragment. */
  public boolean injected = false;

  @Override
  public final LayoutInflater A(Bundle savedInstanceState) {
    LayoutInflater inflater = super.A(savedInstanceState);
    // Clones the inflater with a wrapper around this fragment, so views inflated through it reach
    // the fragment's Hilt component.
    return inflater.cloneInContext(
        new ViewComponentManager.FragmentContextWrapper(inflater, this));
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
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.e(), this);
      // The flag is read once, together with the wrapper, and e() consults it later.
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.e());
    }
  }

  public boolean contextInjected;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  @Override
  public final Context e() {
    // Returns null only when super.e() is null and contextInjected is false; otherwise it returns
    // the existing or newly made wrapper.
    if (super.e() == null && !contextInjected) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    N = true;
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A second attach to a different activity is rejected, as the wrapper would still point at the
    // first one.
    CollectionsKt.check(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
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
