/*
 * Asks the screen's view model to load the character held by the screen.
 */
package app.ui.castdetail

import com.bririlor.animeapp.ui.screen.detail.pages.cast.detail.CastDetailScreen

class CastCharacterLoader(
    private val screen: CastDetailScreen
) {
    suspend fun load() {
        screen.viewModel.loadCharacter(screen.character)
    }
}
