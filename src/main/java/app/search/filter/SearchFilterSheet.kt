/*
 * Shows a bottom sheet of search filters seeded from the search screen's current filter result.
 * onCreateView inflates the layout, checks its required child views in a fixed order and keeps a
 * binding that onDestroyView clears, so the binding is usable only between those calls.
 * onViewCreated copies the current filters into the public selection fields and wires the apply
 * and cancel buttons, a year list and tag chips. It also builds a three-page ViewPager of Genre,
 * Format and Sort groups whose tabs take their labels from the same groups. The screen must be
 * assigned to activity before the view is created.
 */
package app.search.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.TooltipCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.anilist.media.AppLog
import com.bririlor.animeapp.settings.AccountSettings
import app.search.FilterPagerAdapter
import app.search.GenreListAdapter
import app.search.model.FilterGroup
import app.ui.binding.ItemChipBinding
import com.bririlor.animeapp.databinding.BottomSheetSearchFilterBinding as SearchFilterBinding
import app.ui.common.ActionClickListener
import app.ui.common.ClickHandler
import com.bririlor.animeapp.R
import com.bririlor.animeapp.ui.screen.search.SearchScreen
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class SearchFilterSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; any binding!! used outside that span
     * throws NullPointerException.
     */
    private var binding: SearchFilterBinding? = null
    /**
     * Must be assigned before onViewCreated reads searchScreen; reading it unassigned throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var activity: SearchScreen

    /**
     * Current selections, exposed as plain Java fields and reset from the screen's filters in
     * onViewCreated; -1 and empty strings are the values used when the screen has none.
     */
    @JvmField var selectedGenres: List<String> = ArrayList()
    @JvmField var selectedTags: List<String> = ArrayList()
    @JvmField var selectedYears: List<String> = ArrayList()
    @JvmField var selectedFormat: String = ""
    @JvmField var sortBy: String = ""
    @JvmField var selectedYear: Int = -1
    @JvmField var selectedExtras: List<String> = ArrayList()

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(v: View, state: Bundle?) {
        // Each null filter becomes its default: an empty list, -1 for the year or an empty string.
        val filters = searchScreen.result
        selectedGenres = filters.genres ?: ArrayList()
        selectedTags = filters.tags ?: ArrayList()
        selectedYears = filters.years ?: ArrayList()
        selectedYear = filters.year ?: -1
        sortBy = filters.sort ?: ""
        selectedFormat = filters.format ?: ""
        selectedExtras = filters.extras ?: ArrayList()

        println(sortBy)
        println(selectedYear)
        binding!!.searchFilterApply.setOnClickListener(ActionClickListener(6, this))
        binding!!.searchFilterCancel.setOnClickListener(ClickHandler(14, this))

        // Year choices are shown as strings in searchFilterFormat, so the saved year is matched by
        // its string form.
        val years = AccountSettings.YEAR_FILTERS.map { it.toString() }
        val genreAdapter = GenreListAdapter(years)
        binding!!.searchFilterFormat.adapter = genreAdapter
        // Both the previous and the new selected positions are notified, so each row rebinds with
        // its new state. With no saved year, -1 becomes "-1", which is not in the list, so the
        // index is -1.
        val yearIndex = years.indexOf(selectedYear.toString())
        val previousIndex = genreAdapter.selectedIndex
        genreAdapter.selectedIndex = yearIndex
        genreAdapter.notifyItemChanged(previousIndex)
        genreAdapter.notifyItemChanged(yearIndex)
        // The list scrolls to the saved year's position, or to position 0 when that year is not
        // listed.
        binding!!.searchFilterFormat.scrollToPosition(if (years.indexOf(selectedYear.toString()) == -1) {
            0
        } else {
            val initialYearIndex = years.indexOf(selectedYear.toString())
            initialYearIndex
        })
        genreAdapter.selectionListener = GenreSelectionListener(this)

        // Tags are chosen by the filter's media type; a missing tag table, or no entry for that
        // type, gives an empty chip list.
        val tags = AccountSettings.tags?.get(filters.type) ?: emptyList()

        // ChipClickListener becomes the adapter's per-chip callback, which the adapter runs with
        // each chip at bind time.
        val tagsAdapter = FilterChipAdapter(tags, ChipClickListener(this))
        binding!!.searchFilterTags.adapter = tagsAdapter

        // The order here fixes both the page order and each tab's label below: 0 Genre, 1 Format,
        // 2 Sort. Genre starts with no single value and a copy of the selected genres. Format and
        // Sort start from the saved format and sort, with all formats and the sort_by strings as
        // options.
        val filterFragments =
            arrayListOf(
                FilterGroup("Genre", "", ArrayList(selectedGenres)),
                FilterGroup(
                    "Format",
                    selectedFormat, ArrayList(AccountSettings.FORMATS.map { it.toString() })
                ),
                FilterGroup(
                    "Sort",
                    sortBy,
                    AppLog.currContext()!!.resources.getStringArray(R.array.sort_by).toCollection(ArrayList())
                )
            )
        // The pager adapter gets apply, cancel and helper callbacks, and each of them holds this
        // sheet.
        val pagerAdapter =
            FilterPagerAdapter(filterFragments, requireActivity()).apply {
                applyListener = FilterApplyListener(this@SearchFilterSheet)
                cancelListener = FilterCancelListener(this@SearchFilterSheet)
                adapterHelper = AdapterHelper(this@SearchFilterSheet)
            }

        binding!!.viewPager.apply {
            adapter = pagerAdapter
            // Swiping is disabled, so pages change only through the tabs or code.
            isUserInputEnabled = false
        }

        // The mediator creates one tab per pager page; its configuration block does nothing, so
        // the labels are set in the loop below.
        TabLayoutMediator(binding!!.filterType, binding!!.viewPager) { _, _ -> }.attach()

        // Tabs get no tooltip
        for (i in 0 until binding!!.filterType.tabCount) {
            val tab = binding!!.filterType.getTabAt(i)
            tab?.let {
                TooltipCompat.setTooltipText(it.view, null)
            }
        }

        for (i in 0 until binding!!.filterType.tabCount) {
            // Tab i takes filterFragments[i].name, which requires the tab count not to exceed the
            // number of groups.
            binding!!.filterType.getTabAt(i)!!.text = filterFragments[i].name
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_search_filter, container, false)
        // Id of the first required child that could not be found
        var missingId = R.id.bottomSheerCustomTitle
        // missingId is advanced before each lookup, so when a lookup fails it still names the view
        // that was not found.
        if (ViewBindings.findChildViewById<TextView>(view, R.id.bottomSheerCustomTitle) != null) {
            missingId = R.id.filter_type
            val filterType = ViewBindings.findChildViewById<TabLayout>(view, R.id.filter_type)
            if (filterType != null) {
                missingId = R.id.searchFilterApply
                val searchFilterApply = ViewBindings.findChildViewById<MaterialButton>(view, R.id.searchFilterApply)
                if (searchFilterApply != null) {
                    missingId = R.id.searchFilterCancel
                    val searchFilterCancel = ViewBindings.findChildViewById<MaterialButton>(view, R.id.searchFilterCancel)
                    if (searchFilterCancel != null) {
                        missingId = R.id.searchFilterFormat
                        val searchFilterFormat = ViewBindings.findChildViewById<RecyclerView>(view, R.id.searchFilterFormat)
                        if (searchFilterFormat != null) {
                            missingId = R.id.searchFilterTags
                            val searchFilterTags = ViewBindings.findChildViewById<RecyclerView>(view, R.id.searchFilterTags)
                            if (searchFilterTags != null) {
                                missingId = R.id.searchGenresGrid
                                if (ViewBindings.findChildViewById<SwitchCompat>(view, R.id.searchGenresGrid) != null) {
                                    missingId = R.id.searchTagsGrid
                                    if (ViewBindings.findChildViewById<SwitchCompat>(view, R.id.searchTagsGrid) != null) {
                                        missingId = R.id.search_year
                                        if (ViewBindings.findChildViewById<SwitchCompat>(view, R.id.search_year) != null) {
                                            missingId = R.id.viewPager
                                            val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, R.id.viewPager)
                                            if (viewPager != null) {
                                                // The layout root must be a NestedScrollView, or
                                                // this cast throws ClassCastException.
                                                val root = view as NestedScrollView
                                                binding = SearchFilterBinding(
                                                    root, filterType, searchFilterApply, searchFilterCancel,
                                                    searchFilterFormat, searchFilterTags, viewPager
                                                )
                                                return root
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/name form, so a missing filter_type reads as
        // "Missing required view with ID: <package>:id/filter_type".
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // The binding is dropped while the view is destroyed; the next onCreateView builds a new
        // one.
        binding = null
        super.onDestroyView()
    }

    /**
     * Shows one checkable chip per string; the callback receives each chip when it is bound, not
     * when it is tapped.
     */
    class FilterChipAdapter(
        private val items: List<String>,
        private val onChipClick: (Chip) -> Unit
    ) : RecyclerView.Adapter<FilterChipAdapter.ChipViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
            val binding = ItemChipBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
            return ChipViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
            val item = items[position]
            // Holders are marked non-recyclable, so the RecyclerView does not reuse a bound chip
            // for another position, and the chip keeps its checked state and whatever the callback
            // attached.
            holder.setIsRecyclable(false)
            holder.binding.chip.text = item
            holder.binding.chip.isCheckable = true
            onChipClick(holder.binding.chip)
        }

        override fun getItemCount(): Int = items.size

        inner class ChipViewHolder(val binding: ItemChipBinding) :
            RecyclerView.ViewHolder(binding.chip)
    }

    val searchScreen: SearchScreen
        get() = activity

    companion object {
        const val INITIAL_TAB: Int = 0
    }
}

/** The sheet's binding (bottom_sheet_search_filter) from the views found above: the generated binding finds the same views under the root. */
@Suppress("UNUSED_PARAMETER")
private fun SearchFilterBinding(
    root: NestedScrollView, filterType: TabLayout, searchFilterApply: MaterialButton, searchFilterCancel: MaterialButton,
    searchFilterFormat: RecyclerView, searchFilterTags: RecyclerView, viewPager: ViewPager2,
): SearchFilterBinding = SearchFilterBinding.bind(root)
