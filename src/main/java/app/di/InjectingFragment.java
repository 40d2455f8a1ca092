/*
 * Routes the fragment's context, layout inflater and view model factory through Hilt, sharing one
 * context wrapper made on first need. Both onAttach overloads make that wrapper before asking
 * generatedComponent() for the fragment component, which is itself created once under
 * componentLock. A later attach to a different activity fails a state check, and injectInto runs
 * at most once per fragment instance.
 */
package app.di;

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
 * Hilt base of the fragments that have no generated Hilt base of their own (LoginScreen,
 * SplashScreen, the detail Info tab, the statistics tab): builds the fragment component lazily and
 * injects once, on the first attach, through the injector interface the subclass names.
 */
public abstract class InjectingFragment extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Created once by initContext() and then kept for the fragment's life; getContext() hands this
   * wrapper out instead of the host context.
   */
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public final Object componentLock = new Object();

  /**
   * volatile because generatedComponent() reads it outside componentLock; the lock is only taken
   * while it is still null.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Holds the FragmentGetContextFix flag read in initContext(); when true, getContext() keeps
   * returning the wrapper even after super.getContext() has become null.
   */
  public boolean contextInjected;

  public boolean injectionDone;

  public InjectingFragment() {
    super();
    this.injectionDone = false;
  }

  public InjectingFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the returned inflater see the fragment's wrapper context rather
      // than the plain host context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, (Fragment) this));
    }



  @Override
  public final Object generatedComponent() {
      if (this.componentManager == null) {
      synchronized(this.componentLock) {
        // Checked again under the lock so two threads that both saw null create only one
        // FragmentComponentManager.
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


  public final void initContext() {
      if (this.componentContext == null) {
      this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment) this);
      this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }



  @Override
  public final Context getContext() {
      // With no host and contextInjected false, return null as a plain Fragment would; otherwise
      // make sure the wrapper exists and return it.
      if (super.getContext() == null && !this.contextInjected) {
      return (Context) null;
    } else {
        this.initContext();
        return (Context) this.componentContext;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ViewComponentManager.FragmentContextWrapper contextWrapper = this.componentContext;
      // True on the first attach (no wrapper yet) or when the wrapper already belongs to this
      // activity; any other case means the fragment was reattached elsewhere.
      boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity((Context)
              contextWrapper) == activity;
      Preconditions.checkState(sameActivity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initContext();
      // androidx's onAttach(Context) also calls onAttach(Activity) when a host activity exists, so
      // both overloads can run on one attach; injectionDone keeps injectInto to a single call.
      if (!this.injectionDone) {
      this.injectionDone = true;
      injectInto(generatedComponent());
    }

  }


  @Override
  public final void onAttach(Context context) {
      super.onAttach(context);
      // initContext() runs before injecting, so from here getContext() returns the wrapper.
      this.initContext();
      if (!this.injectionDone) {
      this.injectionDone = true;
      injectInto(generatedComponent());
    }

  }

  /** Casts the fragment component to this fragment's injector and injects. */
  protected abstract void injectInto(Object component);
}
