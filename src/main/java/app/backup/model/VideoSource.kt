package app.backup.model

import java.io.Serializable

/**
 * A file on a source site (a video, or an episode's thumbnail): its address and the headers that a
 * request for it must carry. Kept inside cached episodes, so it is Serializable.
 */
class VideoSource @JvmOverloads constructor(
    @JvmField val url: String,
    @JvmField val headers: Map<String, String>? = null
) : Serializable
