package com.bririlor.animeapp

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): starts the stand-ins, launches the launcher activity, saves a
 * screenshot of the window to target/screenshots/start.png and prints the texts shown.
 * Run with `mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`; `-Dapp.signIn=true` also
 * taps "Login with AniList" and does the browser's part of the sign-in (AppRun.signIn).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp")
class AppStart {
    @Test
    fun start() {
        AppRun.startStandIns()
        AppRun.launch().onActivity { activity ->
            AppRun.idle((System.getProperty("app.wait") ?: "3000").toLong())
            if (System.getProperty("app.signIn") == "true") {
                AppRun.signIn(activity)
                AppRun.idle((System.getProperty("app.wait") ?: "3000").toLong())
            }
            val root = activity.window.decorView
            println("screenshot: " + AppRun.screenshot(root, "start").absolutePath)
            AppRun.texts(root).forEach { println("shown: $it") }
        }
    }
}
