package com.bririlor.animeapp

import android.content.DialogInterface
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import anilist.standin.AniListStandIn
import com.bririlor.animeapp.media.Media
import com.bririlor.animeapp.settings.AccountSettings
import com.bririlor.animeapp.ui.activity.DetailActivity
import com.bririlor.animeapp.ui.view.ExoplayerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The player on the source stand-in's 6-second clips of Café Whiskers (media 4), which Mirai has no list entry for. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class PlayerTest {
    @Before
    fun signedIn() {
        AppRun.startStandIns()
        AccountSettings.firstAccountToken = "standin-token-mirai"
    }

    /** Episode 1's first quality, chosen in the selector; returns the player's start intent. */
    private fun chooseEpisodeOne(): Intent {
        val intent = Intent(ApplicationProvider.getApplicationContext(), DetailActivity::class.java)
            .putExtra("media", Media(4, "Cafe Whiskers", "Neko Kissa", "Neko Kissa"))
        lateinit var player: Intent
        ActivityScenario.launch<DetailActivity>(intent).use { it.onActivity { activity ->
            AppRun.idle(4000)
            val episodes = activity.findViewById<RecyclerView>(R.id.episodesRecyclerView)
            AppRun.tap((0 until episodes.childCount).map { episodes.getChildAt(it) }.first { "1" in AppRun.texts(it) })
            AppRun.idle(4000)
            val selector = activity.supportFragmentManager.fragments.first { it is DialogFragment } as DialogFragment
            AppRun.clickables(selector.requireView()).first { "Video 1 · mp4" in AppRun.texts(it) }.performClick()
            AppRun.idle(2000)
            player = shadowOf(activity).nextStartedActivity
        } }
        return player
    }

    private fun answerYes() =
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun theControlsAndGesturesPauseSeekLockChangeSpeedAndEpisode() {
        // Closed at the end, as the next test's app must not share the JVM with a playing player.
        ActivityScenario.launch<ExoplayerView>(chooseEpisodeOne()).use { it.onActivity { exo ->
            AppRun.idle(1000)
            answerYes()
            AppRun.idle(1000)
            assertTrue(exo.exoPlayer.isPlaying)
            exo.findViewById<View>(R.id.exo_play).performClick()
            AppRun.idle(300)
            assertFalse(exo.exoPlayer.playWhenReady)
            // (A second tap is not made: Robolectric's legacy graphics decode any resource as a
            // bitmap, so Glide hands the button a bitmap instead of the animated drawable it starts.)

            val before = exo.exoPlayer.currentPosition
            exo.findViewById<View>(R.id.exo_seek_forward).performClick()
            assertTrue(exo.exoPlayer.currentPosition >= before + 3000)

            // The left half: a double tap seeks back unless the screen is locked; a drag up raises the brightness.
            val rewind = exo.findViewById<View>(R.id.exo_rewind_area)
            fun touch(vararg steps: Pair<Int, Float>) {
                val start = android.os.SystemClock.uptimeMillis()
                steps.forEachIndexed { i, (action, y) -> rewind.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 60L, action, 50f, y, 0)) }
                AppRun.idle(400)
            }
            val doubleTap = arrayOf(MotionEvent.ACTION_DOWN to 500f, MotionEvent.ACTION_UP to 500f, MotionEvent.ACTION_DOWN to 500f, MotionEvent.ACTION_UP to 500f)
            exo.exoPlayer.seekTo(5000)
            exo.findViewById<View>(R.id.exo_lock).performClick()
            touch(*doubleTap)
            assertTrue(exo.exoPlayer.currentPosition >= 4900)
            exo.findViewById<View>(R.id.exo_unlock).performClick()
            touch(*doubleTap)
            assertTrue(exo.exoPlayer.currentPosition < 1000)
            val brightness = exo.exoBrightness.value
            touch(MotionEvent.ACTION_DOWN to 800f, MotionEvent.ACTION_MOVE to 700f, MotionEvent.ACTION_MOVE to 500f, MotionEvent.ACTION_UP to 500f)
            assertTrue(exo.exoBrightness.value > brightness)
            exo.exoPlayer.seekTo(1000)

            // Settings → "Playback speed" → 2.0x.
            exo.findViewById<View>(R.id.exo_player_settings).performClick()
            shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).clickOnItem(1)
            val speeds = ShadowDialog.getLatestDialog() as android.app.AlertDialog
            shadowOf(speeds).clickOnItem((0 until speeds.listView.count).first { speeds.listView.getItemAtPosition(it) == "2.0x" })
            assertEquals(2f, exo.exoPlayer.playbackParameters.speed)

            // Next episode before the watched share: the source's episode 2 plays, AniList is left alone.
            exo.findViewById<View>(R.id.exo_next_ep).performClick()
            AppRun.idle(1500)
            assertEquals("2", exo.episode!!.number)
            assertTrue(exo.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString().endsWith("/2.mp4"))
            assertEquals(null, AniListStandIn.instance().store().entry(1, 4))
        } }
    }

    @Test
    fun leavingPastTheWatchedShareSavesTheProgressAndReopeningResumes() {
        val player = chooseEpisodeOne()
        val first = ActivityScenario.launch<ExoplayerView>(player)
        first.onActivity { exo ->
            AppRun.idle(1000)
            answerYes()
            AppRun.idle(1000)
            while (exo.exoPlayer.currentPosition < 5000) AppRun.idle(100)
            exo.findViewById<View>(R.id.exo_play).performClick()
            exo.findViewById<View>(R.id.exo_back).performClick()
            assertTrue(exo.isFinishing)
        }
        first.close() // what the system does with a finishing activity
        AppRun.idle(2000)
        assertEquals(1, AniListStandIn.instance().store().entry(1, 4)!!["progress"])
        // Checked before any playing time passes: the rest of the 6-second clip would end and auto-play episode 2.
        ActivityScenario.launch<ExoplayerView>(player).use { it.onActivity { exo ->
            assertEquals("1", exo.episode!!.number)
            assertTrue(exo.exoPlayer.currentPosition >= 5000)
        } }
    }
}
