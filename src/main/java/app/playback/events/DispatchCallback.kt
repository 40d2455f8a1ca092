/*
 * Reacts to LiveData changes with one of three behaviours chosen by caseId, casting arg1, arg2 and
 * the value to the types that behaviour needs. Case 10 sets up a server-selector dialog once for
 * the selected episode. It either resolves a preset server automatically or lists extractors as
 * they load in the background. Case 11 fills a character grid once its list arrives. Every other
 * caseId merges a page of search results into the search screen's model, records the query in
 * saved history and appends the new rows.
 */
package app.playback.events

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import anilist.response.MediaState
import app.anilist.media.AppLog
import app.search.SearchHistoryAdapter as SearchHeaderAdapter
import app.ui.common.ActionClickListener
import app.ui.common.DispatchClickListener
import r7.SourceSearchDialogFragment as CharactersFragment
import app.ui.details.ExtractorCallback
import app.ui.details.SelectedServerLoader
import r7.SelectorDialogFragment
import app.ui.details.ServerListLoader
import app.ui.episode.DetailsCharacterAdapter
import com.bririlor.animeapp.media.Media
import com.bririlor.animeapp.ui.screen.search.SearchScreen
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// One callback object shared by several listener types; caseId selects the behaviour.
class DispatchCallback(
    val caseId: Int,
    val arg1: Any,
    val arg2: Any
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (caseId) {
            // Server selector: arg1 is the dialog and arg2 a shared flag that limits the setup
            // below to the first non-null media, while every value still updates fragment.media.
            10 -> {
                val fragment = arg1 as SelectorDialogFragment
                val loaded = arg2 as Ref.BooleanRef
                val media = value as Media?
                fragment.media = media
                if (media != null && !loaded.element) {
                    // The flag is set before the episode lookup, so a media without a selected
                    // episode still uses up the one-time setup.
                    loaded.element = true
                    val info = media.anime
                    val episodes = info?.episodes
                    // The episode is looked up under the anime's selectedEpisode key; a missing
                    // anime, episode map or entry gives null, and nothing more is shown.
                    val episode = if (info != null && episodes != null) episodes[info.selectedEpisode] else null
                    fragment.episode = episode
                    if (episode != null) {
                        val binding = fragment.binding!!
                        // A preset server switches the dialog to its automatic layout, showing the
                        // server name and a cancel button instead of the list.
                        if (fragment.server != null) {
                            (binding.selectorListContainer as LinearLayout).visibility = View.GONE
                            (binding.selectorAutoListContainer as LinearLayout).visibility = View.VISIBLE
                            binding.selectorAutoText.text = fragment.server
                            (binding.selectorCancel as MaterialButton).setOnClickListener(ActionClickListener(2, fragment))
                            val extractors = episode.extractors
                            // Extractors already on the episode go straight to useExtractors, and
                            // no loader is started.
                            if (extractors != null && !extractors.isEmpty()) {
                                SelectorDialogFragment.useExtractors(episode, fragment)
                                return
                            }
                            fragment.model.episodeState.observe(fragment, MultiTaskHandler(11, fragment, episode))
                            fragment.scope.launch(block = SelectedServerLoader(fragment, episode, null))
                        } else {
                            // Manual list: the bottom margin is set to the navigation bar height,
                            // and the old adapter is dropped while the progress bar shows.
                            val recyclerView: View = binding.selectorRecyclerView as RecyclerView
                            val params = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
                            params.bottomMargin = AppLog.navBarHeight
                            recyclerView.layoutParams = params
                            (binding.selectorRecyclerView as RecyclerView).adapter = null
                            binding.selectorProgressBar.visibility = View.VISIBLE
                            // The saved make_default preference defaults to true when nothing is
                            // stored, and the checkbox mirrors it.
                            val makeDefault = AppLog.loadData<Boolean>("make_default")
                            fragment.makeDefault = makeDefault ?: true
                            (binding.selectorMakeDefault as CheckBox).isChecked = fragment.makeDefault
                            (binding.selectorMakeDefault as CheckBox).setOnClickListener(DispatchClickListener(6, fragment))
                            (binding.selectorRecyclerView as RecyclerView).layoutManager =
                                LinearLayoutManager(fragment.requireActivity())
                            val adapter = fragment.VideoExtractorHolder()
                            (binding.selectorRecyclerView as RecyclerView).adapter = adapter
                            // Already-loaded extractors are written back into the episode map
                            // under the selected episode key and inserted from position 0, for
                            // example 3 extractors give notifyItemRangeInserted(0, 3). The
                            // progress bar is then hidden with no load started.
                            if (episode.extractorsLoaded) {
                                fragment.media!!.anime?.episodes?.put(fragment.media!!.anime?.selectedEpisode!!, episode)
                                val extractors = episode.extractors
                                if (extractors != null) {
                                    adapter.items.addAll(extractors)
                                    adapter.notifyItemRangeInserted(0, extractors.size)
                                }
                                binding.selectorProgressBar.visibility = View.GONE
                                return
                            }
                            // The adapter is attached to the episode as its extractor callback
                            // before the server list load is launched on the IO dispatcher.
                            episode.extractorCallback = ExtractorCallback(fragment, adapter)
                            fragment.model.episodeState.observe(fragment, EpisodeObserver(17, fragment, episode))
                            fragment.scope.launch(Dispatchers.IO, block = ServerListLoader(fragment, episode, null))
                        }
                    }
                }
                return
            }
            // Character grid: arg1 is the dialog and arg2 the lifecycle scope handed to the
            // adapter. A null list returns early and leaves the progress indicator showing.
            11 -> {
                val fragment = arg1 as CharactersFragment
                val scope = arg2 as LifecycleCoroutineScope
                val characters = value as List<Nothing>?
                if (characters == null) {
                    return
                }
                val binding = fragment.binding!!
                binding.searchRecyclerView.visibility = View.VISIBLE
                binding.searchProgress.visibility = View.GONE
                // The adapter needs the dialog's episodeNumber and media to be set; if either is
                // null, this throws NullPointerException.
                val adapter = DetailsCharacterAdapter(
                    characters, fragment.detailsViewModel, fragment.episodeNumber!!, fragment.media!!.id, fragment, scope
                )
                binding.searchRecyclerView.adapter = adapter
                // The span count is the screen width in pixels divided by AppLog.toPx(124.0f),
                // kept between 1 and 4: a quotient of 0 gives 1 column, 2 gives 2 and 7 gives 4.
                binding.searchRecyclerView.layoutManager = GridLayoutManager(
                    fragment.requireActivity(),
                    (fragment.requireActivity().resources.displayMetrics.widthPixels / AppLog.toPx(124.0f)).coerceIn(1, 4)
                )
                return
            }
            else -> {
                // Any other caseId is the search screen: arg2 is its history adapter and the value
                // the latest MediaState; a null state changes nothing.
                val screen = arg1 as SearchScreen
                val headerAdaptor = arg2 as SearchHeaderAdapter
                val state = value as MediaState?
                if (state != null) {
                    // Every filter and paging field except results is copied into the model's
                    // existing searchResults object; results are appended below rather than
                    // replaced.
                    val mediaSearchState = screen.model.searchResults
                    mediaSearchState.onList = state.onList
                    mediaSearchState.type = state.type
                    mediaSearchState.perPage = state.perPage
                    mediaSearchState.search = state.search
                    mediaSearchState.sort = state.sort
                    mediaSearchState.genres = state.genres
                    mediaSearchState.tags = state.tags
                    mediaSearchState.extras = state.extras
                    mediaSearchState.years = state.years
                    mediaSearchState.season = state.season
                    mediaSearchState.year = state.year
                    mediaSearchState.format = state.format
                    mediaSearchState.page = state.page
                    mediaSearchState.hasNextPage = state.hasNextPage
                    val search = screen.searchText
                    // History is reloaded from storage on each update, and an absent entry becomes
                    // an empty list.
                    val historyList = AppLog.loadData<ArrayList<String>>("historyListNewList")
                    headerAdaptor.historyList = historyList ?: ArrayList()
                    // A query is recorded only when it is non-empty, the screen's searchText
                    // equals the search bar text and the history does not already hold it, so this
                    // path adds no duplicates.
                    if (search == (headerAdaptor.getBinding().searchBarText as EditText).text.toString() && search.length > 0) {
                        val query = (headerAdaptor.getBinding().searchBarText as EditText).text.toString()
                        if (!headerAdaptor.historyList.contains(query)) {
                            headerAdaptor.historyList.add(query)
                            println(headerAdaptor.historyList.toString())
                            AppLog.saveData(null, headerAdaptor.historyList, "historyListNewList")
                            headerAdaptor.refreshHistory()
                            headerAdaptor.notifyDataSetChanged()
                        }
                    }
                    // The old size is read before appending, so the notification covers just the
                    // new rows: with 20 results and a page of 10, it is
                    // notifyItemRangeInserted(20, 10).
                    val index = screen.model.searchResults.results.size
                    val results = screen.model.searchResults.results
                    val newResults = state.results
                    results.addAll(newResults)
                    screen.mediaAdaptor.notifyItemRangeInserted(index, newResults.size)
                    val progressBar = screen.progressAdapter.bar
                    if (progressBar != null) {
                        // 8 is View.GONE and 0 is View.VISIBLE: the loading bar hides once there
                        // is no next page.
                        progressBar.visibility = if (!state.hasNextPage) 8 else 0
                    }
                }
            }
        }
    }
}
