package app.di;

/**
 * Holds only the singleton component; SingletonComponentImpl.c() creates a new one per call.
 */
public final class ServiceComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public ServiceComponentBuilder(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
