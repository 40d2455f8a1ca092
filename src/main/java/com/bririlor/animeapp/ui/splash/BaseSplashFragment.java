package com.bririlor.animeapp.ui.splash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import splash.SplashEntryPoint;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of SplashScreen: builds its fragment component lazily, injects once on the first attach,
 * and hands the created view to onViewCreated(View).
 */
public abstract class BaseSplashFragment extends Fragment implements GeneratedComponentManager<Object> {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public final Object componentLock = new Object();

  public volatile FragmentComponentManager componentManager;

  public boolean contextInjected;

  public boolean injectionDone;

  public BaseSplashFragment() {
    super();
    this.injectionDone = false;
  }

  public BaseSplashFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, (Fragment) this));
    }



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


  public final void initContext() {
      if (this.componentContext == null) {
      this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), (Fragment) this);
      this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }

  }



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
      Preconditions.checkState(sameActivity,
              "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initContext();
      if (!this.injectionDone) {
      this.injectionDone = true;
      SplashEntryPoint injector = (SplashEntryPoint) generatedComponent();
      injector.inject();
    }

  }


  @Override
  public final void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      if (!this.injectionDone) {
      this.injectionDone = true;
      SplashEntryPoint injector = (SplashEntryPoint) generatedComponent();
      injector.inject();
    }

  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      onViewCreated(view);
  }

  public abstract void onViewCreated(View view);
}
