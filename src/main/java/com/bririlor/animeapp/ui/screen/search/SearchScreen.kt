package com.bririlor.animeapp.ui.screen.search

import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import anilist.response.MediaState
import app.anilist.media.AppLog
import app.playback.events.DispatchCallback
import app.search.MediaAdapter
import app.search.SearchHistoryAdapter
import app.ui.binding.ScrollFrameBinding
import app.ui.common.ActionClickListener
import app.ui.extras.ProgressAdapter
import app.ui.search.BaseSearchFragment
import app.ui.search.SearchScrollListener2
import app.ui.search.SearchSpanSizeLookup
import com.bririlor.animeapp.databinding.SearchScreenBinding
import com.bririlor.animeapp.settings.AccountSettings
import com.bririlor.animeapp.viewmodel.imp.SearchViewModelImp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelChildren
import kotlin.jvm.internal.Ref

/**
 * The search screen (search_screen): one list of the search header (SearchHistoryAdapter), the
 * results (grid or list) and a loading footer, paged as it scrolls, with a back-to-top card. Its
 * arguments (type, genre, sortBy, search) start a search, as a genre tap does.
 */
class SearchScreen : BaseSearchFragment() {

    companion object {
        @JvmField
        val initTrigger = 0

        /** The back-to-top card fades in once the list is scrolled down and out at the top. */
        @JvmStatic
        fun updateUi(state: Ref.BooleanRef, screen: SearchScreen) {
            val card = screen.scrollFrame?.firstView ?: return
            card.animate().alpha(if (state.element) 1f else 0f).setDuration(300).start()
        }
    }

    /** One chip of the active filters under the search bar. */
    class Tag(val label: String)

    /** What the search bar shows and how it submits: its text is the search text of [result]. */
    inner class HeaderState {
        var query: String?
            get() = result.search
            set(value) {
                result.search = value
            }

        var keepOpen: Boolean? = null

        var force = false

        /** The media type searched, "ANIME" or "MANGA". */
        val category: String
            get() = result.type

        fun tags(): MutableList<Tag> = (result.genres.orEmpty() + result.tags.orEmpty()).map { Tag(it) }.toMutableList()
    }

    val model: SearchViewModelImp by viewModels()

    fun viewModel(): SearchViewModelImp = model

    /** The search: its filters, the page reached and the results so far. */
    val result: MediaState
        get() = model.searchResults

    fun getMediaState(): MediaState = result

    private val headerState = HeaderState()

    fun searchState(): HeaderState = headerState

    @JvmField
    var binding: SearchScreenBinding? = null

    /** The screen's frame; firstView is the back-to-top card. */
    var scrollFrame: ScrollFrameBinding? = null

    @JvmField
    val scope: CoroutineScope = lifecycleScope

    @JvmField
    var loading = false

    var isLoadingMore = false

    /** 0 shows the results as a grid, 1 as a list (saved as "searchStyle"). */
    @JvmField
    var layoutStyle = 0

    var viewMode: Int
        get() = layoutStyle
        set(value) {
            layoutStyle = value
            AppLog.saveData(null, value, "searchStyle")
            mediaAdaptor.viewType = value
            mediaAdaptor.notifyDataSetChanged()
        }

    /** The text of the last search, as the history compares it. */
    var searchText = ""

    /** Redraws the filter chips of the header; set by the header, run when filters change. */
    @JvmField
    var updateChips: (() -> Unit)? = null

    var tagsChanged: (() -> Unit)?
        get() = updateChips
        set(value) {
            updateChips = value
        }

    var textListener: (() -> Unit)? = null

    lateinit var mediaAdaptor: MediaAdapter
    lateinit var progressAdapter: ProgressAdapter
    lateinit var concatAdapter: ConcatAdapter
    lateinit var speechRecognizer: SpeechRecognizer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutStyle = AppLog.loadData<Int>("searchStyle") ?: 0
        if (savedInstanceState == null) {
            val sortBy = arguments?.getString("sortBy")
            model.searchResults = MediaState(
                isAdult = false,
                sort = sortBy?.let { AccountSettings.sortOptions[it] ?: it },
                onList = null,
                search = null,
                results = mutableListOf(),
                hasNextPage = false,
                type = arguments?.getString("type") ?: "ANIME",
                genres = arguments?.getString("genre")?.let { listOf(it) },
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val views = SearchScreenBinding.inflate(inflater, container, false)
        binding = views
        scrollFrame = ScrollFrameBinding(views.root, views.recyclerView, views.recyclerView, views.recyclerView, views.recyclerView, views.scrollTop, 1)
        return views.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val views = binding!!
        val headerAdaptor = SearchHistoryAdapter(this)
        mediaAdaptor = MediaAdapter(layoutStyle, result.results, requireActivity())
        progressAdapter = ProgressAdapter(result.hasNextPage)
        concatAdapter = ConcatAdapter(headerAdaptor, mediaAdaptor, progressAdapter)

        // Grid cells of about 124dp; the header, the footer and list rows take the whole width.
        val columns = (resources.displayMetrics.widthPixels / (124 * resources.displayMetrics.density)).toInt().coerceIn(2, 4)
        val layoutManager = GridLayoutManager(requireContext(), columns)
        layoutManager.spanSizeLookup = SearchSpanSizeLookup(columns, this)
        views.recyclerView.layoutManager = layoutManager
        views.recyclerView.adapter = concatAdapter
        views.recyclerView.addOnScrollListener(SearchScrollListener2(this, layoutManager, Ref.BooleanRef()))
        views.scrollTop.setOnClickListener(ActionClickListener(4, this))

        // Each page found is appended to the results; then the next one may load. A page of a
        // text the bar no longer holds (it was cleared since) is dropped.
        val appendPage = DispatchCallback(12, this, headerAdaptor)
        model.searchResultsLive.observe(viewLifecycleOwner) { if (it?.search == result.search) appendPage.onChanged(it) }
        model.searchResultsLive.observe(viewLifecycleOwner) {
            loading = false
            isLoadingMore = false
        }
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())

        if (savedInstanceState == null && arguments?.getBoolean("search") == true && result.results.isEmpty()) search()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        speechRecognizer.destroy()
        binding = null
        scrollFrame = null
    }

    /**
     * Starts the search again from its first page with the current text and filters. The loads of
     * earlier searches still running are cancelled, so only the newest search answers.
     */
    fun search() {
        model.viewModelScope.coroutineContext.cancelChildren()
        val state = result
        val size = state.results.size
        state.results.clear()
        mediaAdaptor.notifyItemRangeRemoved(0, size)
        state.page = 0
        state.hasNextPage = true
        progressAdapter.bar?.visibility = View.VISIBLE
        loading = true
        model.loadNextPage(state)
    }

    fun runSearch() = search()
}
