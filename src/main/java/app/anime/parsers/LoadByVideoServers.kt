/*
 * Resolves each episode server for a URL via asyncMap, loads every resolved video and passes it to
 * the callback; run gathers the per-server results into one list.
 */
package app.anime.parsers

import app.backup.model.DefaultHeaders
import app.backup.model.DefaultHeaders.asyncMap as asyncMapCoroutine

class LoadByVideoServers(
    private val parser: AnimeParser,
    private val url: String,
    private val headers: Map<String, String>,
    private val callback: (VideoExtractor) -> Unit
) {
    private class ServerCollector(
        private val parser: AnimeParser,
        private val callback: (VideoExtractor) -> Unit
    ) {
        private class VideoLoader(private val video: VideoExtractor) {
            suspend fun load() = video.load()
        }

        suspend operator fun invoke(server: VideoServer): VideoExtractor? {
            // A server that resolves to no video yields null and never reaches the callback.
            val vid = parser.resolveVideo(server) ?: return null
            DefaultHeaders.tryWithSuspend(true) { VideoLoader(vid).load() }
            callback(vid)
            return vid
        }
    }

    suspend fun run(): List<VideoExtractor?> =
        parser.getEpisodeServers(url)
            .asyncMapCoroutine { ServerCollector(parser, callback)(it) }
}
