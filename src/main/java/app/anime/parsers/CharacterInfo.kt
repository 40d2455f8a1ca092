package app.anime.parsers

import java.io.Serializable

/**
 * One show found on a source site: its title, its page (whose episode list the parser reads, with
 * [headers]) and its cover. A parser remembers the show chosen for a media, so it is Serializable.
 */
class CharacterInfo @JvmOverloads constructor(
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField val imageUrl: String?,
    @JvmField val headers: Map<String, String> = emptyMap()
) : Serializable
