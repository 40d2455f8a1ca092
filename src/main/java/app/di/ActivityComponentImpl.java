/*
 * Serves as the activity-level component. It keeps references to the singleton and retained
 * components and hands out a fresh fragment component builder tied to itself. It also gives Hilt
 * the factory that decides which view models it may create. That factory pairs a set of six view
 * model class names with a ViewModelFactoryImpl built on the same two parents, so the activity
 * component itself is not passed on to view model creation.
 */
package app.di;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

public final class ActivityComponentImpl extends SingletonComponentBase {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  /**
   * Same object as this; it is passed to each fragment builder as its activity parent.
   */
  public final ActivityComponentImpl self = this;

  public ActivityComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final ViewModelComponentBuilder fragmentComponentBuilder() {
    // A new builder on every call, so builders share no fragment state.
    return new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent, self);
  }

  /**
   * This override and the three after it have empty bodies, so calling them changes nothing.
   */
  @Override
  public final void refresh() {
  }

  @Override
  public final void injectLogin() {
  }

  @Override
  public final void inject() {
  }

  @Override
  public final void inject2() {
  }

  /**
   * The key set here and the provider map in ViewModelComponentImpl.getHiltViewModelMap() must
   * list the same class names.
   */
  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Class names of the view models that Hilt provides
    String[] extraKeys = new String[0];
    String[] keys = {"com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp",
        "com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl",
        "com.bririlor.animeapp.viewmodel.imp.MainViewModelImp",
        "com.bririlor.animeapp.viewmodel.imp.MessageViewModelImpl",
        "com.bririlor.animeapp.viewmodel.imp.ProfileViewModelImpl",
        "com.bririlor.animeapp.viewmodel.imp.SearchViewModelImp"};
    System.arraycopy(extraKeys, 0, keys, 6, 0);
    // The set holds every name in keys.
    ImmutableSet<String> keySet = ImmutableSet.copyOf(keys);
    // InternalFactoryFactory's constructor is package-private; Hilt's generated factory builds it.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keySet, new ViewModelFactoryImpl(singletonComponent, activityRetainedComponent));
  }
}
