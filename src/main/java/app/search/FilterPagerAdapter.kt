package app.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.search.model.FilterGroup
import app.ui.filter.GenreFilterFragment
import app.ui.filter.SingleSelectFragment
import app.ui.filter.SortFilterFragment

/**
 * The pages of the search filter sheet, one per group: genres (page 0, chips; its items are the
 * chosen genres), format (page 1) and sort (page 2). Each page reports a change to its listener.
 */
class FilterPagerAdapter(private val groups: List<FilterGroup>, activity: FragmentActivity) :
    FragmentStateAdapter(activity) {
    /** Receives the chosen genres. */
    lateinit var applyListener: (ArrayList<String>) -> Unit

    /** Receives the chosen format. */
    lateinit var cancelListener: (String) -> Unit

    /** Receives the chosen sort. */
    lateinit var adapterHelper: (String) -> Unit

    override fun getItemCount(): Int = groups.size

    override fun createFragment(position: Int): Fragment {
        val group = groups[position]
        return when (position) {
            0 -> GenreFilterFragment(group.items).apply { listener = applyListener }
            1 -> SingleSelectFragment(group.name, group.selected, group.items).apply { listener = cancelListener }
            else -> SortFilterFragment(group.name, group.selected, group.items).apply { listener = adapterHelper }
        }
    }
}
