/*
 * SanitizeInput passes the player view's current episode to the VideoExtractor's onEpisodeLoaded.
 * Because it is a suspend function, it must run inside a coroutine.
 */
package com.bririlor.animeapp.ui.view

import app.anime.parsers.VideoExtractor

class PlayerInitCoroutine(private val exoController: VideoExtractor, private val exoView: ExoplayerView) {

    suspend fun SanitizeInput() {
        val episode = exoView.currentEpisode
        exoController.onEpisodeLoaded(episode)
    }
}
