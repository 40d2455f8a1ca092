package support

import android.app.Application
import android.content.Context

/** Holds the application context from attachBaseContext on, before onCreate runs. */
object ContextInstaller {
    var context: Context? = null

    @JvmStatic
    fun install(app: Application) {
        context = app
    }
}
