package app.source

import app.anime.parsers.BaseParser

/** One entry of a source list: a parser's name, and the parser, built on first use. */
class LazyParser(val name: String, factory: () -> BaseParser) {
    val parser: Lazy<BaseParser> = lazy(factory)
}
