/*
 * Holds the state of a paged anime grid: a repository, a LiveData of ApiResult<MediaState> that
 * LoadAllAnimeListAction and LoadNextPageAction post to, the last search results and the paging
 * flags.
 */
package app.viewmodel.coroutines;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import anilist.response.MediaState;

import app.anilist.repo.AniListRepositoryImp;
import app.backup.model.ApiResult;

public final class AllAnimeViewModel extends ViewModel {
    public final AniListRepositoryImp repository = new AniListRepositoryImp();

 public final MutableLiveData<ApiResult<MediaState>> results = new MutableLiveData<>();

 public MediaState searchResults;
 public boolean hasMore;
 public boolean firstPage = true;

 /** True while the timed reload of the grid runs (TimerToggleListener). */
 public boolean refreshing;

 /**
  * Returns searchResults once it has been set. While it is still null, gf.i_2.l is called, and if
  * that call returns, throw null raises a NullPointerException.
  */
 public final MediaState getSearchResults() {
  MediaState mediaStates = this.searchResults;
  if (mediaStates != null) {
   return mediaStates;
  }
  // Accessed before it was assigned
  gf.i_2.l("searchResults");
  throw null;
 }
}
