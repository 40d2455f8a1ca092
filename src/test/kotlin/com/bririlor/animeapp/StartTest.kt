package com.bririlor.animeapp

import android.content.Intent
import android.os.BatteryManager
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import app.anilist.media.AppLog
import com.bririlor.animeapp.app.App
import com.bririlor.animeapp.settings.AccountSettings
import com.bririlor.animeapp.ui.activity.MainActivity
import com.bririlor.animeapp.viewmodel.imp.MainViewModelImp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import settings.UISettings

/** Start-up: App and its DI graph, MainActivity with the nav host, the battery rule, the splash routing. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun standIns() = AppRun.startStandIns()

    @Test
    fun withoutAccountTheSplashLeadsToTheLoginScreen() {
        AppRun.launch().onActivity { activity ->
            AppRun.idle(2500)
            val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
            assertEquals(R.id.loginScreen, navHost.navController.currentDestination?.id)
            assertEquals("Login with AniList", activity.findViewById<Button>(R.id.login).text.toString())
            // The splash was popped, so Back leaves the app instead of returning to it.
            assertFalse(navHost.navController.popBackStack())
        }
    }

    @Test
    fun viewModelsComeFromTheHiltGraph() {
        AppRun.launch().onActivity { activity ->
            val viewModel = ViewModelProvider(activity)[MainViewModelImp::class.java]
            assertTrue(viewModel.aniListQueries != null)
            // App was injected through the same graph: its worker factory is set.
            assertTrue(ApplicationProvider.getApplicationContext<App>().workerFactory != null)
        }
    }

    /** The app's OkHttp client sends the bearer token of the account chosen by "selectedAccount". */
    @Test
    fun requestsCarryTheSelectedAccountsToken() {
        AppRun.launch().onActivity { activity ->
            AccountSettings.firstAccountToken = "standin-token-mirai"
            AccountSettings.secondAccountToken = "standin-token-kenta"
            AppLog.saveData(activity, 2, "selectedAccount")
            assertEquals("Kenta", viewerName(graphClient()))
            AppLog.saveData(activity, 1, "selectedAccount")
            assertEquals("Mirai", viewerName(graphClient()))
        }
    }

    @Test
    fun lowBatteryUnpluggedTurnsLayoutAnimationsOffAndChargingBackOn() {
        AppRun.launch().onActivity { activity ->
            activity.sendStickyBroadcast(battery(level = 20, status = BatteryManager.BATTERY_STATUS_DISCHARGING))
            AppRun.idle(100)
            assertFalse(AppLog.loadData<UISettings>("ui_settings")!!.layoutAnimations)
            activity.sendStickyBroadcast(battery(level = 20, status = BatteryManager.BATTERY_STATUS_CHARGING))
            AppRun.idle(100)
            assertTrue(AppLog.loadData<UISettings>("ui_settings")!!.layoutAnimations)
        }
    }

    private fun battery(level: Int, status: Int) = Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_LEVEL, level)
        .putExtra(BatteryManager.EXTRA_STATUS, status)

    private fun graphClient(): OkHttpClient {
        val app = ApplicationProvider.getApplicationContext<App>()
        val component = (app.generatedComponent() as app.di.SingletonComponentImpl)
        return component.okHttpClientProvider.get()
    }

    private fun viewerName(client: OkHttpClient): String {
        val body = """{"query":"query { Viewer { name } }"}""".toRequestBody("application/json".toMediaType())
        val text = client.newCall(Request.Builder().url("https://graphql.anilist.co/").post(body).build())
            .execute().use { it.body!!.string() }
        return Regex("\"name\":\"([^\"]+)\"").find(text)!!.groupValues[1]
    }

}
