package weblogin

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.anilist.media.AppLog
import com.bririlor.animeapp.R
import com.bririlor.animeapp.settings.AccountSettings
import com.bririlor.animeapp.ui.screen.login.LoginScreen

/**
 * Follows AniList's sign-in page (OAuth implicit grant). When AniList sends the browser back with
 * `#access_token=…`, the token is kept for account [selected] (1, 2, or any other number for the
 * third), that account becomes the selected one, and the app goes back to its start screen.
 */
class LoginWebViewClient(private val selected: Int, private val screen: LoginScreen) : WebViewClient() {
    private var done = false

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean = signIn(request.url)

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        if (!signIn(Uri.parse(url))) super.onPageStarted(view, url, favicon)
    }

    /** True when [url] carried the token. */
    private fun signIn(url: Uri): Boolean {
        val token = url.fragment?.split('&')
            ?.firstOrNull { it.startsWith("access_token=") }
            ?.substringAfter('=')
            ?.ifEmpty { null } ?: return false
        if (done) return true
        done = true
        val context = screen.requireContext()
        val key = when (selected) {
            1 -> "firstAccountToken"
            2 -> "secondAccountToken"
            else -> "otherAccountToken"
        }
        when (selected) {
            1 -> AccountSettings.firstAccountToken = token
            2 -> AccountSettings.secondAccountToken = token
            else -> AccountSettings.otherAccountToken = token
        }
        AppLog.saveData(context, token, key)
        AppLog.saveData(context, selected, "selectedAccount")
        screen.findNavController().navigate(
            R.id.splashScreen, null,
            NavOptions.Builder().setPopUpTo(R.id.loginScreen, true).build()
        )
        return true
    }
}
