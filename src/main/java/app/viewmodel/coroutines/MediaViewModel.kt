package app.viewmodel.coroutines

import androidx.lifecycle.ViewModel
import anilist.response.FuzzyDate
import com.bririlor.animeapp.anilist.api.imp.AniListQueriesImp

/**
 * The quick list editor's AniList access: saving the viewer's list entry of one media.
 */
class MediaViewModel : ViewModel() {
    private val queries = AniListQueriesImp()

    /**
     * Saves the viewer's entry of media [mediaId]; a null value leaves that part of the entry as it
     * is. [score] is on the 0 to 100 scale, [status] an AniList MediaListStatus name. True when
     * AniList saved it.
     */
    suspend fun updateEntry(
        mediaId: Int,
        progress: Int?,
        score: Int?,
        repeat: Int?,
        status: String?,
        private: Boolean?,
        startedAt: FuzzyDate?,
        completedAt: FuzzyDate?,
        customLists: List<String>?,
    ): Boolean = queries.saveListEntry(mediaId, progress, score, repeat, status, private, startedAt, completedAt, customLists)
}
