/*
 * Reloads video for an episode through the player's details view model. It takes the server path
 * when ExoplayerView.media has a server selected and otherwise the source path. The !! throws if
 * media has no selection.
 */
package com.bririlor.animeapp.ui.view

import anilist.response.Episode
import app.data.Selected as SelectedOptions

class ProgressUpdateCoroutine(private val exoplayerView: ExoplayerView, private val watchStatus: Episode, private val selectedEpisode: SelectedOptions) {

    suspend fun SanitizeInput() {
        if (ExoplayerView.media.selected!!.server!=null) exoplayerView.detailsViewModel.loadServerVideo(watchStatus, selectedEpisode, false)
        else exoplayerView.detailsViewModel.loadSourceVideos(watchStatus, selectedEpisode.source, false)
    }
}
