// The app's source-list helper, kept under the name R8 gave it (SourceRegistry calls
// app.backup.model.d_2.b); not a library class.
package app.backup.model

import app.anime.parsers.BaseParser
import app.source.LazyParser

object d_2 {
    /** A source list from (name, parser factory) pairs, in their order. */
    @JvmStatic
    fun b(vararg sources: Pair<String, () -> BaseParser>): ArrayList<LazyParser> =
        sources.mapTo(ArrayList(sources.size)) { (name, factory) -> LazyParser(name, factory) }
}
