package app.playback.events

import androidx.lifecycle.Observer
import anilist.response.Episode
import r7.SelectorDialogFragment

/**
 * List mode of the server selector: once the view model posts the loaded episode, the selector's
 * episode (its extractors now loaded) is written back at the selected episode of the media, as
 * the selector does itself for an episode loaded before. kind is the index the caller passes (17,
 * the only one).
 */
class EpisodeObserver(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val fragment: SelectorDialogFragment,
    private val episode: Episode,
) : Observer<Episode?> {
    override fun onChanged(value: Episode?) {
        if (value == null) return
        val anime = fragment.media!!.anime ?: return
        anime.episodes?.put(anime.selectedEpisode!!, episode)
    }
}
