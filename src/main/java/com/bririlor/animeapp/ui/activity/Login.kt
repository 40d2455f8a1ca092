/*
 * The sign-in result is handled in onCreate alone. The token is kept both in memory and in
 * AppLog's store, under the key that AccountSettings.init reads back on the next start.
 */
package com.bririlor.animeapp.ui.activity

import android.content.Intent
import android.os.Bundle
import app.anilist.media.AppLog
import app.ui.hooks.LoginActivityBase
import com.bririlor.animeapp.settings.AccountSettings

/**
 * Where the AniList sign-in (implicit grant) returns: keeps the access token of the address for the
 * selected account (pref "selectedAccount", 1 to 3), then starts the app again.
 */
class Login : LoginActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This reads the token from the address fragment. For example,
        // "#access_token=abc&token_type=Bearer" splits on '&', and the first part that starts with
        // access_token gives "abc".
        val token = intent?.data?.fragment?.split('&')
            ?.firstOrNull { it.startsWith("access_token=") }
            ?.substringAfter('=')
        // Without a token, for example when the fragment is absent, nothing is saved, but the app
        // still restarts.
        if (token != null) {
            // Slot 1, slot 2 and every other value map here exactly as in AccountSettings.token,
            // so that getter returns the new token at once.
            when (AppLog.loadData<Int>("selectedAccount") ?: 1) {
                1 -> {
                    AccountSettings.firstAccountToken = token
                    AppLog.saveData(this, token, "firstAccountToken")
                }
                2 -> {
                    AccountSettings.secondAccountToken = token
                    AppLog.saveData(this, token, "secondAccountToken")
                }
                else -> {
                    AccountSettings.otherAccountToken = token
                    AppLog.saveData(this, token, "otherAccountToken")
                }
            }
        }
        // Clearing the task restarts MainActivity with the new token, and Back cannot return to
        // this screen.
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        finish()
    }
}
