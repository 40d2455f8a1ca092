/*
 * Fragment base that routes context, layout inflation and ViewModel creation through a Hilt
 * fragment component and injects itself once on attach. The component manager is created lazily
 * under a lock and shared by generatedComponent and both onAttach overloads. The context wrapper
 * is built once by initContext, then returned by getContext and used to check re-attachment.
 * Injection reaches the component through generatedComponent, so it first happens inside onAttach.
 */
package app.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bririlor.animeapp.ui.screen.main.MainScreen;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableFragment extends Fragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Guards the one-time creation of componentManager in generatedComponent.
   */
  public final Object componentLock = new Object();

  /**
   * Volatile so the unlocked first null check in generatedComponent sees a fully built manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * When true, getContext keeps returning the wrapper even after the base fragment context has
   * become null.
   */
  public boolean contextInjected;

  /**
   * Latches after the first onAttach, so injection runs once per instance even if attach repeats.
   */
  public boolean injectionDone;

  public InjectableFragment() {
    super();
    this.injectionDone = false;
  }

  public InjectableFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, (Fragment) this));
    }



  /**
   * Double-checked locking: only the first caller creates the manager, and later calls skip the
   * lock.
   */
  @Override
  public final Object generatedComponent() {
      if (this.componentManager == null) {
      synchronized(this.componentLock) {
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


  /**
   * Builds the wrapper only once; later calls keep the first one even if the base context changes.
   */
  public final void initContext() {
      if (this.componentContext == null) {
      this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment) this);
      this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }



  /**
   * Returns null before attach or after detach, unless contextInjected keeps the wrapper
   * available.
   */
  @Override
  public final Context getContext() {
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
      boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity((Context)
              contextWrapper) == activity;
      // A wrapper left from an earlier attach must belong to this same activity, otherwise the
      // check fails with the message below.
      Preconditions.checkState(sameActivity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initContext();
      if (!this.injectionDone) {
      this.injectionDone = true;
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      MainScreen screen = (MainScreen) this;
      injector.inject();
    }

  }


  @Override
  public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      if (!this.injectionDone) {
      this.injectionDone = true;
      FragmentInjector injector = (FragmentInjector) generatedComponent();
      MainScreen screen = (MainScreen) this;
      injector.inject();
    }

  }

}
