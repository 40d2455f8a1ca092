/*
 * Builds a ServiceComponentImpl: service() stores a non-null Service and returns this, and build()
 * throws if none was set, then creates the component from the singleton component alone, without
 * the service.
 */
package app.di;

import android.app.Service;

import dagger.internal.Preconditions;

/**
 * Holds only the singleton component; SingletonComponentImpl.serviceComponentBuilder() creates a
 * new one per call.
 */
public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  /**
   * Null until service() runs.
   */
  public Service service;

  public ServiceComponentBuilder(SingletonComponentImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public final ServiceComponentBuilder service(Service service) {
    this.service = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public final ServiceComponentImpl build() {
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceComponentImpl(singletonComponent);
  }
}
