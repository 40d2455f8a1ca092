package base;

import app.di.InjectingFragment;

import activity.ActivityInjector;

/**
 * Hilt base of LoginScreen, injected through ActivityInjector.
 */
public abstract class BaseFragment extends InjectingFragment {
  @Override
  protected final void injectInto(Object component) {
      ((ActivityInjector) component).inject();
  }
}
