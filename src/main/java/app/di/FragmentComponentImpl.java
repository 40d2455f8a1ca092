package app.di;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment component (Hilt's FragmentCImpl), built by ViewModelComponentBuilder.build() for each
 * Hilt fragment base. The screens have no injected members, so every injector method is empty, as
 * in ActivityComponentImpl; several screens share inject(). Fragment view models come from the
 * activity's factory, so a fragment's `by viewModels()` sees the same key set.
 */
public final class FragmentComponentImpl extends ViewModelComponentBase {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final ActivityComponentImpl activityComponent;

  public final FragmentComponentImpl self = this;

  public FragmentComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }

  // AnimeScreen, AllAnimeFragment, DetailFragment, MainScreen, MessageScreen, SearchScreen and the
  // screens behind DetailEntryPoint, StatsInjector, ActivityInjector and SplashEntryPoint.
  @Override
  public final void inject() {
  }

  // GenreFragment
  @Override
  public final void injectGenreFragment() {
  }

  // AccountFragment
  @Override
  public final void d() {
  }

  // ProfileScreen
  @Override
  public final void inject3() {
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return activityComponent.getHiltInternalFactoryFactory();
  }
}
