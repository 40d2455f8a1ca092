/*
 * Builds its layout in code: a vertical LinearLayout with a TabLayout on top and a ViewPager2
 * under it. TabLayoutMediator links the two, and the tab titles come from the companion's titles
 * list by index.
 */
package app.ui.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.allanime.AllAnimeFragment
import app.ui.hooks.TabSwitchListener
import com.bririlor.animeapp.ui.screen.browse.page.genre.GenreFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The browse screen: tabs over a pager of the genre grid and the all-anime grid.
 */
open class TabsScreen : Fragment() {

    companion object {
        @JvmField
        val DEFAULT_FLAGS = 0

        /**
         * The size of this list is the page count, and each index is both a tab title and a page.
         * Index 0 is the genre grid; any other index is the all-anime grid.
         */
        private val titles = listOf("Genres", "All anime")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val tabs = TabLayout(context)
        val pager = ViewPager2(context)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = titles.size

            override fun createFragment(position: Int): Fragment =
                if (position == 0) GenreFragment() else AllAnimeFragment()
        }
        // attach() creates one tab per adapter item right away, so the loop that follows finds a
        // tab at each title's index.
        TabLayoutMediator(tabs, pager, TabSwitchListener(1)).attach()
        titles.forEachIndexed { index, title -> tabs.getTabAt(index)?.text = title }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // A height of 0 with weight 1 gives the pager all the height the tabs leave.
            addView(pager, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }
}
