/*
 * Acts as the component Hilt creates for each view model. It keeps the SavedStateHandle it was
 * built with and six providers, one per view model class. Hilt's view model factory looks a class
 * name up in getHiltViewModelMap() and calls the provider found there. Every view model is built
 * on the single ValueHolder from the singleton component, some through a new MediaRepository,
 * MessageRepository, ProfileRepository or AniListQueriesImp. Only MessageViewModelImpl also gets
 * the SavedStateHandle.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp;
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl;
import com.bririlor.animeapp.viewmodel.imp.MainViewModelImp;
import com.bririlor.animeapp.viewmodel.imp.MessageViewModelImpl;
import com.bririlor.animeapp.viewmodel.imp.ProfileViewModelImpl;
import com.bririlor.animeapp.viewmodel.imp.SearchViewModelImp;

import com.bririlor.animeapp.anilist.api.imp.AniListQueriesImp;
import app.anilist.repo.MediaRepository;
import app.anilist.repo.MessageRepository;
import app.anilist.repo.ProfileRepository;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelComponentImpl extends FragmentComponentBase {
  public final SavedStateHandle savedStateHandle;

  public final SingletonComponentImpl singletonComponent;

  public ViewModelProvider<AniListViewModelImp> aniListViewModelImpProvider;

  public ViewModelProvider<DetailsViewModelImpl> detailsViewModelImplProvider;

  public ViewModelProvider<MainViewModelImp> mainViewModelImpProvider;

  public ViewModelProvider<MessageViewModelImpl> messageViewModelImplProvider;

  public ViewModelProvider<ProfileViewModelImpl> profileViewModelImplProvider;

  public ViewModelProvider<SearchViewModelImp> searchViewModelImpProvider;

  public ViewModelComponentImpl(SingletonComponentImpl singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandleParam) {
    this.singletonComponent = singletonComponent;
    this.savedStateHandle = savedStateHandleParam;
    initialize();

  }

  @SuppressWarnings("unchecked")
  private void initialize() {
    // The third argument picks the case in ViewModelProvider.get(), 0 to 5 in the same order as
    // the fields; passing this lets the providers reach savedStateHandle.
    this.aniListViewModelImpProvider = new ViewModelProvider<AniListViewModelImp>(singletonComponent, this, 0);
    this.detailsViewModelImplProvider = new ViewModelProvider<DetailsViewModelImpl>(singletonComponent, this, 1);
    this.mainViewModelImpProvider = new ViewModelProvider<MainViewModelImp>(singletonComponent, this, 2);
    this.messageViewModelImplProvider = new ViewModelProvider<MessageViewModelImpl>(singletonComponent, this, 3);
    this.profileViewModelImplProvider = new ViewModelProvider<ProfileViewModelImpl>(singletonComponent, this, 4);
    this.searchViewModelImpProvider = new ViewModelProvider<SearchViewModelImp>(singletonComponent, this, 5);
  }

  // View model providers keyed by class name
  @SuppressWarnings({"rawtypes", "unchecked"})
  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // Sized for the six entries put below.
    ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(6);
    // Keys are fully qualified class names and must match the key set in
    // ActivityComponentImpl.getHiltInternalFactoryFactory(); the map is rebuilt on every call.
    builder.put("com.bririlor.animeapp.viewmodel.imp.AniListViewModelImp", aniListViewModelImpProvider);
    builder.put("com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl", detailsViewModelImplProvider);
    builder.put("com.bririlor.animeapp.viewmodel.imp.MainViewModelImp", mainViewModelImpProvider);
    builder.put("com.bririlor.animeapp.viewmodel.imp.MessageViewModelImpl", messageViewModelImplProvider);
    builder.put("com.bririlor.animeapp.viewmodel.imp.ProfileViewModelImpl", profileViewModelImplProvider);
    builder.put("com.bririlor.animeapp.viewmodel.imp.SearchViewModelImp", searchViewModelImpProvider);
    // buildOrThrow throws IllegalArgumentException if a key is put twice, so each class name may
    // appear only once.
    return builder.buildOrThrow();
  }

  // No view model of the app takes assisted arguments.
  @Override
  public final Map<String, Object> getHiltViewModelAssistedMap() {
    return ImmutableMap.of();
  }

  /**
   * Nothing is cached here: each get() builds a new view model and, where one is used, a new
   * repository. The ValueHolder comes from the singleton component's cached provider.
   */
  public static final class ViewModelProvider<T> implements Provider<T> {
    public final SingletonComponentImpl singletonComponent;

    public final ViewModelComponentImpl viewModelComponent;

    public final int id;

    public ViewModelProvider(SingletonComponentImpl singletonComponent,
        ViewModelComponentImpl viewModelComponent, int id) {
      this.singletonComponent = singletonComponent;
      this.viewModelComponent = viewModelComponent;
      this.id = id;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final T get() {
      switch (id) {
        case 0: // AniListViewModelImp
        // viewModelComponent.singletonComponent and singletonComponent are the same object,
        // because initialize passes one and a component holding it, so both paths reach the same
        // ValueHolder.
        return (T) new AniListViewModelImp(new MediaRepository(viewModelComponent.singletonComponent.apolloStoreProvider.get()));

        case 1: // DetailsViewModelImpl
        return (T) new DetailsViewModelImpl(singletonComponent.apolloStoreProvider.get());

        case 2: // MainViewModelImp
        return (T) new MainViewModelImp(new AniListQueriesImp(viewModelComponent.singletonComponent.apolloStoreProvider.get()));

        case 3: // MessageViewModelImpl
        // The only case that reads the component's SavedStateHandle, which ties this view model to
        // the handle given to ViewModelFactoryImpl.
        return (T) new MessageViewModelImpl(new MessageRepository(viewModelComponent.singletonComponent.apolloStoreProvider.get()), viewModelComponent.savedStateHandle);

        case 4: // ProfileViewModelImpl
        return (T) new ProfileViewModelImpl(new ProfileRepository(viewModelComponent.singletonComponent.apolloStoreProvider.get()));

        case 5: // SearchViewModelImp
        return (T) new SearchViewModelImp(singletonComponent.apolloStoreProvider.get());

        // Reached only for an id outside 0 to 5, which initialize never passes.
        default: throw new AssertionError(id);
      }
    }
  }
}
