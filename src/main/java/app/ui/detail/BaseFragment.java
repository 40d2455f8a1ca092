package app.ui.detail;

import app.di.InjectingFragment;

import detail.DetailEntryPoint;

/**
 * Hilt base of the detail Info tab (DetailFragment), injected through DetailEntryPoint.
 */
public abstract class BaseFragment extends InjectingFragment {
  @Override
  protected final void injectInto(Object component) {
      ((DetailEntryPoint) component).inject();
  }
}
