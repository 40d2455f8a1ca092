/*
 * Waits 900 ms, then fills the list screen's header with the title and item count at index, hides
 * the progress bar and shows that list's media grid.
 */
package app.ui.list

import app.anilist.media.AppLog.gone as hide
import com.bririlor.animeapp.media.Media
import kotlinx.coroutines.delay

suspend fun delayedTabUpdateCoroutine(fragment: ListScreen, titles: List<String>, index: Int, lists: List<ArrayList<Media>>)    {
    delay(900)
    fragment.binding!!.apply {
        listTitle.text = titles[index]
        listCount.text = lists[index].size.toString()
        hide(listProgressBar)
        val items = lists.toList().getOrNull(index)!!
            fragment.showMedia(items)
    }
}
