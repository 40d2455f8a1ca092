package com.bririlor.animeapp.viewmodel.imp

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import anilist.response.Episode
import app.anilist.media.AppLog
import app.anilist.media.GetFullDataByIdQuery
import app.anilist.media.GetRelationByIdQuery
import app.anilist.repo.AniListRepositoryImp
import app.anilist.repo.fullDataById
import app.anime.parsers.CharacterInfo
import app.anime.parsers.LoadByVideoServers
import app.anime.parsers.LoadSingleVideoServer
import app.anime.parsers.VideoExtractor
import app.backup.model.ApiResult
import app.backup.model.DefaultHeaders
import app.data.Selected
import app.holder.ValueHolder
import app.model.RelationData
import app.source.WatchSources
import app.viewmodel.coroutines.MediaResultCoroutine
import com.apollographql.apollo3.api.Optional
import com.bririlor.animeapp.media.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import r7.SelectorDialogFragment
import java.io.IOException

/**
 * The media of the detail screen, shared by DetailActivity, its tabs, the source search, the server
 * selector and the player (each activity has its own): the media with its full AniList data, its
 * statistics and relations, the episodes of the selected source and the episode to play.
 */
class DetailsViewModelImpl(@JvmField val holder: ValueHolder) : ViewModel() {

    /**
     * The media as last loaded. The header, the tabs, the source search and the selector observe
     * it under the names they give it: [mediaData], [mediaLiveData] and [castData] are this same
     * LiveData.
     */
    @JvmField
    val media = MutableLiveData<Media?>()

    @JvmField
    val mediaData = media

    @JvmField
    val mediaLiveData = media

    @JvmField
    val castData = media

    /** The media the screen was opened with, given once by the first loadMedia (the Details tab). */
    @JvmField
    val detailData = MutableLiveData<Media>()

    /** Episodes, dates, studios, rankings and score/status distributions (Statistics tab). */
    @JvmField
    val fullData = MutableLiveData<ApiResult<GetFullDataByIdQuery.Data>>()

    /** The related media (Relations tab); null until loaded or when the load fails. */
    @JvmField
    val relationsLiveData = MutableLiveData<List<RelationData>?>()

    /** The media of a tapped relation, loaded by FetchRelation. */
    @JvmField
    val relations = MutableLiveData<Media?>()

    /** The episode to play, given once (it goes back to null right after). */
    @JvmField
    val episodeState = MutableLiveData<Episode?>()

    /** The shows found by the source search; null before a search. */
    @JvmField
    val searchLiveData = MutableLiveData<List<CharacterInfo>?>(null)

    /** Set to false when an episode is chosen on the Episodes tab (not from "continue watching"). */
    @JvmField
    var loaded: Boolean? = null

    /** True while a loadMedia is running; a second call then does nothing. */
    @JvmField
    var loadStarted = false

    @JvmField
    val repository = AniListRepositoryImp()

    /** The parsers of the media's sources, chosen by the Episodes tab. */
    @JvmField
    var watchSources: WatchSources? = null

    /** Episodes already loaded, by source index. */
    private val episodesLoaded = LinkedHashMap<Int, Map<String, Episode>>()

    /**
     * Loads everything AniList has on [media] into [mediaData] (the requested media when the load
     * fails), and its statistics and relations, unless a load is running.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadMedia(media: Media) {
        if (loadStarted) return
        loadStarted = true
        if (detailData.value == null) detailData.postValue(media)
        flow { fullDataById(repository, media) }
            .flowOn(Dispatchers.IO)
            .onEach(MediaResultCoroutine(this, media, null) as suspend (Media?) -> Unit)
            .onCompletion { loadStarted = false }
            .launchIn(viewModelScope)
        viewModelScope.launch(Dispatchers.IO) {
            fullData.postValue(loadFullData(media.id))
            relationsLiveData.postValue(loadRelations(media.id))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadFullData(id: Int): ApiResult<GetFullDataByIdQuery.Data> = try {
        val response = holder.data.query(GetFullDataByIdQuery(z8.x_2.of(Optional.Present(id)))).execute()
        val data = response.data
        if (data != null) ApiResult.Success(data)
        else ApiResult.Error(IOException("No data for media $id: ${response.errors}")) as ApiResult<GetFullDataByIdQuery.Data>
    } catch (e: Exception) {
        ApiResult.Error(e) as ApiResult<GetFullDataByIdQuery.Data>
    }

    /** The related media as the Relations tab lists them (those with a title and a cover). */
    private suspend fun loadRelations(id: Int): List<RelationData>? = DefaultHeaders.tryWithSuspend {
        val query = GetRelationByIdQuery(graphql.Optional.of(Optional.Present(id)))
        holder.data.query(query).execute().data?.media?.relations?.nodes?.mapNotNull { node ->
            val title = node?.title ?: return@mapNotNull null
            val cover = node.coverImage ?: return@mapNotNull null
            RelationData(node.id, title, node.averageScore ?: 0, cover)
        }
    }

    /**
     * Loads the episodes of [media] from source [source] (once per source) into the media's
     * episodes, and gives the media again so that the Episodes tab shows them.
     */
    suspend fun loadEpisodes(source: Int, media: Media?) {
        media ?: return
        if (!episodesLoaded.containsKey(source)) {
            episodesLoaded[source] = watchSources?.loadEpisodesFromMedia(source, media) ?: return
        }
        showEpisodes(media, source)
    }

    /**
     * The user chose [selected] on the source search for media [id] and source [index]: the source
     * remembers it, and its episodes replace those shown.
     */
    suspend fun loadSource(id: Int, selected: CharacterInfo, index: Int) {
        val sources = watchSources ?: return
        sources.getParser(index).saveEpisode(id, selected, true)
        episodesLoaded[index] = sources.loadEpisodes(index, selected.url, selected.headers)
        showEpisodes(media.value ?: return, index)
    }

    private fun showEpisodes(media: Media, source: Int) {
        media.mediaInfo?.episodes = LinkedHashMap(episodesLoaded[source] ?: return)
        mediaData.postValue(media)
    }

    /**
     * Opens the server selector for episode [episodeNumber] of [media], unless one is open. [launch]
     * and [previous] are not used by the selector.
     */
    fun loadEpisode(
        media: Media,
        episodeNumber: String,
        manager: FragmentManager,
        @Suppress("UNUSED_PARAMETER") launch: Boolean = true,
        @Suppress("UNUSED_PARAMETER") previous: String? = null,
    ) {
        Handler(Looper.getMainLooper()).post {
            if (manager.findFragmentByTag("dialog") == null && !manager.isDestroyed) {
                val info = media.mediaInfo
                if (info?.episodes?.get(episodeNumber) == null) {
                    AppLog.showMessage("Episode $episodeNumber not found")
                    return@post
                }
                info.selectedEpisode = episodeNumber
                media.selectedOptions = loadSelected(media)
                SelectorDialogFragment().show(manager, "dialog")
            }
        }
    }

    /**
     * Finds the servers of [episode] on source [source] and their videos, telling the episode's
     * extractor callback of each server found; [post] then gives the episode to play.
     */
    suspend fun loadSourceVideos(episode: Episode, source: Int, post: Boolean = true) {
        if (!episode.extractorsLoaded || episode.extractors.isNullOrEmpty()) {
            val found = ArrayList<VideoExtractor>()
            episode.extractors = found
            val parser = watchSources?.getParser(source)
            if (parser != null) {
                LoadByVideoServers(parser, episode.url, emptyMap()) { extractor ->
                    if (extractor.videos.isNotEmpty()) {
                        found.add(extractor)
                        episode.extractorCallback?.invoke(extractor)
                    }
                }.run()
            }
            episode.extractorCallback = null
            if (found.isNotEmpty()) episode.extractorsLoaded = true
        }
        if (post) onEpisodeClick(episode, "loadSourceVideos")
    }

    /** The selector's name for [loadSourceVideos]. */
    suspend fun loadSource(episode: Episode, source: Int, post: Boolean = true) =
        loadSourceVideos(episode, source, post)

    /**
     * Loads only the saved server of [selected] for [episode]; [post] then gives the episode to
     * play. False when there is no saved server or it is not found.
     */
    suspend fun loadServerVideo(episode: Episode, selected: Selected, post: Boolean = true): Boolean {
        if (episode.extractors.isNullOrEmpty()) {
            val server = selected.server ?: return false
            val parser = watchSources?.getParser(selected.source) ?: return false
            val extractor = LoadSingleVideoServer(parser, episode.url, emptyMap(), server).run() ?: return false
            episode.extractors = mutableListOf(extractor)
            episode.extractorsLoaded = false
        }
        if (post) onEpisodeClick(episode, "loadServerVideo")
        return true
    }

    /** Gives [episode] to the episode observers once; [who] names the caller in the log. */
    fun onEpisodeClick(episode: Episode?, who: String) {
        AppLog.log("Episode ${episode?.number} from $who")
        episodeState.postValue(episode)
        MainScope().launch(Dispatchers.Main) { episodeState.value = null }
    }

    companion object {
        private fun key(mediaId: Int) = "${mediaId}_selected"

        /** The options saved for [media], or new ones (then saved). */
        @JvmStatic
        fun loadSelected(media: Media): Selected =
            AppLog.loadData<Selected>(key(media.id)) ?: Selected().also { saveSelected(media.id, it, null) }

        @JvmStatic
        fun createSelectedOptions(media: Media): Selected = loadSelected(media)

        /** Saves the options chosen for media [mediaId]. */
        @JvmStatic
        fun saveSelected(mediaId: Int, selected: Selected, context: Context?) {
            AppLog.saveData(context, selected, key(mediaId))
        }

        @JvmStatic
        fun saveOptions(mediaId: Int, selected: Selected, activity: FragmentActivity?) =
            saveSelected(mediaId, selected, activity)

        @JvmStatic
        fun saveSelectedOptions(mediaId: Int, selected: Selected, @Suppress("UNUSED_PARAMETER") manager: FragmentManager?) =
            saveSelected(mediaId, selected, null)
    }
}
