package app.di;

public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl self = this;

  public re.a_2<rd.a_2> activityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;

    // Runs in the constructor so the provider is set before a() or b() can be called.
    initialize();

  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // The factory creates a new vd.e_2 on each get(); b() reads it through the zd.a_2.a wrapper.
    this.activityRetainedLifecycleProvider = zd.a_2.a(new ActivityRetainedFactory<>());
  }

  @Override
  public final ActivityRetainedComponentBuilder a() {
    return new ActivityRetainedComponentBuilder(singletonComponent, self);
  }

  @Override
  public final rd.a_2 b() {
    return activityRetainedLifecycleProvider.get();
  }

  public static final class ActivityRetainedFactory<T> implements re.a_2<T> {

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      return (T) new vd.e_2();
    }
  }
}
