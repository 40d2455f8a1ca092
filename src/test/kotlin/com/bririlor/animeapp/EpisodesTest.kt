package com.bririlor.animeapp

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.bririlor.animeapp.media.Media
import com.bririlor.animeapp.settings.AccountSettings
import com.bririlor.animeapp.ui.activity.DetailActivity
import com.bririlor.animeapp.ui.view.ExoplayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The episodes tab of the stand-in's Café Whiskers (media 4), which the source stand-in serves with 24 episodes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class EpisodesTest {
    @Before
    fun signedIn() {
        AppRun.startStandIns()
        AccountSettings.firstAccountToken = "standin-token-mirai"
    }

    /**
     * Starts DetailActivity straight from a Media extra and runs block on it inside the scenario.
     */
    private fun onDetail(media: Media, block: (DetailActivity) -> Unit) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), DetailActivity::class.java).putExtra("media", media)
        ActivityScenario.launch<DetailActivity>(intent).onActivity { block(it) }
    }

    @Test
    fun anEpisodeListsItsServersAndQualitiesAndTheChosenOneStartsThePlayer() {
        onDetail(Media(4, "Cafe Whiskers", "Neko Kissa", "Neko Kissa")) { activity ->
            AppRun.idle(4000)
            val episodes = activity.findViewById<RecyclerView>(R.id.episodesRecyclerView)
            // At least 24, since the adapter may hold one row besides the episodes.
            assertTrue(episodes.adapter!!.itemCount >= 24)
            // "1" in the texts means a TextView reading exactly 1, so this is episode 1's row; tap
            // clicks its first clickable view.
            AppRun.tap((0 until episodes.childCount).map { episodes.getChildAt(it) }.first { "1" in AppRun.texts(it) })
            AppRun.idle(4000)
            // With no default server saved, the selector lists every server with its videos.
            val selector = activity.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment
            val shown = AppRun.texts(selector.requireView())
            assertTrue(shown.toString(), "Mirror 1" in shown && "Video 1 · mp4" in shown)
            // The source stand-in offers only streams the player can play here (mp4).
            assertTrue(shown.toString(), shown.filter { it.startsWith("Video ") }.all { it.endsWith(" · mp4") })
            // The first view with a click listener whose shown texts include that quality; its
            // click plays that video.
            val quality = AppRun.clickables(selector.requireView()).first { "Video 1 · mp4" in AppRun.texts(it) }
            quality.performClick()
            AppRun.idle(2000)
            // The selector starts the player from its host activity, so the start is recorded
            // there.
            val player = shadowOf(activity).nextStartedActivity
            assertEquals(ExoplayerView::class.java.name, player.component!!.className)
            // use closes the player's scenario when the block ends.
            ActivityScenario.launch<ExoplayerView>(player).use { it.onActivity { exo ->
                AppRun.idle(2000)
                // The player first asks whether to update the AniList progress.
                when (val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()) {
                    is androidx.appcompat.app.AlertDialog -> dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
                    is android.app.AlertDialog -> dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
                }
                AppRun.idle(2000)
                // The player plays the video link the source stand-in gave for episode 1.
                val uri = exo.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString()
                // The played link ends in /1.mp4, the file for episode 1.
                assertTrue(uri, uri.startsWith("https://cdn.hentaimama.io/videos/") && uri.endsWith("/1.mp4"))
            } }
        }
    }

    @Test
    fun aMediaTheSourceLacksSaysNothingWasFound() {
        onDetail(Media(5, "Melody of the Rain", "Ame no Shirabe", "Ame no Shirabe")) { activity ->
            AppRun.idle(4000)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.animeSourceNotFound).visibility)
        }
    }

    @Test
    fun theSourceSearchFindsAShowAndSwitchesToIt() {
        onDetail(Media(4, "Cafe Whiskers", "Neko Kissa", "Neko Kissa")) { activity ->
            AppRun.idle(4000)
            activity.findViewById<View>(R.id.animeSourceSearch).performClick()
            AppRun.idle(1000)
            val search = activity.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment
            val view = search.requireView()
            view.findViewById<android.widget.TextView>(R.id.searchBarText).text = "Sengoku Kabuki Rock"
            // Sends the keyboard's search action, which runs the search as pressing search would.
            view.findViewById<android.widget.TextView>(R.id.searchBarText).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
            AppRun.idle(4000)
            val results = view.findViewById<RecyclerView>(R.id.searchRecyclerView)
            assertTrue(AppRun.texts(results).toString(), "Sengoku Kabuki Rock" in AppRun.texts(results))
            // The first result row is the show just searched for; its first clickable view picks
            // it.
            AppRun.tap(results.getChildAt(0))
            AppRun.idle(4000)
            val episodes = activity.findViewById<RecyclerView>(R.id.episodesRecyclerView)
            // itemCount is one more than the episodes, so 13 rows mean the switched show's 12
            // episodes.
            assertEquals(12, episodes.adapter!!.itemCount - 1)
        }
    }
}
