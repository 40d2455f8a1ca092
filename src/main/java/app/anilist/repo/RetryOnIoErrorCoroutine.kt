/*
 * Only an IOException retries. Attempts 0, 1 and 2 first wait one second and return true, and
 * anything else returns false at once.
 */
package app.anilist.repo

import kotlinx.coroutines.delay
import java.io.IOException

internal suspend fun retryOnIoError(cause: Throwable, attempt: Long): Boolean {
    return if (cause is IOException && attempt < 3) { // Retry up to 3 times
        delay(1000)
        true
    } else {
        false
    }
}
