package app.search.filter

/**
 * The Format page of the filter pager: the picked format becomes the sheet's selected format.
 */
class FilterCancelListener(private val sheet: SearchFilterSheet) : (String) -> Unit {
    override fun invoke(format: String) {
        sheet.selectedFormat = format
    }
}
