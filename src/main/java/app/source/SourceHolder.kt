package app.source

import app.anime.parsers.AnimeParser
import app.anime.parsers.HentaiMama
import app.backup.model.d_2

/**
 * The general source list (media that are not anime, and the tail of SourceRegistry's list). The
 * tree has one parser, so it is the only entry.
 */
object SourceHolder : WatchSources() {
    @JvmField
    val sources: ArrayList<LazyParser> = d_2.b("HentaiMama" to ::HentaiMama)

    override fun getSources(): ArrayList<LazyParser> = sources

    fun get(id: Int): AnimeParser = getParser(id)
}
