package cache

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

/**
 * The player's video cache (a media3 SimpleCache in the app's cache dir). One instance at a time:
 * the player releases and clears it when it switches episodes (PlaybackEventListener).
 */
object VideoCache {
    @JvmField
    var simpleCache: SimpleCache? = null

    /** The open cache, created on first use (or after it was released). */
    @JvmStatic
    fun obtain(context: Context): SimpleCache =
        simpleCache ?: SimpleCache(
            File(context.cacheDir, "exoplayer"),
            LeastRecentlyUsedCacheEvictor(300L * 1024 * 1024),
            StandaloneDatabaseProvider(context)
        ).also { simpleCache = it }
}
