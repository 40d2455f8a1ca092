/*
 * Picks the episode server whose name equals serverName, then resolves and loads its video,
 * returning null when no name matches or resolution gives null.
 */
package app.anime.parsers

class LoadSingleVideoServer(
    private val parser: AnimeParser,
    private val url: String,
    private val headers: Map<String, String>,
    private val serverName: String
) {
    suspend fun run(): VideoExtractor? {
        val server = parser.getEpisodeServers(url)
            .find { it.name == serverName } ?: return null
        return parser.resolveVideo(server)?.apply { load() }
    }
}
