/*
 * Sets up the application process: on creation it loads account settings, registers an activity
 * tracker that applies the saved theme and records the latest started or resumed activity, builds
 * one cached HTTP client, and publishes it through DefaultHeaders both raw and wrapped. When a
 * token exists, it enqueues one periodic ScheduledUpdater job under a unique name. It also gives
 * WorkManager a configuration built around the injected worker factory.
 */
package com.bririlor.animeapp.app

import com.bririlor.animeapp.settings.AccountSettings
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import app.di.BaseApp
import dagger.hilt.android.HiltAndroidApp
import com.lagradost.nicehttp.addGenericDns as addDnsOverHttps
import app.backup.model.DefaultHeaders
import app.backup.model.JsonDecoder
import okhttp3.Cache
import okhttp3.OkHttpClient
import com.lagradost.nicehttp.Requests as CachedClient
import support.ContextInstaller
import app.anilist.media.AppLog
import worker.WorkerFactoryImpl
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@SuppressLint("StaticFieldLeak")
@HiltAndroidApp
class App : BaseApp(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: WorkerFactoryImpl

    /**
     * The companion instance is set at construction, before onCreate, so it is non-null once the
     * Application object exists.
     */
    init {
        instance = this
    }

    val activityTracker = ActivityTracker()

    /**
     * The lateinit workerFactory is only filled during super.onCreate(), so this configuration
     * must not be read before then.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(Log.DEBUG)
            .build()

    override fun onCreate() {
        super.onCreate()
        // This must run before the token check below, which reads AccountSettings.
        AccountSettings.init(this)

        registerActivityLifecycleCallbacks(activityTracker)

        /**
         * Builds the shared HTTP client, using the DNS-over-HTTPS provider chosen in settings.
         **/
        fun getClient() : OkHttpClient {
            // Values 1, 2 and 3 pick a DNS-over-HTTPS provider; any other result leaves the client
            // on its default resolver.
            val dns = AppLog.loadData<Int>("settings_dns")

            // Cache file
            val cacheSize = 5 * 1024 * 1024L
            // The right-hand cacheDir is the Application's cache directory, because a local value
            // cannot be read in its own initializer.
            val cacheDir = File(cacheDir, "http_cache")
            val cache = Cache(cacheDir, cacheSize)

            // Client builder
            val client = OkHttpClient.Builder().apply {
                followRedirects(true)
                followSslRedirects(true)
                cache(cache)
            }

            when (dns) {
                1 -> client.addDnsOverHttps(
                    "https://dns.google/dns-query",
                    listOf("8.8.4.4", "8.8.8.8")
                )
                2 -> client.addDnsOverHttps(
                    "https://cloudflare-dns.com/dns-query",
                    listOf("1.1.1.1", "1.0.0.1", "2606:4700:4700::1111", "2606:4700:4700::1001")
                )
                3 -> client.addDnsOverHttps(
                    "https://dns.adguard.com/dns-query",
                    listOf("94.140.14.140", "94.140.14.141")
                )
            }

            return client.build()
        }

        val client = getClient()
        // Responses fetched through this wrapper are treated as valid for 10 hours, while
        // sharedClient exposes the same underlying OkHttpClient without that layer.
        DefaultHeaders.client = CachedClient(
            client,
            DefaultHeaders.defaultHeaders,
            expires = 10,
            expiresTimeUnit = TimeUnit.HOURS,
            decoder = JsonDecoder.INSTANCE
        )
        DefaultHeaders.sharedClient = client

        if (AccountSettings.token != null) {
            val scheduler = WorkManager.getInstance(this)
            val workInfos = scheduler.getWorkInfosByTag("periodic_work_request")
            // get() waits until WorkManager answers the query by tag.
            val isScheduled = workInfos.get().isNotEmpty()
            println("CREATE")
            if (!isScheduled) {
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                val work = PeriodicWorkRequestBuilder<ScheduledUpdater>(5, TimeUnit.MINUTES)
                    .setConstraints(constraints)
                    .addTag("periodic_work_request")
                    .build()
                // KEEP leaves any existing job with this unique name in place, which adds a second
                // guard alongside the tag check.
                scheduler.enqueueUniquePeriodicWork(
                    "periodic_work_request",
                    ExistingPeriodicWorkPolicy.KEEP,
                    work
                )
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This is called after super so the base context is already attached.
        ContextInstaller.install(this)
    }

    inner class ActivityTracker : Application.ActivityLifecycleCallbacks {
        /**
         * This is set on start and resume but never cleared, so it can point to an activity that
         * has already stopped.
         */
        var currentActivity: Activity? = null
        override fun onActivityCreated(p0: Activity, p1: Bundle?) {
            // The theme chosen on the theme screen, before the activity sets its content; an activity
            // with a theme of its own in the manifest keeps it.
            val theme = p0.getSharedPreferences("Sozo", MODE_PRIVATE).getString("theme", "RED")
            // getIdentifier returns 0 when no style with this name exists, and in that case no
            // theme is applied.
            val style = resources.getIdentifier("Theme.AnimeApp.$theme", "style", packageName)
            // An activityInfo theme of 0 means the manifest gives that activity no theme of its
            // own.
            if (style != 0 && packageManager.getActivityInfo(p0.componentName, 0).theme == 0) p0.setTheme(style)
        }

        override fun onActivityDestroyed(p0: Activity) {
        }

        override fun onActivityPaused(p0: Activity) {
        }

        override fun onActivityResumed(p0: Activity) {
            currentActivity = p0
        }

        override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
        }

        override fun onActivityStarted(p0: Activity) {
            currentActivity = p0
        }

        override fun onActivityStopped(p0: Activity) {
        }

    }

    companion object {
        var instance: App? = null
    }
}
