package com.bririlor.animeapp.viewmodel.imp

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.anilist.repo.AniListRepositoryImp
import anilist.response.MediaState
import app.holder.ValueHolder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class SearchViewModelImp(client: ValueHolder) : ViewModel() {
    private val paginator = AniListRepositoryImp()

    lateinit var searchResults: MediaState
    @JvmField
    val searchResultsLive = MutableLiveData<MediaState>()
    val userFavorites = MutableLiveData<List<Any>>()
    val searchFilters = MutableLiveData<Any>()
    var hasNextPage = true
    var isLoading = false

    /** Set once the search header has run its first search on an empty result (HeaderVisibilityObserver). */
    @JvmField
    var emptyHandled = false

    /** The search as it stands, as the Java listeners read it. */
    val results: MediaState
        get() = searchResults

    /**
     * Requests the page after state.page; each call starts a separate collection in
     * viewModelScope.
     */
    fun loadNextPage(state: MediaState) {
        paginator.getSearch(
            state.copy(
                page = state.page + 1
            )
        )
            .onEach { result ->
                // Failed pages are ignored
                result.onFailure { }
                    .onSuccess {
                        // Replaces rather than appends; collection runs on the main dispatcher, so
                        // setting value directly is allowed.
                        searchResultsLive.value = it
                    }
            }
            .launchIn(viewModelScope)
    }

    /** The search as it stands: its filters, the page reached and the results so far. */
    fun currentState(): MediaState = searchResults

    /** Asks for the page after [state]'s page (the scroll listener's "load more"). */
    fun updateState(state: MediaState) = loadNextPage(state)
}
