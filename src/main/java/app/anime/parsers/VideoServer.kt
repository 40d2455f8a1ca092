package app.anime.parsers

import java.io.Serializable

/** One server that plays an episode: its name as the site shows it, and its player page. */
class VideoServer @JvmOverloads constructor(
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField val headers: Map<String, String> = emptyMap()
) : Serializable {
    /** The name again, as the server selector reads it from an extractor's selection. */
    @JvmField
    val server: String = name
}
