package app.anime.parsers

import app.anilist.media.AppLog
import app.backup.model.DefaultHeaders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Request
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import java.io.IOException
import java.io.Serializable

/**
 * A source site: how to find a show on it, and the show remembered for each media (its AniList
 * id), under "<saveName>_<id>". Pages are fetched with the app's shared OkHttp client and read
 * with jsoup.
 */
abstract class BaseParser {
    /** The site's name as the app shows it; each parser sets it. */
    @JvmField
    var name: String = ""

    /** Receives what the parser is doing ("Searching : …", "Found : …") for the source header. */
    @JvmField
    var onNameChanged: ((String) -> Unit)? = null

    /** The prefix of this parser's stored keys. */
    open fun saveName(): String = name.lowercase().replace(' ', '_')

    fun ensureReady() {
        check(name.isNotEmpty()) { "${javaClass.simpleName} has no name" }
    }

    /** Logs [text] and shows it in the source header. */
    fun log(text: String) {
        AppLog.log(text)
        onNameChanged?.invoke(text)
    }

    /** The shows on the site that match [query], best first. */
    abstract suspend fun search(query: String): List<CharacterInfo>

    /** The show remembered for media [episodeNumber], or null. */
    open suspend fun loadEpisode(episodeNumber: Int): Serializable? {
        ensureReady()
        return AppLog.loadData<CharacterInfo>(saveName() + "_$episodeNumber")
    }

    /** Remembers [episode] for media [i]; [selected] tells a user's choice from an automatic match. */
    open fun saveEpisode(i: Int, episode: CharacterInfo?, selected: Boolean) {
        episode ?: return
        ensureReady()
        log("${if (selected) "Selected" else "Found"} : ${episode.name}")
        AppLog.saveData(null, episode, saveName() + "_$i")
    }

    /**
     * The show of media [episodeNumber] found on [baseUrl] without a search. Sites that cannot look
     * a show up by AniList id have none: the match is then found by title (SourceResolver).
     */
    open suspend fun getEpisode(dub: Boolean, episodeNumber: Int, baseUrl: String): CharacterInfo? = null

    /** The text of [url]; an unsuccessful status throws. */
    protected suspend fun getText(url: String, headers: Map<String, String> = emptyMap()): String =
        call(Request.Builder().url(url).headers((DefaultHeaders.defaultHeaders + headers).toHeaders()).build())

    /** The page at [url], with links resolved against it. */
    protected suspend fun getDocument(url: String, headers: Map<String, String> = emptyMap()): Document =
        Jsoup.parse(getText(url, headers), url)

    /** The text answered to a form POST of [form] to [url]. */
    protected suspend fun postForm(url: String, form: Map<String, String>, headers: Map<String, String> = emptyMap()): String {
        val body = FormBody.Builder().apply { form.forEach { (key, value) -> add(key, value) } }.build()
        return call(Request.Builder().url(url).headers((DefaultHeaders.defaultHeaders + headers).toHeaders()).post(body).build())
    }

    private suspend fun call(request: Request): String = withContext(Dispatchers.IO) {
        DefaultHeaders.sharedClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${request.url}")
            response.body!!.string()
        }
    }
}
