package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl self = this;

  public Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;

    // Runs in the constructor so the provider is set before activityComponentBuilder() or
    // getActivityRetainedLifecycle() can be called.
    initialize();

  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // The factory creates a new RetainedLifecycleImpl on each get(); getActivityRetainedLifecycle()
    // reads it through the DoubleCheck.provider wrapper.
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedFactory<>());
  }

  @Override
  public final ActivityRetainedComponentBuilder activityComponentBuilder() {
    return new ActivityRetainedComponentBuilder(singletonComponent, self);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return activityRetainedLifecycleProvider.get();
  }

  public static final class ActivityRetainedFactory<T> implements Provider<T> {

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      return (T) new RetainedLifecycleImpl();
    }
  }
}
