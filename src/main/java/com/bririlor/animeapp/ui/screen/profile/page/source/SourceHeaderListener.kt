package com.bririlor.animeapp.ui.screen.profile.page.source

import app.anilist.media.AppLog

/**
 * A source link chosen on the sources page: it is saved as the selected source under [KEY].
 */
class SourceHeaderListener(private val page: SourcePage) : (String) -> Unit {
    override fun invoke(link: String) {
        AppLog.saveData(page.requireContext(), link, KEY)
    }

    companion object {
        const val KEY = "selectedSource"
    }
}
