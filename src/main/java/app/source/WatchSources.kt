/*
 * Turns a source index and a media entry into a map of episodes keyed by name.
 * loadEpisodesFromMedia resolves the media to a URL and headers with the chosen parser, then
 * loadEpisodes asks that parser for video servers. If the wrapped call yields null, an empty map
 * is returned.
 */
package app.source

import anilist.response.Episode
import app.backup.model.DefaultHeaders
import com.bririlor.animeapp.media.Media
import app.anime.parsers.AnimeParser
import com.bririlor.animeapp.parsers.SourceResolver

abstract class WatchSources : SourceList() {
    // Falls back to the first source when the index is out of range
    fun getParser(id: Int): AnimeParser {
        return (getParsers().getOrNull(id) ?: getParsers()[0]).parser.value as AnimeParser
    }

    suspend fun loadEpisodes(id: Int, url: String, headers: Map<String, String>): Map<String, Episode> {
        val map: MutableMap<String, Episode> = mutableMapOf()
        val parser = getParser(id)
        DefaultHeaders.tryWithSuspend(true) {
            for (episode in parser.getVideoServers(url, headers)) {
                val videoServer = Episode(
                    episode.name, episode.url, episode.thumbnail,
                    episode.subtitle, episode.title, episode.dub, episode.type
                )


                // Entries with the same name overwrite earlier ones, so the last server with a
                // given name wins.
                map[episode.name] = videoServer
            }
        }

        return map
    }

    suspend fun loadEpisodesFromMedia(mId: Int, media: Media): Map<String, Episode> {
        return DefaultHeaders.tryWithSuspend(true) {
            val parser = getParser(mId)
            // A null resolution leaves the lambda early with an empty map, so no episodes are
            // loaded.
            val resolved = SourceResolver.resolve(parser, media) ?: return@tryWithSuspend mutableMapOf<String, Episode>()
            loadEpisodes(mId, resolved.url, resolved.headers)
        } ?: mutableMapOf()
    }
}
