package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Service component (Hilt's ServiceCImpl) built by ServiceComponentBuilder. The app has no
 * injected service, so it declares no injector; it only carries the singleton component.
 */
public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent {
  public final SingletonComponentImpl singletonComponent;

  public final ServiceComponentImpl self = this;

  public ServiceComponentImpl(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }
}
