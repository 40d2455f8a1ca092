package app.di;

import rc.u_2;

public final class ActivityComponentImpl extends SingletonComponentBase {
  public final SingletonComponentImpl singletonComponent;

  public final ActivityRetainedComponentImpl activityRetainedComponent;

  public final ActivityComponentImpl self = this;

  public ActivityComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
  }

  @Override
  public final ViewModelComponentBuilder f() {
    return new ViewModelComponentBuilder(singletonComponent, activityRetainedComponent, self);
  }

  @Override
  public final void refresh() {
  }

  @Override
  public final void onStop() {
  }

  @Override
  public final void inject() {
  }

  @Override
  public final void inject2() {
  }

  /**
   * The key set here and the provider map in ViewModelComponentImpl.a() must list the same class
   * names.
   */
  @Override
  public final vd.a_2.c_2 a() {
    // Class names of the view models that Hilt provides
    String[] extraKeys = new String[0];
    Object[] keys = {"com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp",
        "com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl",
        "com.bririlor.animeapp.viewmodel.imp.MainViewModelImp",
        "com.bririlor.animeapp.viewmodel.imp.MessageViewModelImpl",
        "com.bririlor.animeapp.viewmodel.imp.ProfileViewModelImpl",
        "com.bririlor.animeapp.viewmodel.imp.SearchViewModelImp"};
    // Copies zero elements from an always empty array, so keys keeps exactly the six names.
    System.arraycopy(extraKeys, 0, keys, 6, 0);
    // 6 is the number of names in keys; change both together.
    u_2 keySet = u_2.p(6, keys);
    return new vd.a_2.c_2(keySet, new ViewModelFactoryImpl(singletonComponent, activityRetainedComponent));
  }
}
