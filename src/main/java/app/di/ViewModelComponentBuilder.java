package app.di;

/**
 * Created on each ActivityComponentImpl.f() call and tied to that activity component.
 */
public final class ViewModelComponentBuilder {
  public final ActivityComponentImpl activityComponent;

  public ViewModelComponentBuilder(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
    this.activityComponent = activityComponent;
  }
}
