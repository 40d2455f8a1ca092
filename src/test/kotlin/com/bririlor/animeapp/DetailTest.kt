package com.bririlor.animeapp

import android.content.Intent
import android.net.Uri
import anilist.standin.Store
import com.bririlor.animeapp.anilist.deeplink.UrlMedia
import com.bririlor.animeapp.ui.activity.MainActivity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.viewpager2.widget.ViewPager2
import anilist.standin.AniListStandIn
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

/** The media detail screen, reached from a card of the home page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class DetailTest {
    @Before
    fun signedIn() {
        AppRun.startStandIns()
        AccountSettings.firstAccountToken = "standin-token-mirai"
    }

    /** Taps the first "for you" card of the home page and returns the intent it started. */
    private fun tappedMedia(): Intent {
        var intent: Intent? = null
        AppRun.launch().onActivity { activity ->
            AppRun.idle(4000)
            activity.findViewById<RecyclerView>(R.id.onlOnYouRecyclerView).getChildAt(0).performClick()
            AppRun.idle(500)
            intent = shadowOf(activity).nextStartedActivity
        }
        return intent!!
    }

    @Test
    fun aTappedMediaOpensItsDetailScreenWithTheStandInsData() {
        val intent = tappedMedia()
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        val media = intent.getSerializableExtra("media") as Media
        val stored = AniListStandIn.instance().store().media[media.id]!!
        ActivityScenario.launch<DetailActivity>(intent).onActivity { activity ->
            AppRun.idle(4000)
            val title = activity.findViewById<TextView>(R.id.title).text.toString()
            assertTrue(title, title.isNotBlank())
            // The header shows the stand-in's titles and status.
            val header = AppRun.texts(activity.window.decorView)
            assertTrue(header.toString(), (stored["title"] as Map<*, *>)["english"] in header)
            // The Details tab fills its rows from the loaded media.
            activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = 3
            AppRun.idle(3000)
            val info = activity.window.decorView
            assertEquals((stored["title"] as Map<*, *>)["romaji"], info.findViewById<TextView>(R.id.mediaTitleRomanji).text.toString())
            assertEquals(stored["averageScore"].toString(), info.findViewById<TextView>(R.id.averageScore).text.toString())
        }
    }

    @Test
    fun theHeartTogglesTheFavouriteOnTheStandIn() {
        val intent = tappedMedia()
        val media = intent.getSerializableExtra("media") as Media
        val favourites = Store.favourites(AniListStandIn.instance().store().users[1]!!, "anime")
        val before = media.id in favourites
        ActivityScenario.launch<DetailActivity>(intent).onActivity { activity ->
            AppRun.idle(3000)
            activity.findViewById<android.view.View>(R.id.likeIc).performClick()
            AppRun.idle(3000)
            assertEquals(!before, media.id in Store.favourites(AniListStandIn.instance().store().users[1]!!, "anime"))
        }
    }

    @Test
    fun anAniListLinkOpensThatMedia() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://anilist.co/anime/4/cafe-whiskers"))
        val trampoline = org.robolectric.Robolectric.buildActivity(UrlMedia::class.java, link).create().get()
        val main = shadowOf(trampoline).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        ActivityScenario.launch<MainActivity>(main).onActivity { mainActivity ->
            AppRun.idle(3000)
            val detail = shadowOf(mainActivity).nextStartedActivity
            assertEquals(DetailActivity::class.java.name, detail.component!!.className)
            assertEquals(4, (detail.getSerializableExtra("media") as Media).id)
        }
    }
}
