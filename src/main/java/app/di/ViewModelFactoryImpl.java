/*
 * Builds a ViewModelComponentImpl for Hilt's view model factory. savedStateHandle() and
 * viewModelLifecycle() store non-null values and return this. build() requires both before
 * creating the component from the two parents it was constructed with. Only the SavedStateHandle
 * is passed to the component.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;

/**
 * Holds the parent components for the view model key set built in
 * ActivityComponentImpl.getHiltInternalFactoryFactory().
 */
public final class ViewModelFactoryImpl implements
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Null until savedStateHandle() runs; build() throws while either of the two fields is still
   * null.
   */
  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelFactoryImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final ViewModelFactoryImpl savedStateHandle(SavedStateHandle savedStateHandle) {
    this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
    return this;
  }

  @Override
  public final ViewModelFactoryImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
    return this;
  }

  /**
   * HiltViewModelFactory sets both values and builds one component for each view model it creates.
   */
  @Override
  public final ViewModelComponentImpl build() {
    Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    // Each build() creates a new component, so every view model gets its own providers and handle.
    return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle);
  }
}
