package com.bririlor.animeapp.app.ui.listener

import android.content.Context
import app.model.ThemeModel
import com.bririlor.animeapp.ui.screen.profile.page.theme.ThemeScreen

/**
 * A theme picked on the theme screen: its title is saved where ThemeAdapter reads the current
 * theme (preferences "Sozo", key "theme"), and the activity is recreated with it.
 */
class ThemeChangeListener(private val screen: ThemeScreen) : (ThemeModel, Int) -> Unit {
    override fun invoke(theme: ThemeModel, position: Int) {
        screen.requireContext().getSharedPreferences("Sozo", Context.MODE_PRIVATE).edit()
            .putString("theme", theme.title).apply()
        screen.requireActivity().recreate()
    }
}
