package app.anime.parsers

import app.backup.model.VideoSource
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.jsoup.Jsoup
import java.net.URI
import java.net.URLEncoder

/**
 * The HentaiMama site (https://hentaimama.io). What it reads, request by request:
 *
 * 1. Search, `GET {baseUrl}/?s={query}` (HTML). One result per `div.result-item article`: the show
 *    page is the `href` of `div.details div.title a` and the title its text; the cover is the
 *    `src` of `div.image img`.
 * 2. Episode list, `GET {show page}` (HTML). One episode per `div#episodes article`: its number is
 *    the text of `div.data h3` without the word "Episode" ("Episode 3" → "3"), its page the `href`
 *    of `div.season_m a`, its thumbnail the `data-src` (else `src`) of `div.poster img`. Episodes
 *    are listed by number whatever the page's order.
 * 3. Servers, `GET {episode page}` (HTML): the post id is the `value` of
 *    `#post_report input[name=idpost]`. Then `POST {baseUrl}/wp-admin/admin-ajax.php` with the form
 *    `action=get_player_contents&a={post id}` answers a JSON array of HTML strings; each holds an
 *    `<iframe src="{player page}">`, one server each ("Mirror 1", "Mirror 2", …).
 * 4. Videos, `GET {player page}` with `Referer: {baseUrl}/` (HTML): the file is the first
 *    `file: "{url}"` of its script, else the `src` of its `video source` element. A file ending in
 *    .m3u8 is HLS; it is played with the same Referer.
 */
class HentaiMama : AnimeParser() {
    override val baseUrl: String = "https://hentaimama.io"
    override val hasDubOption: Boolean = false

    init {
        name = "HentaiMama"
    }

    override suspend fun search(query: String): List<CharacterInfo> {
        val page = getDocument("$baseUrl/?s=" + URLEncoder.encode(query, "UTF-8"))
        return page.select("div.result-item article").mapNotNull { result ->
            val link = result.selectFirst("div.details div.title a") ?: return@mapNotNull null
            CharacterInfo(link.text(), link.absUrl("href"), result.selectFirst("div.image img")?.absUrl("src"))
        }
    }

    override suspend fun getVideoServers(url: String, headers: Map<String, String>): List<Video> {
        val page = getDocument(url, headers)
        return page.select("div#episodes article").mapNotNull { episode ->
            val title = episode.selectFirst("div.data h3")?.text() ?: return@mapNotNull null
            val link = episode.selectFirst("div.season_m a")?.absUrl("href") ?: return@mapNotNull null
            val image = episode.selectFirst("div.poster img")
            val thumbnail = image?.absUrl("data-src")?.ifEmpty { image.absUrl("src") }
            Video(
                title.replace("Episode", "", ignoreCase = true).trim(), link,
                thumbnail?.ifEmpty { null }?.let { VideoSource(it) }, null, title, false, null
            )
        }.sortedBy { it.name.toFloatOrNull() ?: Float.MAX_VALUE }
    }

    override suspend fun getEpisodeServers(url: String): List<VideoServer> {
        val postId = getDocument(url).selectFirst("#post_report input[name=idpost]")?.attr("value")
            ?: return emptyList()
        val players = postForm("$baseUrl/wp-admin/admin-ajax.php", mapOf("action" to "get_player_contents", "a" to postId))
        return Json.parseToJsonElement(players).jsonArray.mapNotNull {
            Jsoup.parse(it.jsonPrimitive.content, "$baseUrl/").selectFirst("iframe")?.absUrl("src")
        }.filter { it.isNotEmpty() }.mapIndexed { index, player -> VideoServer("Mirror ${index + 1}", player) }
    }

    override suspend fun resolveVideo(server: VideoServer): VideoExtractor = PlayerExtractor(server)

    /** Reads the file of one player page (step 4 above). */
    private inner class PlayerExtractor(server: VideoServer) : VideoExtractor(server) {
        override suspend fun extract(): List<EpisodeItem> {
            val referer = mapOf("Referer" to "$baseUrl/")
            val page = getText(server.url, referer)
            val file = Regex("""file:\s*["']([^"']+)["']""").find(page)?.groupValues?.get(1)?.let { URI(server.url).resolve(it).toString() }
                ?: Jsoup.parse(page, server.url).selectFirst("video source")?.absUrl("src")?.ifEmpty { null }
                ?: return emptyList()
            val path = file.substringBefore('?').substringAfter("://").substringAfter('/', "")
            val format = if (path.endsWith(".m3u8")) "m3u8" else path.substringAfterLast('/').substringAfterLast('.', "mp4")
            return listOf(EpisodeItem(null, format, VideoSource(file, referer)))
        }
    }
}
