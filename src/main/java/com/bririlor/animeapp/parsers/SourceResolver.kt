package com.bririlor.animeapp.parsers

import app.anime.parsers.AnimeParser
import app.anime.parsers.CharacterInfo
import com.bririlor.animeapp.media.Media

/** Finds the show of a media on a source site. */
object SourceResolver {
    /**
     * The show remembered for [media] (chosen by the user or found before), else the first search
     * result for its title, then for its other title; the match found is remembered. Null when the
     * site has no match.
     */
    suspend fun resolve(parser: AnimeParser, media: Media): CharacterInfo? {
        val saved = parser.loadEpisode(media.id) as CharacterInfo?
        if (saved != null) {
            parser.saveEpisode(media.id, saved, true)
            return saved
        }
        val titles = listOfNotNull(media.displayTitle(), media.romajiTitle).distinct()
        var found: CharacterInfo? = null
        for (title in titles) {
            parser.log("Searching : $title")
            found = parser.search(title).firstOrNull()
            if (found != null) break
        }
        parser.saveEpisode(media.id, found, false)
        return found
    }
}
