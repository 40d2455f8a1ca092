package app.source

import app.anime.parsers.AnimeParser
import app.anime.parsers.HentaiMama

/**
 * The general source list (media that are not anime, and the tail of SourceRegistry's list). The
 * tree has one parser, so it is the only entry.
 */
object SourceHolder : WatchSources() {
    @JvmField
    val sources: ArrayList<LazyParser> = LazyParsers.listOf("HentaiMama" to ::HentaiMama)

    override fun getSources(): ArrayList<LazyParser> = sources

    fun get(id: Int): AnimeParser = getParser(id)
}
