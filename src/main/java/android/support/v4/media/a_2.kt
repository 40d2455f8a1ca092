// The app's own base of app.source.WatchSources, kept under the name R8 gave it (WatchSources
// extends it as android.support.v4.media.a_2); not a library class.
package android.support.v4.media

import app.source.LazyParser

/** A list of sources, each a lazily built parser. */
abstract class a_2 {
    abstract fun getSources(): ArrayList<LazyParser>

    /** The source list. */
    fun a0(): List<LazyParser> = getSources()

    /** The source list, as the episodes header counts it. */
    fun getParsers(): List<LazyParser> = getSources()
}
