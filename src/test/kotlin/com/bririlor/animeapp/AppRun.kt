package com.bririlor.animeapp

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.core.view.drawToBitmap
import androidx.test.core.app.ActivityScenario
import anilist.standin.AniListStandIn
import com.bririlor.animeapp.ui.activity.MainActivity
import org.robolectric.Shadows.shadowOf
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.time.Duration

/** Shared steps of the start command and the tests: the stand-ins, the launch, waiting, looking. */
object AppRun {
    fun startStandIns() {
        AniListStandIn.start()
        AniListStandIn.instance().reset()
        // All tests share one JVM: AppLog would still hold an earlier test's activity and keep the
        // preferences in that app; a new process starts without one.
        app.anilist.media.AppLog::class.java.getDeclaredField("activity").apply { isAccessible = true }
            .set(null, java.lang.ref.WeakReference<android.app.Activity>(null))
    }

    fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java)

    /** Runs the main looper for [millis] of app time, letting background work finish in between. */
    fun idle(millis: Long) {
        val step = 100L
        var left = millis
        while (left > 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Thread.sleep(20)
            left -= step
        }
    }

    /** The texts of every shown TextView (buttons included) under [root], in layout order. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun currentDestination(activity: FragmentActivity): Int? =
        (activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController.currentDestination?.id

    /**
     * The browser's part of the sign-in, which no WebView does under Robolectric: follows the URL the
     * login web view was given to the sign-in stand-in and hands the redirect to the app's own
     * WebViewClient.
     */
    fun signIn(activity: FragmentActivity) {
        activity.findViewById<View>(R.id.login).performClick()
        idle(200)
        val webView = activity.findViewById<WebView>(R.id.webLogin)
        val url = shadowOf(webView).lastLoadedUrl
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(url).build()).execute().use { it.header("Location")!! }
        shadowOf(webView).webViewClient.onPageStarted(webView, redirect, null)
    }

    /** The views under [root], itself included, that have a click listener, in layout order. */
    fun clickables(root: View): List<View> {
        val out = ArrayList<View>()
        fun walk(view: View) {
            if (view.hasOnClickListeners()) out.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** Clicks the first view under [root], itself included, that has a click listener. */
    fun tap(root: View) = clickables(root).first().performClick()

    fun buttons(root: View): List<TextView> {
        val out = ArrayList<TextView>()
        fun walk(view: View) {
            if (view is android.widget.Button) out.add(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun screenshot(root: View, name: String): File {
        val file = File("target/screenshots/$name.png")
        file.parentFile.mkdirs()
        // A view drawn straight to a bitmap never advances its View animations, so they are ended first.
        fun endAnimations(view: View) {
            view.clearAnimation()
            if (view is ViewGroup) {
                view.layoutAnimation = null
                for (i in 0 until view.childCount) endAnimations(view.getChildAt(i))
            }
        }
        endAnimations(root)
        file.outputStream().use { root.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
