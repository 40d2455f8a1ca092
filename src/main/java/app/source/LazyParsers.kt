package app.source

import app.anime.parsers.BaseParser

object LazyParsers {
    /** A source list from (name, parser factory) pairs, in their order. */
    @JvmStatic
    fun listOf(vararg sources: Pair<String, () -> BaseParser>): ArrayList<LazyParser> =
        sources.mapTo(ArrayList(sources.size)) { (name, factory) -> LazyParser(name, factory) }
}
