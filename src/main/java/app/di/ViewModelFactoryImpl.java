package app.di;

/**
 * Holds the parent components for the view model key set built in ActivityComponentImpl.a().
 */
public final class ViewModelFactoryImpl implements
    ud.a_2 {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public ViewModelFactoryImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }
}
