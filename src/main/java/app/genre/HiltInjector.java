package app.genre;

/** Members-injects {@link GenreFragment}. */
public interface HiltInjector {
  /**
   * Called at most once per fragment, from onAttach, behind HiltFragmentBase.injected.
   */
  void injectGenreFragment();
}
