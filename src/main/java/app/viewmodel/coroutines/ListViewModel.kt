package app.viewmodel.coroutines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bririlor.animeapp.anilist.api.imp.AniListQueriesImp
import com.bririlor.animeapp.media.Media

/**
 * The user's media lists for ListScreen: list name to its media, in AniList's order, then "All".
 */
class ListViewModel : ViewModel() {
    private val queries = AniListQueriesImp()

    val pages = MutableLiveData<Map<String, ArrayList<Media>>>()

    /**
     * Loads the anime ([shouldFetch]) or manga lists of [userId] into [pages]; [type] is the sort
     * order of the lists (see AniListQueriesImp.getMediaLists), null for AniList's own.
     */
    suspend fun loadPage(shouldFetch: Boolean, userId: Int, type: String?) {
        pages.postValue(queries.getMediaLists(shouldFetch, userId, type))
    }
}
