package app.anilist.repo

import app.model.AniListMedia
import app.model.Episodes
import app.model.FuzzyDate
import app.model.Genre
import app.model.MediaCoverImage
import app.model.MediaTitle
import app.model.Message
import app.model.User
import app.model.UserAvatar

/*
 * Kotlin forms of the constructors of the app.model data classes, with named parameters and
 * defaults, for the builders of this package (GetReviewCoroutine,
 * GetMessagesCoroutine). The models are Java classes, whose constructors take no named
 * arguments; a call such as `User(id = …, name = …, avatar = …)` in this package resolves to the
 * function below.
 */

internal fun User(
    id: Int = 0,
    name: String = "",
    about: String = "",
    avatar: UserAvatar = app.model.UserAvatar(),
    bannerImage: String = "",
    isFollowing: Boolean = false,
    isFollower: Boolean = false,
    isBlocked: Boolean = false,
    unreadCount: Int = 0,
    siteUrl: String = "",
    donatorTier: Int = 0,
    donatorBadge: String = "",
): User = app.model.User(id, name, about, avatar, bannerImage, isFollowing, isFollower, isBlocked, unreadCount, siteUrl,
    donatorTier, donatorBadge)

internal fun UserAvatar(large: String = "", medium: String = ""): UserAvatar = app.model.UserAvatar(large, medium)

internal fun MediaTitle(
    romaji: String = "",
    english: String = "",
    native: String = "",
    userPreferred: String = "",
): MediaTitle = app.model.MediaTitle(romaji, english, native, userPreferred)

internal fun MediaCoverImage(extraLarge: String = "", large: String = "", medium: String = ""): MediaCoverImage =
    app.model.MediaCoverImage(extraLarge, large, medium)

internal fun AniListMedia(
    idAniList: Int = 0,
    idMal: Int? = null,
    title: MediaTitle = app.model.MediaTitle(),
    type: app.anilist.model.MediaType? = null,
    format: app.anilist.model.MediaFormat? = null,
    status: app.anilist.model.MediaStatus? = null,
    nextAiringEpisode: Int? = null,
    description: String = "",
    startDate: FuzzyDate? = null,
    endDate: FuzzyDate? = null,
    season: anilist.response.MediaSeason? = null,
    seasonYear: Int? = null,
    episodes: Int? = null,
    duration: Int? = null,
    chapters: Int? = null,
    volumes: Int? = null,
    countryOfOrigin: String? = null,
    isLicensed: Boolean? = null,
    source: response.MediaSource? = null,
    streamingEpisodes: List<Episodes>? = null,
    coverImage: MediaCoverImage = app.model.MediaCoverImage(),
    bannerImage: String = "",
    genres: List<Genre> = emptyList(),
    synonyms: List<String> = emptyList(),
    averageScore: Int = 0,
    meanScore: Int = 0,
    popularity: Int = 0,
    trending: Int = 0,
    favourites: Int = 0,
    isFavourite: Boolean = false,
    isAdult: Boolean = false,
    siteUrl: String = "",
    mediaListEntry: Int = 0,
): AniListMedia = app.model.AniListMedia(idAniList, idMal, title, type, format, status, nextAiringEpisode, description, startDate,
    endDate, season, seasonYear, episodes, duration, chapters, volumes, countryOfOrigin, isLicensed, source,
    streamingEpisodes, coverImage, bannerImage, genres, synonyms, averageScore, meanScore, popularity, trending,
    favourites, isFavourite, isAdult, siteUrl, mediaListEntry)

/** `Message(id, senderUserId, message, createdAt, recipient, messenger, parentId, replies)` by its callers' names. */
internal fun Message(
    id: Int,
    userId: Int,
    content: String,
    timestamp: Int,
    recipient: Message.User,
    messenger: Message.User,
    parentId: Int?,
    replies: List<Message.Reply>,
): Message = app.model.Message(id, userId, content, timestamp, recipient, messenger, parentId, replies)

/** `Message.User(id, name, avatarLarge, avatarMedium)` by its callers' names. */
internal fun MessageUser(id: Int, name: String, avatar: String, avatarMedium: String): Message.User =
    app.model.Message.User(id, name, avatar, avatarMedium)

/** `Message.Reply(id, message, createdAt, user)` by its callers' names. */
internal fun MessageReply(id: Int, text: String, createdAt: Int, user: Message.User): Message.Reply =
    app.model.Message.Reply(id, text, createdAt, user)
