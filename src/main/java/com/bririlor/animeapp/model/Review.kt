package com.bririlor.animeapp.model

import app.anilist.model.MediaType
import app.model.AniListMedia
import app.model.User
import java.io.Serializable

/**
 * One AniList review as the home reviews list holds it and the review reader shows it. It is put
 * in the reader's arguments under "review", so it is java.io.Serializable with what it holds.
 */
data class Review(
    val id: Int,
    val userId: Int,
    val mediaId: Int,
    val mediaType: MediaType?,
    val summary: String,
    /** Review text in AniList markdown. */
    val body: String,
    val rating: Int,
    val ratingAmount: Int,
    /** Score on a 0 to 100 scale. */
    val score: Int,
    val user: User,
    val media: AniListMedia,
    /** When the review was written, in epoch seconds. */
    val createdAt: Int = 0,
) : Serializable {

    /** The review's page on AniList. */
    @JvmField
    val url: String = "https://anilist.co/review/$id"

    /** What "copy link" copies: the review's page. */
    val text: String
        get() = url
}
