package app.anime.parsers

/**
 * Reads the files one [server] plays. [load] fills [videos]; the selector lists them and the
 * player plays the chosen one.
 */
abstract class VideoExtractor(@JvmField val server: VideoServer) {
    @JvmField
    val videos: MutableList<EpisodeItem> = ArrayList()

    /** The same list, under the name the selector's rows read. */
    @JvmField
    val items: List<EpisodeItem> = videos

    /** What choosing one of these videos selects: their server. */
    fun getSelection(): VideoServer = server

    suspend fun load(): VideoExtractor {
        val found = extract()
        videos.clear()
        videos.addAll(found)
        return this
    }

    /** The files of [server], read from its player page. */
    protected abstract suspend fun extract(): List<EpisodeItem>

    /** Called when the player starts one of these videos; servers that need no notice ignore it. */
    open suspend fun onEpisodeLoaded(item: EpisodeItem?) {
    }
}
