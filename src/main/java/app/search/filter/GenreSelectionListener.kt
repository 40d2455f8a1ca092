package app.search.filter

/**
 * A year picked in the filter sheet's year list: it becomes the sheet's selected year.
 */
class GenreSelectionListener(private val sheet: SearchFilterSheet) : (String) -> Unit {
    override fun invoke(year: String) {
        sheet.selectedYear = year.toIntOrNull() ?: -1
    }
}
