/*
 * Supplies the five pages of the media detail screen's ViewPager2, building a new fragment for a
 * position when it is first shown; FragmentStateAdapter keeps and restores the pages' state.
 */
package pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.details.RelationFragment
import app.stats.StatisticsFragment
import app.ui.cast.CastFragment

/** The media detail screen's tabs: Episodes, Cast, Relations, Details, Statistics. */
class DetailPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = 5

    /**
     * Positions 0 and 3 build classes of the same simple name from different packages, so both are
     * fully qualified; any position from 4 up gets the statistics page.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> app.ui.details.DetailFragment()
        1 -> CastFragment()
        2 -> RelationFragment()
        3 -> app.ui.detail.DetailFragment()
        else -> StatisticsFragment()
    }
}
