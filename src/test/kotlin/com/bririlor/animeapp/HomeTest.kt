package com.bririlor.animeapp

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import anilist.standin.AniListStandIn
import com.bririlor.animeapp.settings.AccountSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The anime home page, the review reader and the quick list editor, signed in as the stand-in's Mirai. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class HomeTest {
    @Before
    fun signedIn() {
        AppRun.startStandIns()
        AccountSettings.firstAccountToken = "standin-token-mirai"
    }

    /**
     * Every test using this gets the same 4000 idle after launch, so the sections have had time to
     * load before the body runs.
     */
    private fun home(block: (FragmentActivity) -> Unit) {
        AppRun.launch().onActivity { activity ->
            AppRun.idle(4000)
            block(activity)
        }
    }

    @Test
    fun theHomePageShowsTheStandInsSections() = home { activity ->
        val shown = AppRun.texts(activity.window.decorView)
        // Passing section as the message makes a failure name the missing heading.
        for (section in listOf("Recently updated", "For you", "Reviews")) assertTrue(section, section in shown)
        // A review summary of the stand-in's data and a banner title.
        assertTrue("Solid robots, thin politics." in shown)
        // The !! fails the test with an exception if the list has no adapter yet, instead of a
        // false assertion.
        assertTrue(activity.findViewById<RecyclerView>(R.id.animePageRecyclerView).adapter!!.itemCount > 0)
        assertTrue(activity.findViewById<RecyclerView>(R.id.onlOnYouRecyclerView).adapter!!.itemCount > 0)
    }

    /**
     * The expected date is the stored createdAt in seconds times 1000L; the Long literal keeps the
     * product out of Int overflow, since 1,700,000,000 × 1000 exceeds Int's range.
     */
    @Test
    fun aTappedReviewOpensInTheReaderWithItsBodyRendered() = home { activity ->
        val reviews = activity.findViewById<RecyclerView>(R.id.reviewRecyclerview)
        // The summary is taken as the first row's last text, and the store lookup below throws
        // NoSuchElementException if no stored review has exactly that summary.
        val summary = AppRun.texts(reviews.getChildAt(0)).last()
        val review = AniListStandIn.instance().store().reviews.first { it["summary"] == summary }
        val stored = review["body"] as String
        reviews.getChildAt(0).performClick()
        AppRun.idle(1500)
        assertEquals(R.id.reviewScreen, AppRun.currentDestination(activity))
        // Only the text before the first '<', cut to 20 characters, is compared: for a stored body
        // "Great start.<br>More" the reader must start with "Great start." and hold no literal
        // "<br>".
        val body = activity.findViewById<TextView>(R.id.readerText).text.toString()
        // The HTML of the stand-in's body is rendered, not shown as markup.
        assertTrue(body, body.startsWith(stored.substringBefore("<").take(20)) && "<br>" !in body)
        // The review's own creation date.
        assertEquals(java.text.SimpleDateFormat("dd MMM yyyy", java.util.Locale.getDefault()).format((review["createdAt"] as Int) * 1000L),
            activity.findViewById<TextView>(R.id.readerDate).text.toString())
    }

    @Test
    fun savingTheListEditorChangesTheEntryOnTheStandIn() = home { activity ->
        val recent = activity.findViewById<RecyclerView>(R.id.animePageRecyclerView)
        // A long press on the first recently updated card opens the editor; the cast throws if no
        // fragment is tagged "list".
        recent.getChildAt(0).performLongClick()
        AppRun.idle(1000)
        val editor = activity.supportFragmentManager.findFragmentByTag("list") as DialogFragment
        val view = editor.requireView()
        val media = editor.requireArguments().getSerializable("media") as com.bririlor.animeapp.media.Media
        view.findViewById<TextView>(R.id.mediaListProgress).text = "3"
        view.findViewById<View>(R.id.mediaListSave).performClick()
        AppRun.idle(2000)
        // The media is read from the editor's own arguments, so the store is checked for the same
        // id; user 1 is the account whose token was set.
        val entry = AniListStandIn.instance().store().entry(1, media.id)
        assertEquals(3, (entry["progress"] as Number).toInt())
    }

    @Test
    fun theLinkPromptSurvivesARotationOpensTheAppLinkSettingsAndIsNotAskedAgain() {
        val scenario = AppRun.launch()
        scenario.onActivity { AppRun.idle(4000) }
        // Rotated with the prompt unanswered: one prompt, with its text and answers.
        scenario.recreate()
        scenario.onActivity { activity ->
            AppRun.idle(2000)
            fun all(f: androidx.fragment.app.Fragment): List<androidx.fragment.app.Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
            // Each fragment and its children are gathered depth-first, and those not added or
            // being removed are dropped, so a dialog left over from before the recreation is not
            // counted.
            val prompts = activity.supportFragmentManager.fragments.flatMap { all(it) }.filter { it.tag == "allow_links" && it.isAdded && !it.isRemoving }
            assertEquals(1, prompts.size)
            val prompt = prompts.single() as DialogFragment
            assertTrue("Open AniList links in this app?" in AppRun.texts(prompt.requireView()))
            promptAnswered(activity, prompt)
        }
    }

    /**
     * The stored allow_opening_links flag, read back as true, is what the test relies on to show
     * that the prompt is not asked again.
     */
    private fun promptAnswered(activity: FragmentActivity, prompt: DialogFragment) {
        val settings = AppRun.buttons(prompt.requireView()).first { it.text == "Settings" }
        settings.performClick()
        AppRun.idle(200)
        val started = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals("android.settings.APP_OPEN_BY_DEFAULT_SETTINGS", started.action)
        assertEquals(true, app.anilist.media.AppLog.loadData<Boolean>("allow_opening_links"))
    }

    @Test
    fun theSearchAndNotificationButtonsOpenTheirScreens() = home { activity ->
        activity.findViewById<View>(R.id.search).performClick()
        AppRun.idle(1000)
        assertEquals(R.id.searchScreen, AppRun.currentDestination(activity))
        // Going back first means the notification button is tapped from the same screen as the
        // search button.
        activity.onBackPressedDispatcher.onBackPressed()
        AppRun.idle(1000)
        activity.findViewById<View>(R.id.notification).performClick()
        AppRun.idle(1000)
        assertEquals(R.id.notificationScreen, AppRun.currentDestination(activity))
    }
}
