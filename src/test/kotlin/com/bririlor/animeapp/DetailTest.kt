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

    /** Taps the "for you" card of the home page that shows [title] (else the first) and returns the intent it started. */
    private fun tappedMedia(title: String? = null): Intent {
        // Filled inside onActivity, which runs synchronously, so it is set by the time the method
        // returns.
        var intent: Intent? = null
        AppRun.launch().onActivity { activity ->
            AppRun.idle(4000)
            // Only the rows laid out now are children, so the title must be on a card that is on
            // screen.
            val cards = activity.findViewById<RecyclerView>(R.id.onlOnYouRecyclerView)
            ((0 until cards.childCount).map { cards.getChildAt(it) }
                .firstOrNull { title in AppRun.texts(it) } ?: cards.getChildAt(0)).performClick()
            AppRun.idle(500)
            // Robolectric records started activities instead of running them; this reads the one
            // the card's click started.
            intent = shadowOf(activity).nextStartedActivity
        }
        return intent!!
    }

    @Test
    fun aTappedMediaOpensItsDetailScreenWithTheStandInsData() {
        AccountSettings.firstAccountToken = "standin-token-kenta"
        val intent = tappedMedia("Melody of the Rain")
        // tappedMedia falls back to the first card when none shows the title, so checking id 5
        // confirms the titled card was found.
        assertEquals(5, (intent.getSerializableExtra("media") as Media).id)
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
            fun shown(id: Int) = info.findViewById<TextView>(id).text.toString()
            val titles = stored["title"] as Map<*, *>
            assertEquals(listOf(titles["romaji"], titles["english"], titles["native"]),
                listOf(shown(R.id.mediaTitleRomanji), shown(R.id.mediaTitleEnglish), shown(R.id.mediaTitleNative)))
            assertEquals(listOf(stored["averageScore"], stored["popularity"], stored["favourites"]).map { it.toString() },
                listOf(shown(R.id.averageScore), shown(R.id.popularityScore), shown(R.id.favoritesScore)))
            // The media's own status, dates, studios (animation studios, then the other producers) and synonyms.
            assertEquals(listOf("FINISHED", "05 Jul 2019", "27 Sep 2019", "Lanternworks", "Sora Media", "AmeShira", "Rain Melody"),
                listOf(R.id.statusTitle, R.id.startDateTitle, R.id.endDateTitle, R.id.studiosTitle, R.id.producerTitle,
                    R.id.synonymsTitle1, R.id.synonymsTitle2).map { shown(it) })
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
            val heart = activity.findViewById<android.widget.ImageView>(R.id.likeIc)
            heart.performClick()
            AppRun.idle(3000)
            assertEquals(!before, media.id in Store.favourites(AniListStandIn.instance().store().users[1]!!, "anime"))
            // A heart taken out of the favourites loses the favourite's tint (checked at the tap,
            // which redraws the heart before the stand-in answers).
            if (heart.colorFilter != null) heart.performClick()
            // Whichever state the first tap left, the heart ends untinted, with no colour filter.
            assertEquals(null, heart.colorFilter)
        }
    }

    @Test
    fun anAniListLinkOpensThatMedia() {
        // The media id, 4, is the path segment after anime.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://anilist.co/anime/4/cafe-whiskers"))
        // UrlMedia is only created, not shown, since its whole job is to start the next activity
        // from onCreate.
        val trampoline = org.robolectric.Robolectric.buildActivity(UrlMedia::class.java, link).create().get()
        val main = shadowOf(trampoline).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        ActivityScenario.launch<MainActivity>(main).onActivity { mainActivity ->
            AppRun.idle(3000)
            // MainActivity, given the forwarded intent, goes on to open the detail screen.
            val detail = shadowOf(mainActivity).nextStartedActivity
            assertEquals(DetailActivity::class.java.name, detail.component!!.className)
            // The id from the link, 4, reaches the detail screen's media extra.
            assertEquals(4, (detail.getSerializableExtra("media") as Media).id)
        }
    }
}
