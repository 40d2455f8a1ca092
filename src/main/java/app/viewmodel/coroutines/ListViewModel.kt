package app.viewmodel.coroutines

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.anilist.media.AppLog
import com.bririlor.animeapp.anilist.api.imp.AniListQueriesImp
import com.bririlor.animeapp.media.Media

/**
 * The user's media lists for ListScreen: list name to its media, then "All", each list in the
 * order chosen in the sort menu.
 */
class ListViewModel : ViewModel() {
    private val queries = AniListQueriesImp()

    val pages = MutableLiveData<Map<String, ArrayList<Media>>>()

    /**
     * Loads the lists of [userId] of list type [type] ("ANIME" or "MANGA"; null, from the first
     * load, is the anime lists) into [pages], sorted by the sort menu's choice (AppLog.menuStyle:
     * score, title, release date, last updated). Its callers always pass [shouldFetch] true.
     */
    suspend fun loadPage(@Suppress("UNUSED_PARAMETER") shouldFetch: Boolean, userId: Int, type: String?) {
        pages.postValue(queries.getMediaLists(type != "MANGA", userId, SORT_ORDERS.getOrNull(AppLog.menuStyle)))
    }

    private companion object {
        /** AniListQueriesImp.getMediaLists' sort orders, in the sort menu's item order. */
        val SORT_ORDERS = listOf("score", "title", "release", "updatedAt")
    }
}
