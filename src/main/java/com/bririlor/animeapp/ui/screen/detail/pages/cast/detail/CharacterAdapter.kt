package com.bririlor.animeapp.ui.screen.detail.pages.cast.detail

import androidx.fragment.app.FragmentActivity
import app.anime.ui.MediaCardAdapter
import app.data.Character

/** The media a character appears in, as cards filling the character page's grid. */
class CharacterAdapter(activity: FragmentActivity, character: Character) : MediaCardAdapter(activity, true) {
    init {
        setItems(character.roles ?: emptyList())
    }
}
