package app.search.filter

/**
 * The Sort page of the filter pager: the picked sort becomes the sheet's sort.
 */
class AdapterHelper(private val sheet: SearchFilterSheet) : (String) -> Unit {
    override fun invoke(sort: String) {
        sheet.sortBy = sort
    }
}
