package com.bririlor.animeapp

import android.app.NotificationManager
import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import anilist.standin.AniListStandIn
import com.bririlor.animeapp.app.ScheduledUpdater
import com.bririlor.animeapp.settings.AccountSettings
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Notifications, messages and the background update, against the stand-in's data for Mirai. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class NotificationTest {
    @Before
    fun signedIn() {
        AppRun.startStandIns()
        AccountSettings.firstAccountToken = "standin-token-mirai"
    }

    private fun main(block: (androidx.fragment.app.FragmentActivity) -> Unit) {
        AppRun.launch().onActivity(block)
    }

    @Test
    fun theNotificationScreenListsTheUsersNotificationsByTab() = main { activity ->
        AppRun.idle(4000)
        activity.findViewById<View>(R.id.notification).performClick()
        AppRun.idle(4000)
        assertEquals(R.id.notificationScreen, AppRun.currentDestination(activity))
        // ViewPager2's FragmentStateAdapter tags its pages "f" plus the item id, so tab 3 is "f3";
        // the !! fails if that page has not been created yet.
        fun page(tab: Int) = AppRun.texts(activity.supportFragmentManager.findFragmentByTag("f$tab")!!.requireView())
        assertEquals(10, page(0).size)
        assertTrue(page(0).toString(), "Episode 4 of Kumo no Ue no Pan'ya aired." in page(0))
        // The search is depth-first, returns the first TabLayout in the view tree, and returns
        // null if there is none.
        fun tabs(v: View): com.google.android.material.tabs.TabLayout? = v as? com.google.android.material.tabs.TabLayout
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { tabs(g.getChildAt(it)) } }
        tabs(activity.window.decorView)!!.getTabAt(3)!!.select() // Follows
        AppRun.idle(3000)
        assertEquals(listOf("Yuna started following you."), page(3))
    }

    @Test
    fun theMessageScreenShowsTheMessagesAndANewOneAfterThePoll() = main { activity ->
        AppRun.idle(4000)
        activity.findViewById<View>(R.id.navAnime).performLongClick()
        AppRun.idle(3000)
        assertEquals(R.id.messageScreen, AppRun.currentDestination(activity))
        val kenta = "Kenta: Did you see the new Knights of Stardust episode?"
        assertTrue(AppRun.texts(activity.window.decorView).toString(), kenta in AppRun.texts(activity.window.decorView))
        // Kenta writes to Mirai.
        val body = """{"query":"mutation { SaveMessageActivity(message: \"New from Kenta\", recipientId: 1) { id } }"}"""
        // The call is synchronous, and close releases the response; recipientId 1 is the signed-in
        // user, so the new message belongs on the screen already open.
        OkHttpClient().newCall(Request.Builder().url("https://graphql.anilist.co")
            .header("Authorization", "Bearer standin-token-kenta")
            .post(body.toRequestBody("application/json".toMediaType())).build()).execute().close()
        // The 6000 idle gives the message screen's poll time to fetch the new message before the
        // check.
        AppRun.idle(6000)
        assertTrue("Kenta: New from Kenta" in AppRun.texts(activity.window.decorView))
    }

    @Test
    fun theBackgroundUpdateReachesTheStandInAndNotifiesNewNotifications() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val work = WorkManager.getInstance(context)
        // Each call enqueues a new one-time request and checks its state up to 100 times, 100
        // apart, so at most 10,000 of idling; an unfinished state is returned as is, which makes
        // the SUCCEEDED assertion fail rather than hang.
        fun run(): WorkInfo.State {
            val request = OneTimeWorkRequestBuilder<ScheduledUpdater>().build()
            work.enqueue(request)
            var state = work.getWorkInfoById(request.id).get().state
            repeat(100) { if (!state.isFinished) { AppRun.idle(100); state = work.getWorkInfoById(request.id).get().state } }
            return state
        }
        assertEquals(WorkInfo.State.SUCCEEDED, run())
        // The worker's last seen notification id is read from this preferences file, with -1
        // meaning it was never written.
        val preferences = context.getSharedPreferences("com.bririlor.animeapp.LocalStorage", 0)
        // The expected value is the highest id among user 1's notifications; maxOf throws if the
        // store has none.
        val newest = AniListStandIn.instance().store().notifications.filter { it["_owner"] == 1 }.maxOf { it["id"] as Int }
        assertEquals(newest, preferences.getInt(ScheduledUpdater.LAST_NOTIFICATION, -1))
        val manager = context.getSystemService(NotificationManager::class.java)
        // The first run only records the newest id, so no system notification is expected yet.
        assertEquals(0, shadowOf(manager).allNotifications.size)
        // One notification for user 1 is added, so the second run has exactly one id above the
        // recorded one.
        AniListStandIn.instance().store().notification(null, 1, "FOLLOWING", 3, null, null)
        assertEquals(WorkInfo.State.SUCCEEDED, run())
        assertEquals(listOf("1 new notification"), shadowOf(manager).allNotifications.map { it.extras.getString("android.text") })
    }
}
