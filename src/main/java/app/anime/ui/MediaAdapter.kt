package app.anime.ui

/** The list screen's media grid: the same cards as the home page's rows. */
typealias MediaAdapter = MediaCardAdapter
