/*
 * Renders the search screen's single header row: the search bar, the grid/list toggles, the active
 * tag chips and up to three recent-search chips. onCreateViewHolder inflates the header, and
 * HeaderHolder's init stores its binding in binding2. getBinding, refreshHistory and
 * updateHistoryVisibility read binding2, so they must not run before a holder exists.
 * onBindViewHolder wires every listener to route queries through submitSearch, which reloads
 * history, copies the text and flags into the screen's search state, and runs the search when text
 * is present. History is loaded and saved through AppLog under the "historyListNewList" key, and
 * TagAdapter edits the state's tags and calls back so the header refreshes.
 */
package app.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.anilist.media.AppLog
import app.ui.common.ActionClickListener
import app.anilist.media.ClickDispatcher
import app.ui.binding.ItemChipBinding
import com.bririlor.animeapp.databinding.ItemHistorySearchBinding
import com.bririlor.animeapp.databinding.ItemSearchHeaderBinding
import com.bririlor.animeapp.R
import com.bririlor.animeapp.ui.screen.search.SearchScreen
import java.util.Locale

class SearchHistoryAdapter(
    private val activity: SearchScreen,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigned only from HeaderHolder's init; because it is lateinit, calling getBinding before
     * the first holder is created throws UninitializedPropertyAccessException.
     */
    private lateinit var binding2: ItemSearchHeaderBinding
    /**
     * The only view type getItemViewType reports; onCreateViewHolder ignores viewType and always
     * builds a header.
     */
    private val viewTypeHistory = 6969
    /**
     * Rebuilt on every bind with that bind's keepOpen and force values.
     */
    @JvmField
    var searchTextWatcher: SearchRunnable? = null
    /**
     * Set on each bind to put a raw query into the search bar and submit it with that bind's
     * flags.
     */
    var onQueryChanged: ((String) -> Unit)? = null
    /**
     * Loaded once at construction, with a null result falling back to an empty list;
     * refreshHistory replaces it with a fresh load every time it runs.
     */
    @JvmField
    var historyList: ArrayList<String> = AppLog.loadData("historyListNewList", null) as ArrayList<String>? ?: arrayListOf()

    @JvmField
    var historyExpanded = false  // tracks toggle state

    /** The search screen, for the Java listeners. */
    @JvmField
    val screen: SearchScreen = activity
    /**
     * Kept so the next bind can detach the previous watcher before restoring the query text;
     * otherwise setText would fire it and watchers would pile up.
     */
    var historyWatcher: SearchTextWatcher? = null

    companion object {
        /**
         * History is refreshed first, then the state is filled in; an empty bar stores query as
         * null but searchText as "", and runSearch is skipped. The unsafe argument lands in
         * keepOpen and sourceMedia lands in force.
         */
        @JvmStatic
        fun submitSearch(
            binding: ItemSearchHeaderBinding,
            instance: SearchHistoryAdapter,
            unsafe: Boolean?,
            sourceMedia: Boolean,
        ) {
            instance.refreshHistory()
            instance.activity.searchState().query = binding.searchBarText.text.toString() .ifEmpty { null }
            instance.activity.searchText = binding.searchBarText.text.toString() .ifEmpty { "" }
            instance.activity.searchState().keepOpen = unsafe
            instance.activity.searchState().force = sourceMedia

            if (binding.searchBarText.text.isNotEmpty()) {
                instance.activity.runSearch()
            }
        }
    }

    /* =======================
           HEADER
       ======================= */

    inner class HeaderHolder(val binding: ItemSearchHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Publishes this holder's binding to the outer adapter so the non-holder methods can reach
         * the header views.
         */
        init {
            binding2 = binding
        }
    }

    /**
     * Exactly one row, the header.
     */
    override fun getItemCount(): Int = 1

    override fun getItemViewType(position: Int): Int = viewTypeHistory

    /**
     * History shows only when saved entries exist and the search bar is empty; typing any text
     * sends control to the else branch, which shows genres instead.
     */
    fun refreshHistory() {
        val binding = getBinding()
        val source = AppLog.loadData<Any>("historyListNewList", null)

        historyList = source as ArrayList<String>? ?: arrayListOf()

        if (historyList.isNotEmpty() && binding.searchBarText.text.isEmpty()) {
            AppLog.visible(binding.historyContainer)
            AppLog.visible(binding.historyTitleContainer)

            // updateHistoryVisibility may still fall back to genres if historyExpanded is true.
            if (historyExpanded)  updateHistoryVisibility(true) else updateHistoryVisibility(false)

            // Clear the history chips before adding them again
            val itemsContainer = binding.parentTags
            itemsContainer.removeAllViews()

            var count = 0
            historyList.forEach { item ->
                val view = LayoutInflater.from(activity.requireContext())
                    .inflate(R.layout.item_history_search, itemsContainer, false)

                val historyBinding = ItemHistorySearchBinding.bind(view)

                // Only the first three entries become chips; with five saved queries, entries four
                // and five never reach the container.
                if (count < 3) {
                    historyBinding.root.text = item

                    // Click → set search text
                    historyBinding.root.setOnClickListener {
                        binding.searchBarText.setText(historyBinding.root.text)
                        // Moves the caret to the end of the inserted text, or to 0 if the text is
                        // null.
                        binding.searchBarText.setSelection(binding.searchBarText.text?.length ?: 0)
                    }

                    // Close icon → remove
                    historyBinding.root.setOnCloseIconClickListener {
                        // Finds the first entry matching the chip's text, then removes it,
                        // persists the shorter list and drops the chip. When the last entry goes,
                        // the genre section replaces the history.
                        val idx = historyList.indexOf(historyBinding.root.text.toString())
                        if (idx != -1) {
                            historyList.removeAt(idx)
                            AppLog.saveData(null, historyList, "historyListNewList")
                            itemsContainer.removeView(historyBinding.root)
                            if (historyList.isEmpty()) {
                                updateHistoryVisibility(true)
                            }
                        }
                    }

                    itemsContainer.addView(historyBinding.root)
                    count += 1
                }
            }
        } else {
            binding.historyContainer.visibility = View.GONE
            binding.historyTitleContainer.visibility = View.GONE
            AppLog.visible(binding.genreContainer)
        }
    }

    /* =======================
           CREATE / BIND
       ======================= */

    fun getBinding() = binding2

    /**
     * Runs on every rebind and reassigns all header listeners and the screen callbacks, so the
     * latest bind's values win.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val header = holder as HeaderHolder
        val binding = header.binding
        val inputManager = activity.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Track view mode
        when (activity.viewMode) {
            // Mode 0 highlights the grid button and mode 1 the list button; any other value leaves
            // both alphas unchanged.
            0 -> {
                binding.searchResultGrid.alpha = 1.0f
                binding.searchResultList.alpha = .33f
            }
            1 -> {
                binding.searchResultList.alpha = 1.0f
                binding.searchResultGrid.alpha = 0.33f
            }
        }
        (binding.searchBarText).hint = "Search ${activity.searchState().category[0].uppercaseChar()}${activity.searchState().category.substring(1).lowercase(Locale.getDefault())}"
        // Captured once per bind; every listener created below reuses these snapshots until the
        // next bind.
        val force = activity.searchState().force
        val keepOpen = activity.searchState().keepOpen

        // History visibility here reflects the bar's text before the stored query is restored
        // below.
        refreshHistory()
        binding.searchClear.setOnClickListener { binding.searchBarText.setText("") }

        // The watcher is detached before setText so restoring the saved query does not trigger a
        // search; it is re-attached at the step after the next.
        binding.searchBarText.removeTextChangedListener(historyWatcher)
        binding.searchBarText.setText(activity.searchState().query)

        binding.searchChipRecycler.apply {

            // A new tag adapter is created per bind, and the screen's tagsChanged callback is
            // pointed at it so external tag edits redraw these chips and the history.
            val tagAdapter = TagAdapter(activity)
            activity.tagsChanged = {
                tagAdapter.notifyDataSetChanged()
                refreshHistory()
            }

            tagAdapter.onHistoryChanged = {
                refreshHistory()

            }

            adapter = tagAdapter


            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            scrollToPosition(1)
        }

        /* ---------------- SEARCH ---------------- */
        if (getBinding().searchBarText.text.toString().isNotEmpty()) getBinding().searchBarText.setSelection(getBinding().searchBarText.text.toString().length)
        binding.searchFilter.setOnClickListener {
            // The filter button opens the filter sheet (ActionClickListener 5); applying the sheet
            // runs the search.
            ActionClickListener(5, this).onClick(it)
        }
        // Voice search through Android's speech recogniser (ClickHandler 13).
        binding.searchVoice.setOnClickListener(app.ui.common.ClickHandler(13, activity))

        // Lets the screen trigger a submit using this bind's flags.
        activity.textListener = {
            submitSearch(binding, this, keepOpen, force)
        }

        historyWatcher = SearchTextWatcher(binding, this, keepOpen, force)
        binding.searchBarText.addTextChangedListener(historyWatcher)

        // On the keyboard's search action, submits, hides the keyboard and consumes the event;
        // other actions return false so default handling continues.
        binding.searchBarText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch(binding, this, keepOpen, force)

                // Hide keyboard
                inputManager.hideSoftInputFromWindow(binding.searchBarText.windowToken, 0)
                true // consume the event
            } else false
        }

        /* ---------------- VIEW MODE ---------------- */
        binding.searchResultGrid.setOnClickListener(ClickDispatcher(6, binding, this))

        // Mirrors the mode-1 styling and switches the results adapter to view type 1 with a full
        // redraw.
        binding.searchResultList.setOnClickListener {
            activity.viewMode = 1
            binding.searchResultList.alpha = 1.0f
            binding.searchResultGrid.alpha = 0.33f
            activity.mediaAdaptor.viewType = 1
            activity.mediaAdaptor.notifyDataSetChanged()
        }

        onQueryChanged = { rawQuery ->
            binding.searchBarText.setText(rawQuery)
            submitSearch(binding, this, keepOpen, force)
        }

        searchTextWatcher = SearchRunnable(binding, this, keepOpen, force)
        SearchHeaderCallback()
    }

    /* =======================
           VIEW HOLDER
       ======================= */

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // attachToRoot is false because RecyclerView attaches holder views itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_header, parent, false)

        val id = ItemSearchHeaderBinding.bind(view)

        return HeaderHolder(id)

    }

    /* =======================
           TAG ADAPTER CLASS
       ======================= */

    class TagAdapter(private val activity: SearchScreen) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * The chip view itself serves as the holder's root.
         */
        inner class TagHolder(val binding: ItemChipBinding) : RecyclerView.ViewHolder(binding.chip)

        /**
         * Set by the header so removing a tag also refreshes the history section.
         */
        var onHistoryChanged: (() -> Unit)? = null

        /**
         * Taken from the search state at construction; the click handler removes tags through this
         * reference.
         */
        @JvmField
        var tags = activity.searchState().tags()

        /** The search screen whose state holds the tags. */
        @JvmField
        val source: SearchScreen = activity

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // The parent is cast to RecyclerView, so inflating into any other parent throws
            // ClassCastException.
            val holder = ItemChipBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)

            return TagHolder(holder)
        }

        override fun getItemCount(): Int = tags.size

        /**
         * Each chip shows its tag's label; tapping it removes that tag, redraws the whole list and
         * notifies the header.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = holder as TagHolder
            val tag = tags[position]

            binding.binding.chip.text = tag.label

            binding.binding.chip.setOnClickListener {
                tags.remove(tag)
                notifyDataSetChanged()
                onHistoryChanged?.invoke()
            }
        }
    }

    /* =======================
           HISTORY CHIPS
       ======================= */

    /**
     * Shows the genre section instead of the history when [condition] is set or the history is empty;
     * otherwise shows the history section and hides the genre section.
     */
    fun updateHistoryVisibility(condition: Boolean) {
        val binding = getBinding()
        // refreshHistory passes historyExpanded here, so a false flag with saved entries shows
        // history and hides genres.
        if (condition || historyList.isEmpty()) {
            AppLog.gone(binding.historyContainer)
            AppLog.gone(binding.historyTitleContainer)
            AppLog.visible(binding.genreContainer)
        } else {
            AppLog.visible(binding.historyContainer)
            AppLog.visible(binding.historyTitleContainer)
            AppLog.gone(binding.genreContainer)
        }
    }

}
