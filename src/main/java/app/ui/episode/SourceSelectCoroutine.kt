package app.ui.episode

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Hands the source of the tapped row to the model
suspend fun sourceSelect(self: CharacterAdapter, holder: CharacterAdapter.CharacterViewHolder) {
    // The position is read when this runs, not when the row was bound.
    val selected = self.sources[holder.bindingAdapterPosition]
    // This cast throws ClassCastException unless self is a DetailsCharacterAdapter.
    val detailsCharacterAdapter = self as DetailsCharacterAdapter
    detailsCharacterAdapter.model.loadSource(detailsCharacterAdapter.secondId, selected, detailsCharacterAdapter.firstId)
}

/**
 * The launch block `{ sourceSelect(adapter, holder) }` as the Java callers construct it
 * (ClickDispatcher case 2). The continuation they pass is always null; a function object needs
 * none.
 */
class SourceSelectCoroutine(
    private val adapter: CharacterAdapter,
    private val holder: CharacterAdapter.CharacterViewHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sourceSelect(adapter, holder)
}
