package com.bririlor.animeapp.app.ui.extras

/** Skip times of an episode: the openings and endings the player can jump over. */
object SkipTimes {
    /** One skippable part of an episode. */
    class Stamp(@JvmField val interval: Interval)

    /** Start and end of a skippable part, in seconds from the start of the episode. */
    class Interval(@JvmField val startTime: Double, @JvmField val endTime: Double)
}
