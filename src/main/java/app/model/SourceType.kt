package app.model

/** The kind of media a group of sources serves; the sources page shows [title] above each group. */
enum class SourceType(val title: String) {
    ANIME("Anime"),
    MANGA("Manga"),
}
