/*
 * Robolectric tests of the search screen, its filter sheet, voice search and the browse page's
 * genre and all-anime grids. The search helper taps the search button, fills the bar, sends the
 * keyboard's search action and returns the SearchScreen, which it takes as the primary navigation
 * fragment of the nav host. The filter sheet is always looked up by the tag "hash_tag" in that
 * screen's child fragments. A test sets chips, tabs or list rows on the sheet and presses apply,
 * then checks the shown texts, the adapter or screen.result. The chips and titles helpers read the
 * view tree, so every check depends on what is laid out on screen.
 */
package com.bririlor.animeapp

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bririlor.animeapp.settings.AccountSettings
import com.bririlor.animeapp.ui.activity.DetailActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Search, its filter sheet and the browse page's genre and all-anime grids, on the stand-in's data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class SearchTest {
    @Before
    fun signedIn() {
        AppRun.startStandIns()
        AccountSettings.firstAccountToken = "standin-token-mirai"
    }

    /** Opens the search screen, searches [text] and gives the screen. */
    private fun search(activity: FragmentActivity, text: String): com.bririlor.animeapp.ui.screen.search.SearchScreen {
        // Every call starts from a screen with the search button, since the search screen is
        // opened again each time.
        activity.findViewById<View>(R.id.search).performClick()
        AppRun.idle(3000)
        val bar = activity.findViewById<TextView>(R.id.searchBarText)
        bar.text = text
        // IME_ACTION_SEARCH acts as the keyboard's search key, which is what starts the query for
        // the text put in the bar.
        bar.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        AppRun.idle(3000)
        // The cast throws if the primary navigation fragment is not the search screen, which
        // catches a tap that failed to navigate.
        return (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).childFragmentManager.primaryNavigationFragment
            as com.bririlor.animeapp.ui.screen.search.SearchScreen
    }

    /**
     * The view itself is returned if it is a Chip; otherwise all descendants are gathered in child
     * order, so chips nested inside a Chip are not searched.
     */
    private fun chips(v: View): List<Chip> = if (v is Chip) listOf(v) else if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { chips(v.getChildAt(it)) } else emptyList()

    /** The shown titles of the stand-in's media whose romaji title starts with one of [prefixes]. */
    private fun titles(root: View, vararg prefixes: String) =
        AppRun.texts(root).filter { text -> prefixes.any { text.startsWith(it) } }.toSet()

    @Test
    fun aQueryFindsItsMediaAndAFilterNarrowsThem() {
        AppRun.launch().onActivity { activity ->
            AppRun.idle(4000)
            val screen = search(activity, "Hoshikuzu")
            // Comparing as a set ignores order and duplicates, so the count two lines below is
            // what catches a card shown twice.
            assertEquals(setOf("Hoshikuzu no Kishi", "Hoshikuzu no Kishi 2nd Season", "Hoshikuzu no Kishi: Ginga no Yakusoku", "Hoshikuzu no Kishi 3rd Season"),
                titles(activity.window.decorView, "Hoshikuzu "))
            // The pasted text and the search key make two searches; the cards show once.
            assertEquals(4, AppRun.texts(activity.window.decorView).count { it.startsWith("Hoshikuzu ") })
            activity.findViewById<View>(R.id.searchFilter).performClick()
            AppRun.idle(1500)
            // The sheet lives in the search screen's child fragments, not the activity's, so it
            // must be found there.
            val sheet = screen.childFragmentManager.findFragmentByTag("hash_tag") as DialogFragment
            // The chip is checked in code and the sheet's apply button then runs the filter; after
            // that only one of the four titles may remain.
            chips(sheet.requireView()).first { it.text == "Drama" }.isChecked = true
            sheet.requireView().findViewById<View>(R.id.searchFilterApply).performClick()
            AppRun.idle(3000)
            assertEquals(setOf("Hoshikuzu no Kishi: Ginga no Yakusoku"), titles(activity.window.decorView, "Hoshikuzu "))
            // The list and grid buttons switch the result cards.
            val results = screen.mediaAdaptor
            // viewType 1 is the list layout and 0 the grid, and each button sets it at once,
            // before any idle.
            activity.findViewById<View>(R.id.searchResultList).performClick()
            assertEquals(1, results.viewType)
            activity.findViewById<View>(R.id.searchResultGrid).performClick()
            assertEquals(0, results.viewType)
            AppRun.idle(500)
            // The last clickable holding the title is tapped, and the started intent must carry
            // media id 3.
            AppRun.clickables(activity.window.decorView).last { "Hoshikuzu no Kishi: Ginga no Yakusoku" in AppRun.texts(it) }.performClick()
            AppRun.idle(1000)
            val detail = shadowOf(activity).nextStartedActivity
            assertEquals(DetailActivity::class.java.name, detail.component!!.className)
            assertEquals(3, (detail.getSerializableExtra("media") as com.bririlor.animeapp.media.Media).id)
        }
    }

    @Test
    fun quickTypingShowsTheTypedTextsResultsAndASecondApplyKeepsTheFormat() {
        AppRun.launch().onActivity { activity ->
            AppRun.idle(4000)
            // An empty search opens the screen with no results, so the typed letters below are the
            // only queries.
            val screen = search(activity, "")
            // Two keys typed before the first answer: only the second text answers, and the bar keeps it.
            val bar = activity.findViewById<android.widget.EditText>(R.id.searchBarText)
            // Each append is its own edit of the bar, so "Z" and then "Zx" are searched in turn,
            // the second before the first can answer.
            bar.append("Z")
            bar.append("x")
            AppRun.idle(3000)
            assertEquals("Zx", bar.text.toString())
            assertEquals(0, screen.mediaAdaptor.itemCount)
            // Its history chip, closed once the bar is empty, stays out of the stored history.
            bar.setText("")
            AppRun.idle(500)
            // single throws unless exactly one "Zx" chip exists, which also checks the history was
            // not added twice.
            chips(activity.findViewById(R.id.parentTags)).single { it.text == "Zx" }.performCloseIconClick()
            assertEquals(listOf<String>(), app.anilist.media.AppLog.loadData<ArrayList<String>>("historyListNewList"))
            // Romance and TV; then the year 2020 is added and the format stays.
            val apply = { genre: String?, format: String?, year: String? ->
                activity.findViewById<View>(R.id.searchFilter).performClick()
                AppRun.idle(1500)
                val sheet = screen.childFragmentManager.findFragmentByTag("hash_tag") as DialogFragment
                fun pick(text: String) = AppRun.clickables(sheet.requireView()).last { AppRun.texts(it) == listOf(text) }.performClick()
                fun lists(v: View): List<RecyclerView> = (if (v is RecyclerView) listOf(v) else emptyList()) +
                    ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { lists(g.getChildAt(it)) } } ?: emptyList())
                genre?.let { g ->
                    lists(sheet.requireView()).first { it.adapter?.itemCount == AccountSettings.genres!!.size }.scrollToPosition(AccountSettings.genres!!.indexOf(g))
                    // RecyclerView only creates views for rows near the visible ones, so the genre
                    // list is scrolled to the genre's index and laid out before its chip is looked
                    // up; the list is told apart by its item count equalling the genre count.
                    AppRun.idle(500)
                    chips(sheet.requireView()).first { it.text == g }.isChecked = true
                }
                format?.let {
                    // Tab 1 of the sheet shows the formats, and pick clicks the last clickable
                    // whose only text is exactly the given one.
                    sheet.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.filter_type).getTabAt(1)!!.select()
                    AppRun.idle(500)
                    pick(it)
                }
                year?.let {
                    // indexOf returns -1 for a year missing from YEAR_FILTERS, so the year must be
                    // one of its entries for the scroll to bring it on screen.
                    val years = sheet.requireView().findViewById<RecyclerView>(R.id.searchFilterFormat)
                    years.scrollToPosition(AccountSettings.YEAR_FILTERS.indexOf(it.toInt()))
                    AppRun.idle(500)
                    pick(it)
                }
                sheet.requireView().findViewById<View>(R.id.searchFilterApply).performClick()
                AppRun.idle(3000)
            }
            apply("Romance", "TV", null)
            // Sorting first makes the check independent of the order the results came back in.
            assertEquals(listOf("Akai Ito no Sonata", "Ame no Shirabe", "Majo to Kitsune"), screen.result.results.map { it.title!! }.sorted())
            // This apply passes only a year; the single remaining title shows that the TV format
            // chosen before still holds.
            apply(null, null, "2020")
            assertEquals(listOf("Majo to Kitsune"), screen.result.results.map { it.title })
        }
    }

    // A row of sorts wider than the sheet: Robolectric's text is about a pixel a letter, so a narrow
    // window stands in for a phone's.
    @Test
    @Config(qualifiers = "w160dp-h1400dp")
    fun theSortPageOpensOnTheChosenSort() {
        AppRun.launch().onActivity { activity ->
            AppRun.idle(4000)
            val screen = search(activity, "")
            // The sort is set on the result directly, with no search, so the sheet must read it
            // when it opens.
            screen.result.sort = "Z-A"
            activity.findViewById<View>(R.id.searchFilter).performClick()
            AppRun.idle(1500)
            val sheet = screen.childFragmentManager.findFragmentByTag("hash_tag") as DialogFragment
            // Tab 2 is the sort page; the chosen sort's text must be shown there even though the
            // row is wider than this narrow window.
            sheet.requireView().findViewById<com.google.android.material.tabs.TabLayout>(R.id.filter_type).getTabAt(2)!!.select()
            AppRun.idle(500)
            assertTrue(AppRun.texts(sheet.requireView()).toString(), "Z-A" in AppRun.texts(sheet.requireView()))
        }
    }

    @Test
    fun voiceSearchAsksTheSpeechRecogniserAndSearchesWhatItHeard() {
        AppRun.launch().onActivity { activity ->
            AppRun.idle(4000)
            search(activity, "")
            // Without the microphone permission the tap asks for it and does not listen yet.
            activity.findViewById<View>(R.id.searchVoice).performClick()
            // Robolectric records the latest recogniser the app created, and its shadow holds the
            // last intent passed to it.
            val recogniser = org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer()
            val shadow = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowSpeechRecognizer>(recogniser)
            // The tap must request exactly one permission, RECORD_AUDIO, and no recognition intent
            // may exist yet.
            assertEquals(android.Manifest.permission.RECORD_AUDIO, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
            assertEquals(null, shadow.lastRecognizerIntent)
            shadowOf(activity.application).grantPermissions(android.Manifest.permission.RECORD_AUDIO)
            // With the permission granted, a second tap must start listening with the standard
            // recognise-speech action.
            activity.findViewById<View>(R.id.searchVoice).performClick()
            assertEquals(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH, shadow.lastRecognizerIntent.action)
            // The shadow delivers "Kabuki" as the recognised text, which the screen then searches
            // like typed text.
            shadow.triggerOnResults(android.os.Bundle().apply {
                putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("Kabuki"))
            })
            AppRun.idle(3000)
            assertTrue(AppRun.texts(activity.window.decorView).toString(), "Sengoku Kabuki Rock" in AppRun.texts(activity.window.decorView))
        }
    }

    @Test
    @Config(qualifiers = "w411dp-h640dp") // a grid taller than the screen, so that it scrolls
    fun theBrowsePageGridsSearchAGenreAndPageThroughAllAnime() {
        AppRun.launch().onActivity { activity ->
            AppRun.idle(4000)
            // The navManga item opens the browse page, which holds the genre grid.
            activity.findViewById<BottomNavigationView>(R.id.navbar).selectedItemId = R.id.navManga
            AppRun.idle(4000)
            val genres = activity.findViewById<RecyclerView>(R.id.genreRecyclerView)
            // A thumbnail for each of the 18 genres Mirai may see, and the loading ends.
            assertEquals(18, genres.adapter!!.itemCount)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.genreLoading).visibility)
            AppRun.tap((0 until genres.childCount).map { genres.getChildAt(it) }.first { "Adventure" in AppRun.texts(it) })
            AppRun.idle(3000)
            assertEquals(R.id.searchScreen, AppRun.currentDestination(activity))
            // The Hoshikuzu and Kissaten prefixes catch titles that must not appear, since none of
            // them are in the expected set.
            assertEquals(setOf("Koori no Ou to Hi no Kishi", "Ryuu no Yubiwa", "Meikyuu Shokudou", "Ryuu no Yubiwa: Kanketsu-hen", "Feng Zhi Lüren"),
                titles(activity.window.decorView, "Koori", "Ryuu", "Meikyuu", "Feng", "Hoshikuzu", "Kissaten"))
            activity.onBackPressedDispatcher.onBackPressed()
            AppRun.idle(1000)
            // The all-anime grid: the random genre is made certain, and as the stand-in's 13 Action
            // media fit in one page of 50, the next page asks for pages of 5.
            AccountSettings.genres = arrayListOf("Action")
            fun tabs(v: View): com.google.android.material.tabs.TabLayout? = v as? com.google.android.material.tabs.TabLayout
                ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tabs(g.getChildAt(it)) } }
            tabs(activity.window.decorView)!!.getTabAt(1)!!.select()
            AppRun.idle(4000)
            val grid = activity.findViewById<RecyclerView>(R.id.allAnimeRv)
            fun all(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
            // The fragment is found by walking all fragments and their children depth-first, since
            // it sits inside nested managers.
            val page = activity.supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<app.ui.allanime.AllAnimeFragment>().first()
            val firstPage = grid.adapter!!.itemCount
            // The first page must already hold more than 5, so a second page of exactly 5 is told
            // apart from it.
            assertTrue(firstPage > 5)
            // Shrinking perPage and forcing hasNextPage makes the next load ask for 5 more; with
            // 13 Action media on the first page, the grid then holds 18.
            page.viewModel.searchResults.perPage = 5
            page.viewModel.searchResults.hasNextPage = true
            // The large scroll reaches the grid's end, which starts the next page's load.
            grid.scrollBy(0, 100000)
            AppRun.idle(4000)
            assertEquals(firstPage + 5, grid.adapter!!.itemCount)
            // A tap on the first cell must start DetailActivity, read from the shadow's next
            // started intent.
            AppRun.tap(grid.getChildAt(0))
            AppRun.idle(1000)
            assertEquals(DetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
