package app.source

/** A list of sources, each a lazily built parser. */
abstract class SourceList {
    abstract fun getSources(): ArrayList<LazyParser>

    /** The source list, as the episodes header counts it. */
    fun getParsers(): List<LazyParser> = getSources()
}
