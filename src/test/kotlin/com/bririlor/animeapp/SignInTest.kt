package com.bririlor.animeapp

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.anilist.media.AppLog
import com.bririlor.animeapp.settings.AccountSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AniList sign-in, the splash with an account, the main screen and account switching. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Before
    fun standIns() = AppRun.startStandIns()

    @Test
    fun signInLeadsToTheMainScreenWithTheStandInsUser() {
        AppRun.launch().onActivity { activity ->
            AppRun.idle(2500)
            AppRun.signIn(activity)
            AppRun.idle(3000)
            assertEquals(R.id.mainScreen, AppRun.currentDestination(activity))
            assertEquals("Mirai", AccountSettings.name)
            assertEquals("standin-token-mirai", AppLog.loadData<String>("firstAccountToken"))
        }
    }

    /** Long-presses the profile item of the bottom bar, unless the account dialog is [open], and picks [account] in it. */
    private fun switchTo(activity: androidx.fragment.app.FragmentActivity, account: Int, open: Boolean = false) {
        val menu = activity.findViewById<BottomNavigationView>(R.id.navbar).getChildAt(0) as ViewGroup
        if (!open) menu.getChildAt(3).performLongClick()
        AppRun.idle(500)
        val dialog = activity.supportFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments + it.childFragmentManager.fragments.flatMap { f -> f.childFragmentManager.fragments } }
            .first { it.tag == "dialog" } as DialogFragment
        dialog.requireView().findViewById<android.view.View>(account).performClick()
        AppRun.idle(3000)
    }

    @Test
    fun switchingToAnAccountWithoutATokenLeadsToTheLoginScreen() {
        val scenario = AppRun.launch().onActivity { activity ->
            AppRun.idle(2500)
            AppRun.signIn(activity)
            AppRun.idle(3000)
            ((activity.findViewById<BottomNavigationView>(R.id.navbar).getChildAt(0) as ViewGroup).getChildAt(3)).performLongClick()
        }
        // The account dialog outlives a rotation, which makes the activity anew.
        scenario.recreate().onActivity { activity ->
            AppRun.idle(2500)
            switchTo(activity, R.id.selected2, open = true)
            assertEquals(R.id.loginScreen, AppRun.currentDestination(activity))
        }
    }

    @Test
    fun genresAndTagsArriveFromTheStandInAndFollowTheAccountsAdultSetting() {
        AccountSettings.secondAccountToken = "standin-token-yuna"
        AppRun.launch().onActivity { activity ->
            AppRun.idle(2500)
            AppRun.signIn(activity)
            AppRun.idle(3000)
            assertTrue(AccountSettings.genres!!.containsAll(listOf("Action", "Slice of Life")))
            assertTrue(AccountSettings.tags!!["ANIME"]!!.isNotEmpty())
            // Mirai does not allow adult content, Yuna does.
            fun adult() = listOf("Hentai" in AccountSettings.genres!!, "Nudity" in AccountSettings.tags!!["ANIME"]!!)
            assertEquals(listOf(false, false), adult())
            switchTo(activity, R.id.selected2)
            assertEquals("Yuna", AccountSettings.name)
            assertEquals(listOf(true, true), adult())
            // Her browse page finds a thumbnail for each of the 19 genres, Hentai included, and stops loading.
            activity.findViewById<BottomNavigationView>(R.id.navbar).selectedItemId = R.id.navManga
            AppRun.idle(4000)
            assertEquals(19, activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.genreRecyclerView).adapter!!.itemCount)
            assertEquals(android.view.View.GONE, activity.findViewById<android.view.View>(R.id.genreLoading).visibility)
            switchTo(activity, R.id.selected1)
            assertEquals("Mirai", AccountSettings.name)
            assertEquals(listOf(false, false), adult())
        }
    }

    @Test
    fun withAStoredTokenTheAppStartsOnTheMainScreen() {
        AccountSettings.firstAccountToken = "standin-token-kenta"
        AppRun.launch().onActivity { activity ->
            AppRun.idle(2500)
            assertEquals(R.id.mainScreen, AppRun.currentDestination(activity))
            assertEquals("Kenta", AccountSettings.name)
        }
    }

    @Test
    fun theBottomNavigationTurnsThePagerToTheBrowsePage() {
        AppRun.launch().onActivity { activity ->
            AppRun.idle(2500)
            AppRun.signIn(activity)
            AppRun.idle(3000)
            activity.findViewById<BottomNavigationView>(R.id.navbar).selectedItemId = R.id.navManga
            AppRun.idle(500)
            val pager = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
            assertEquals(1, pager.currentItem)
            assertTrue(AppRun.texts(pager).containsAll(listOf("Genres", "All anime")))
        }
    }
}
