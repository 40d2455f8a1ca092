package app.ui.episode

// Hands the source of the tapped row to the model
suspend fun sourceSelect(self: SourceAdapter, holder: SourceAdapter.SourceViewHolder) {
    // The position is read when this runs, not when the row was bound.
    val selected = self.sources[holder.bindingAdapterPosition]
    // This cast throws ClassCastException unless self is a DetailsCharacterAdapter.
    val detailsCharacterAdapter = self as DetailsCharacterAdapter
    detailsCharacterAdapter.model.loadSource(detailsCharacterAdapter.id, selected, detailsCharacterAdapter.index)
}
