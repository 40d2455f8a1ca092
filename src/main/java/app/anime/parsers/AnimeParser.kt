/*
 * Adds episode caching to the base parser: loadEpisode looks up saved data under saveName(), an
 * optional dub/sub suffix and the episode number, and only on a miss with a non-empty baseUrl
 * fetches the episode and stores it via saveEpisode. Subclasses supply the server listing and
 * video resolution steps.
 */
package app.anime.parsers

import app.backup.model.DefaultHeaders
import app.anilist.media.AppLog.loadData
import app.anilist.media.AppLog.saveData
import java.io.Serializable
import kotlin.properties.Delegates

abstract class AnimeParser : BaseParser() {
    val enabled = true

    // Has no value of its own; parsers that read it must override it
    open val hasDubOption: Boolean by Delegates.notNull()
    var dub: Boolean = false

    open val baseUrl: String = ""

    abstract suspend fun getEpisodeServers(url: String): List<VideoServer>
    abstract suspend fun getVideoServers(
        url: String,
        headers: Map<String, String>
    ): List<Video>

    abstract suspend fun resolveVideo(server: VideoServer): VideoExtractor?

    override suspend fun loadEpisode(episodeNumber: Int): Serializable? {
        ensureReady()
        // Cache keys carry a dub/sub suffix only for parsers that offer both
        val dubSub = if (hasDubOption) "_${if (dub) "dub" else "sub"}" else ""
        // With dub true on a parser that offers dubs, episode 5 is read from saveName() +
        // "_dub_5".
        val cachedEpisode = loadData<CharacterInfo>(saveName() + dubSub + "_$episodeNumber")

        if (cachedEpisode != null) return cachedEpisode
        // With no base URL there is nothing to fetch from, so a cache miss ends here.
        if (baseUrl.isEmpty()) return null
        val result =
            DefaultHeaders.tryWithSuspend { getEpisode(dub, episodeNumber, baseUrl) }

        if (result != null) {
            saveEpisode(episodeNumber, result, true)
            return result
        }

        return null
    }

    override fun saveEpisode(i: Int, episode: CharacterInfo?, selected: Boolean) {
        episode?.let {
            ensureReady()
            log("${if (selected) "Selected" else "Found"} : ${it.name}")
            // Same key format as loadEpisode, so an episode saved here is found by later lookups.
            val dubSub = if (hasDubOption) "_${if (dub) "dub" else "sub"}" else ""
            saveData(null, it, saveName() + dubSub + "_$i")
        }
    }
}
