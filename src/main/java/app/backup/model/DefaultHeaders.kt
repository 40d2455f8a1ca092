/*
 * Holds the shared HTTP clients and default headers, plus helpers. tryWithSuspend passes any
 * non-cancellation failure to reportError, which logs it or shows it in a dialog.
 */
package app.backup.model

import android.app.AlertDialog
import android.os.Build
import app.anilist.media.AppLog
import com.lagradost.nicehttp.Requests as ApiClient
import com.bririlor.animeapp.app.App
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import okhttp3.OkHttpClient
import kotlin.reflect.KType
import java.io.PrintWriter
import java.io.StringWriter

object DefaultHeaders {

/**
 * Both clients are lateinit, so reading either before it is assigned throws
 * UninitializedPropertyAccessException.
 */
lateinit var sharedClient: OkHttpClient

lateinit var client : ApiClient

val defaultHeaders: Map<String, String> = mapOf(
    "User-Agent" to "Mozilla/5.0 (Windows NT 10.0; Win64; x64; rv:101.0) Gecko/20100101 Firefox/101.0".format(Build.VERSION.RELEASE, Build.MODEL)
)

/**
 * Casts fail unless each second is a KType and first a String; HeaderEntry takes them reversed.
 */
fun createHeaders(vararg pairs: Pair<String, Any>): ArrayList<HeaderEntry> {
    val arrayList = ArrayList<HeaderEntry>(pairs.size)
    for (pair in pairs) {
        arrayList.add(HeaderEntry(pair.second as KType, pair.first as String))
    }
    return arrayList
}

 /**
  * Nothing beyond the final stack trace happens unless logError is true; then a non-null message
  * becomes a dialog when showMessage is set, otherwise AppLog receives it.
  */
 fun reportError(e: Throwable, logError: Boolean, showMessage: Boolean) {
    val stringWriter = StringWriter()
    e.printStackTrace(PrintWriter(stringWriter))
    val stringWriter2 = stringWriter.toString()
    if (logError) {
        e.localizedMessage.let {
            if (showMessage) {
                if (it != null) {
                    App.instance?.activityTracker?.currentActivity?.apply {
                        // Shows the message together with the stack trace on the current screen
                        runOnUiThread {
                            AlertDialog.Builder(this).setTitle(it).setMessage(stringWriter2).show()
                        }
                    }
                    println(it)
                }
            } else AppLog.logError(it)
        }
    }
    // Printed on every call, whatever the flags.
    e.printStackTrace()
}

/**
 * Returns null both on failure and when block itself returns null.
 */
suspend fun <T> tryWithSuspend(logError: Boolean = false, showMessage: Boolean = true, block: suspend () -> T?): T? {
    return try {
        block()
    } catch (e: CancellationException) {
        // Rethrown so cancellation still reaches the caller's scope.
        throw e
    } catch (e: Throwable) {
        reportError(e, logError, showMessage)
        return null
    }
}

// Starts all transformations concurrently, then awaits them in order
suspend fun <T, R> Collection<T>.asyncMap( transform: suspend (T) -> R): List<R> = coroutineScope {
    // Results keep input order, and an empty collection gives an empty list. If any transform
    // throws, coroutineScope cancels the rest and rethrows.
    this@asyncMap.map { item ->
        async {
            transform(item)
        }
    }.map { it.await() }
}
}
