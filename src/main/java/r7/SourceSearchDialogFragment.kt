package r7

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.bririlor.animeapp.FadingEdgeRecyclerView
import com.bririlor.animeapp.R
import com.bririlor.animeapp.media.Media
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl
import com.google.android.material.textfield.TextInputLayout
import app.anime.parsers.AnimeParser
import app.source.SourceHolder
import app.source.SourceRegistry
import app.backup.model.DefaultHeaders
import app.anilist.media.AppLog
import app.anilist.media.BaseBottomSheetDialogFragment
import com.bririlor.animeapp.databinding.BottomSheetSourceSearchBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A bottom sheet dialog used for searching and selecting anime sources.
 *
 * This dialog allows users to search a specific source for the current media.
 */
class SourceSearchDialogFragment : BaseBottomSheetDialogFragment() {
    companion object {
        @JvmField
        val INITIAL_VALUE: Int = 0

        /**
         * Sets up the source search UI and behavior when a media item is selected.
         * Initializes the search input field, search button, and attaches listeners.
         * Also picks the source list based on whether the media is custom.
         *
         * @param fragment The [SourceSearchDialogFragment] instance.
         * @param imm The [InputMethodManager] for keyboard control.
         * @param scope The [LifecycleCoroutineScope] for coroutine operations.
         * @param media The selected [Media] object, or `null`.
         */
        @JvmStatic
        fun onMediaChanged(
            fragment: SourceSearchDialogFragment,
            imm: InputMethodManager,
            scope: LifecycleCoroutineScope,
            media: Media?
        ) {
            fragment.media = media
            // A null media still clears the field but leaves the views as they were.
            if (media != null) {
                // Update MediaList UI.
                fragment.binding!!.mediaListProgressBar.visibility = View.GONE
                fragment.binding!!.mediaListLayout.visibility = View.VISIBLE
                fragment.binding!!.searchRecyclerView.visibility = View.GONE
                fragment.binding!!.searchProgress.visibility = View.VISIBLE

                // Update Parsers.
                fragment.episodeNumber = fragment.media!!.selectedOptions!!.source
                val parser: AnimeParser
                // Custom media take their parser from SourceRegistry and all others from
                // SourceHolder, both keyed by the same source value.
                if (!fragment.media!!.isCustom) {
                    parser = SourceHolder.get(fragment.episodeNumber!!)
                } else {
                    parser = SourceRegistry.get(fragment.episodeNumber!!)
                }
                fragment.binding!!.searchSourceTitle.text = parser.name

                // Allow the user to search to see all available episodes.
                val search = if (fragment.media!!.countryOfOrigin != "JP") fragment.media!!.displayTitle() else fragment.media!!.romajiTitle
                fragment.binding!!.searchBarText.setText(search)
                val onQueryListener = SearchEditorActionListener(fragment, imm, scope, parser)
                fragment.binding!!.searchBarText.setOnEditorActionListener(onQueryListener)
                val onClickListener = ToggleClickListener(fragment, imm, scope, parser, 0)
                fragment.binding!!.searchBar.setEndIconOnClickListener(onClickListener)

                // Run the initial search only once.
                if (!fragment.listenersAttached) startSourceSearch(fragment, imm, scope, parser)
                fragment.listenersAttached = true

                // Updates Search Adapter when new series are loaded.
                fragment.detailsViewModel.searchLiveData.observe(
                    fragment.viewLifecycleOwner,
                    app.playback.events.DispatchCallback(11, fragment, scope)
                )
            }
        }

        /**
         * Initiates a search using the currently selected [AnimeParser] and the user's query.
         * Hides the keyboard and launches a coroutine to perform the search on a background thread.
         * Updates the [DetailsViewModelImpl.searchLiveData] with the search results.
         *
         * @param fragment The [SourceSearchDialogFragment] instance.
         * @param imm The [InputMethodManager] for keyboard control.
         * @param scope The [LifecycleCoroutineScope] for launching the search coroutine.
         * @param parser The [AnimeParser] to use for the search.
         */
        @JvmStatic
        fun startSourceSearch(
            fragment: SourceSearchDialogFragment,
            imm: InputMethodManager,
            scope: LifecycleCoroutineScope,
            parser: AnimeParser
        ) {
            fragment.binding!!.searchBarText.clearFocus()
            imm.hideSoftInputFromWindow(fragment.binding!!.searchBarText.windowToken, 0)
            scope.launch {
                // postValue hands the result to the main thread for the search observers.
                fragment.detailsViewModel.searchLiveData.postValue(
                    withContext(Dispatchers.IO) {
                        DefaultHeaders.tryWithSuspend(false) {
                            // The query text is read when the IO block runs, not when the search
                            // starts.
                            parser.search(fragment.binding!!.searchBarText.text.toString())
                        }
                    }
                )
            }
        }
    }

    // Delegates
    val detailsViewModel: DetailsViewModelImpl by createViewModelLazy(
        DetailsViewModelImpl::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelCreationExtras },
        { requireActivity().defaultViewModelProviderFactory }
    )
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    var binding: BottomSheetSourceSearchBinding? = null

    // Class Instances
    var media: Media? = null
    var listenersAttached = false
    var episodeNumber: Int? = null

    /**
     * Called after the view has been created.
     * Sets up the bottom margin for the media list container to accommodate navigation bars,
     * initializes the input method manager and coroutine scope, and observes changes to the
     * [DetailsViewModelImpl.mediaLiveData] to trigger [onMediaChanged].
     *
     * @param view The [View] returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // adds the navigation bar height to the bottom margin of mediaListContainer
        binding!!.mediaListContainer.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // The navigation bar height is added to the margin set in the layout rather than
            // replacing it.
            bottomMargin += AppLog.navBarHeight
        }
        // The activity's scope is used, so search coroutines are not cancelled when this dialog's
        // view goes away.
        val scope = requireActivity().lifecycleScope
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Updates Search Adapter based on which Media is currently being selected.
        detailsViewModel.mediaLiveData.observe(viewLifecycleOwner) { onMediaChanged(this, imm, scope, it) }
    }

    /**
     * Called when the fragment is being destroyed.
     * Clears the [DetailsViewModelImpl.searchLiveData] value.
     */
    override fun onDestroy() {
        // The view model is scoped to the activity, so results would otherwise outlive this dialog
        // and show up in the next one.
        detailsViewModel.searchLiveData.value = null
        super.onDestroy()
    }

    /**
     * Inflates the UI layout for the source search dialog.
     * Initializes [binding] with references to the UI components.
     *
     * @param inflater The [LayoutInflater] object that can be used to inflate any views in the fragment.
     * @param container If non-null, this is the parent view that the fragment's UI should be attached to.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     * @return The [View] for the fragment's UI.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        val root = inflater.inflate(R.layout.bottom_sheet_source_search, container, false) as FrameLayout
        val mediaListLayout =
            root.findViewById<LinearLayout>(R.id.mediaListLayout)
        val mediaListProgressBar =
            root.findViewById<ProgressBar>(R.id.mediaListProgressBar)
        val searchBar =
            root.findViewById<TextInputLayout>(R.id.searchBar)
        val searchBarText =
            root.findViewById<AutoCompleteTextView>(R.id.searchBarText)
        val searchProgress =
            root.findViewById<ProgressBar>(R.id.searchProgress)
        val searchRecyclerView =
            root.findViewById<FadingEdgeRecyclerView>(R.id.searchRecyclerView)
        val searchSourceTitle =
            root.findViewById<TextView>(R.id.searchSourceTitle)

        // Fail on the first required view that is missing from the layout.
        val missingId = when {
            mediaListLayout == null -> R.id.mediaListLayout
            mediaListProgressBar == null -> R.id.mediaListProgressBar
            searchBar == null -> R.id.searchBar
            searchBarText == null -> R.id.searchBarText
            searchProgress == null -> R.id.searchProgress
            searchRecyclerView == null -> R.id.searchRecyclerView
            searchSourceTitle == null -> R.id.searchSourceTitle
            else -> null
        }
        if (missingId != null) {
            // The full resource name makes the failing ID readable in the exception message.
            val resourceName = root.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        binding = BottomSheetSourceSearchBinding(
            root,
            root,
            mediaListLayout,
            mediaListProgressBar,
            searchBar,
            searchBarText,
            searchProgress,
            searchRecyclerView,
            searchSourceTitle
        )
        return root
    }

    /**
     * Called when the view previously created by [onCreateView] has been detached from the fragment.
     * Sets [binding] to `null`.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any binding!! access throws until a new view is created.
        binding = null
    }
}

/**
 * The generated view binding's constructor is private: bind() reads the same views from root by id
 * (the views found above only decide which id is reported missing).
 */
@Suppress("UNUSED_PARAMETER")
private fun BottomSheetSourceSearchBinding(
    root: FrameLayout,
    mediaListContainer: FrameLayout,
    mediaListLayout: LinearLayout,
    mediaListProgressBar: ProgressBar,
    searchBar: TextInputLayout,
    searchBarText: AutoCompleteTextView,
    searchProgress: ProgressBar,
    searchRecyclerView: FadingEdgeRecyclerView,
    searchSourceTitle: TextView
): BottomSheetSourceSearchBinding = BottomSheetSourceSearchBinding.bind(root)
