package com.bririlor.animeapp

import android.content.Context
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.anilist.media.AppLog
import com.bririlor.animeapp.settings.AccountSettings
import com.bririlor.animeapp.ui.activity.DetailActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The list page, the profile page and its theme and sources pages, as the stand-in's Mirai. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class ProfileTest {
    @Before
    fun signedIn() {
        AppRun.startStandIns()
        AccountSettings.firstAccountToken = "standin-token-mirai"
        // Setting this before every test means each one starts from the same menu style, whatever
        // an earlier test left there.
        AppLog.menuStyle = 0
    }

    private fun page(item: Int, block: (FragmentActivity) -> Unit) {
        AppRun.launch().onActivity { activity ->
            AppRun.idle(4000)
            // Setting selectedItemId switches the page in code, with no tap needed on the bar.
            activity.findViewById<BottomNavigationView>(R.id.navbar).selectedItemId = item
            AppRun.idle(3000)
            block(activity)
        }
    }

    @Test
    fun theListPageShowsTheUsersListsAndTheChooserSwitchesThem() = page(R.id.navList) { activity ->
        assertEquals("Mirai", activity.findViewById<TextView>(R.id.userName).text.toString())
        // The anime count of Mirai's statistics on the stand-in.
        assertEquals("11", activity.findViewById<TextView>(R.id.userStat).text.toString())
        // The title and count are checked as one pair, so a mismatch shows both values.
        assertEquals(listOf("Watching", "4"), listOf(R.id.listTitle, R.id.listCount).map { activity.findViewById<TextView>(it).text.toString() })
        // Depth-first search for the first ListView in a popup's content; null if none.
        fun lists(v: View): ListView? = v as? ListView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { lists(g.getChildAt(it)) } }
        /** Opens the menu of [button] and picks its item [index]. */
        fun pick(button: Int, index: Int): ListView {
            activity.findViewById<View>(button).performClick()
            AppRun.idle(500)
            // The popup's list is found inside Robolectric's latest popup window, and the !! fails
            // if that window holds no ListView.
            val items = lists(shadowOf(activity.application).latestPopupWindow.contentView)!!
            // The click passes a view built by the adapter for that index, with the index as both
            // position and id.
            items.performItemClick(items.adapter.getView(index, null, items), index, index.toLong())
            AppRun.idle(2000)
            return items
        }
        // The sort menu (score, title, release date, last updated): by title the list is in the shown titles' order.
        assertEquals(4, pick(R.id.sortButton, 1).adapter.count)
        val watching = listOf("Hoshikuzu no Kishi 3rd Season", "Kumo no Ue no Pan'ya", "Ryuu no Yubiwa", "Shinigami Delivery")
        assertEquals(watching, AppRun.texts(activity.findViewById(R.id.listViewPager)).filter { it in watching })
        // Item 1 of the list chooser switches to Rewatching, which holds one entry.
        pick(R.id.sort, 1)
        assertEquals(listOf("Rewatching", "1"), listOf(R.id.listTitle, R.id.listCount).map { activity.findViewById<TextView>(it).text.toString() })
        assertTrue("Kiri no Machi no Tantei" in AppRun.texts(activity.findViewById(R.id.listViewPager)))
        // The type tabs: Manga shows Mirai's manga lists, from the first one.
        val tabs = activity.findViewById<com.google.android.material.tabs.TabLayout>(R.id.listTabs)
        tabs.getTabAt(1)!!.select()
        AppRun.idle(2000)
        assertEquals(listOf("Reading", "1"), listOf(R.id.listTitle, R.id.listCount).map { activity.findViewById<TextView>(it).text.toString() })
        assertTrue("Shiro to Kuro no Shougi" in AppRun.texts(activity.findViewById(R.id.listViewPager)))
        // Going back to the anime tab shows Watching again, not the Rewatching chosen before the
        // switch.
        tabs.getTabAt(0)!!.select()
        AppRun.idle(2000)
        assertEquals(listOf("Watching", "4"), listOf(R.id.listTitle, R.id.listCount).map { activity.findViewById<TextView>(it).text.toString() })
        val grid = activity.findViewById<RecyclerView>(R.id.listViewPager)
        // A tap on the first grid cell must start DetailActivity, which is read from the shadow's
        // next started intent.
        AppRun.tap(grid.getChildAt(0))
        AppRun.idle(500)
        assertEquals(DetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theProfileShowsTheUserAndItsThemeAndSourceChoicesStick() = page(R.id.navProfile) { activity ->
        val shown = AppRun.texts(activity.window.decorView)
        assertTrue(shown.toString(), "Mirai" in shown)
        // The row is found by its text rather than its id, so the first clickable view containing
        // "Theme" is clicked.
        AppRun.clickables(activity.window.decorView).first { "Theme" in AppRun.texts(it) }.performClick()
        AppRun.idle(2000)
        assertEquals(R.id.themeScreen, AppRun.currentDestination(activity))
        val themes = activity.findViewById<RecyclerView>(R.id.themeRv)
        themes.getChildAt(0).performClick() // BLUE
        AppRun.idle(2000)
        // The theme choice is stored by name under "theme" in the "Sozo" preferences.
        assertEquals("BLUE", activity.getSharedPreferences("Sozo", Context.MODE_PRIVATE).getString("theme", null))
        // The recreated activity is in BLUE's colours.
        val recreated = (activity.application as com.bririlor.animeapp.app.App).activityTracker.currentActivity!!
        // With resolveRefs set to true, data holds the resolved colour int of colorPrimary in the
        // new activity's theme.
        val primary = android.util.TypedValue().also { recreated.theme.resolveAttribute(R.attr.colorPrimary, it, true) }
        // A different instance shows that the theme change recreated the activity, not just
        // restyled the old one.
        assertTrue(recreated !== activity)
        assertEquals(activity.getColor(R.color.md_theme_dark_1_primary), primary.data)
    }

    @Test
    fun aChosenSourceIsSaved() = page(R.id.navProfile) { activity ->
        AppRun.clickables(activity.window.decorView).first { "Sources" in AppRun.texts(it) }.performClick()
        AppRun.idle(2000)
        assertEquals(R.id.sourcePage, AppRun.currentDestination(activity))
        // Of the clickables whose texts contain the source's name, the last one is clicked.
        AppRun.clickables(activity.window.decorView).last { "HentaiMama" in AppRun.texts(it) }.performClick()
        AppRun.idle(500)
        // The choice is stored as the source's base URL under selectedSource.
        assertEquals("https://hentaimama.io", AppLog.loadData<String>("selectedSource"))
    }
}
