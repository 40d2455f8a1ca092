package com.bririlor.animeapp.settings

import android.app.Application
import app.anilist.media.AppLog
import app.backup.model.DefaultHeaders
import okhttp3.OkHttpClient

/**
 * Login state of the AniList accounts 1, 2 and 3 (pref "selectedAccount" chooses one; none means
 * 1) and what the app loaded for the signed-in viewer. The tokens are kept in AppLog's store under
 * their own names.
 */
object AccountSettings {
    @JvmField
    var firstAccountToken: String? = null

    @JvmField
    var secondAccountToken: String? = null

    @JvmField
    var otherAccountToken: String? = null

    /** The viewer of the selected account once loaded; null means signed out. */
    @JvmField
    var currentProfile: Any? = null

    @JvmField
    var currentAccount: Any? = null

    /** The bearer token of the selected account. */
    val token: String?
        get() = when (AppLog.loadData<Int>("selectedAccount") ?: 1) {
            1 -> firstAccountToken
            2 -> secondAccountToken
            else -> otherAccountToken
        }

    /** The app's shared HTTP client, built in App.onCreate. */
    val okHttpClient: OkHttpClient
        get() = DefaultHeaders.sharedClient

    fun init(app: Application) {
        firstAccountToken = AppLog.loadData("firstAccountToken", app)
        secondAccountToken = AppLog.loadData("secondAccountToken", app)
        otherAccountToken = AppLog.loadData("otherAccountToken", app)
    }
}
