package com.bririlor.animeapp.ui.splash;

import android.os.Bundle;
import android.view.View;

import app.di.InjectingFragment;

import splash.SplashEntryPoint;

/**
 * Hilt base of SplashScreen, injected through SplashEntryPoint; hands the created view to onViewCreated(View).
 */
public abstract class BaseSplashFragment extends InjectingFragment {
  @Override
  protected final void injectInto(Object component) {
      ((SplashEntryPoint) component).inject();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      onViewCreated(view);
  }

  public abstract void onViewCreated(View view);
}
