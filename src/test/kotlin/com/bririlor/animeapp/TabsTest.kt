package com.bririlor.animeapp

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.bririlor.animeapp.media.Media
import com.bririlor.animeapp.settings.AccountSettings
import com.bririlor.animeapp.ui.activity.DetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The statistics, relations and cast tabs of the stand-in's media 1, Hoshikuzu no Kishi. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class TabsTest {
    @Before
    fun signedIn() {
        AppRun.startStandIns()
        AccountSettings.firstAccountToken = "standin-token-mirai"
    }

    private fun onTab(tab: Int, block: (DetailActivity, android.view.View) -> Unit) {
        val intent = Intent(ApplicationProvider.getApplicationContext(), DetailActivity::class.java)
            .putExtra("media", Media(1, "Knights of Stardust", "Hoshikuzu no Kishi", "Hoshikuzu no Kishi"))
        ActivityScenario.launch<DetailActivity>(intent).onActivity { activity ->
            AppRun.idle(3000)
            val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
            pager.currentItem = tab
            AppRun.idle(3000)
            block(activity, pager)
        }
    }

    @Test
    fun theStatisticsTabShowsTheRankingsAndTheStatusDistribution() = onTab(4) { _, page ->
        val shown = AppRun.texts(page)
        assertTrue(shown.toString(), "#1 Highest rated 2021" in shown && "Status distribution" in shown && "Completed" in shown)
        // AniList's all-time context already ends with "all time".
        assertTrue(shown.toString(), shown.any { Regex("#\\d+ Highest rated all time").matches(it) })
    }

    @Test
    fun aRelationOpensThatMedia() = onTab(2) { activity, page ->
        // A second relation tapped on the same screen opens that one, once.
        for (row in 0..1) {
            val relation = page.findViewById<RecyclerView>(R.id.relationRv).getChildAt(row)
            val title = AppRun.texts(relation).first()
            AppRun.tap(relation)
            AppRun.idle(3000)
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(DetailActivity::class.java.name, opened.component!!.className)
            assertEquals(title, (opened.getSerializableExtra("media") as Media).title)
            assertEquals(null, shadowOf(activity).nextStartedActivity)
        }
    }

    @Test
    fun aCharacterOpensItsDetailWithItsRoles() = onTab(1) { activity, page ->
        page.findViewById<RecyclerView>(R.id.contentView).getChildAt(0).performClick()
        AppRun.idle(500)
        val opened = shadowOf(activity).nextStartedActivity
        ActivityScenario.launch<android.app.Activity>(opened).onActivity { detail ->
            AppRun.idle(3000)
            val shown = AppRun.texts(detail.window.decorView)
            assertTrue(shown.toString(), "Aoi Tsukishiro" in shown)
            // The roles grid lists the media the character appears in.
            assertTrue(shown.toString(), shown.any { it.startsWith("Hoshikuzu no Kishi") })
        }
    }
}
