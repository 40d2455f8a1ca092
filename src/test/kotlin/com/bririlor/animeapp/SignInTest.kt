package com.bririlor.animeapp

import android.widget.Button
import app.anilist.media.AppLog
import com.bririlor.animeapp.settings.AccountSettings
import org.junit.Assert.assertEquals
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
}
