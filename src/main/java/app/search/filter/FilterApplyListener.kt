package app.search.filter

/**
 * The Genre page of the filter pager: its checked genres become the sheet's selected genres.
 */
class FilterApplyListener(private val sheet: SearchFilterSheet) : (List<String>) -> Unit {
    override fun invoke(genres: List<String>) {
        sheet.selectedGenres = ArrayList(genres)
    }
}
