package app.anime.parsers

import app.backup.model.VideoSource

/**
 * One episode in a show's episode list, as a parser's getVideoServers reads it: [name] is the
 * episode number as the site numbers it (the key of the episode map), [url] the episode page.
 */
class Video(
    @JvmField val name: String,
    @JvmField val url: String,
    @JvmField val thumbnail: VideoSource?,
    @JvmField val subtitle: String?,
    @JvmField val title: String?,
    @JvmField val dub: Boolean,
    @JvmField val type: String?
)
