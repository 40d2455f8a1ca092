/*
 * Builds the fragment-level component from the three parent components captured at construction.
 * fragment() stores a non-null Fragment and returns this. build() only checks that it was set
 * before creating a FragmentComponentImpl, so the fragment is not handed on.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Created on each ActivityComponentImpl.fragmentComponentBuilder() call and tied to that activity
 * component.
 */
public final class ViewModelComponentBuilder implements FragmentComponentBuilder {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final ActivityComponentImpl activityComponent;

  /**
   * Null until fragment() is called; build() throws while it stays null.
   */
  public Fragment fragment;

  public ViewModelComponentBuilder(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final ViewModelComponentBuilder fragment(Fragment fragment) {
    this.fragment = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public final FragmentComponentImpl build() {
    // FragmentComponentManager sets the fragment first; the fragment component itself needs only
    // the parent components.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    // Each build() returns a new component that shares the same parents.
    return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent);
  }
}
