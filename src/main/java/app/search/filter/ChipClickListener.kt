package app.search.filter

import com.google.android.material.chip.Chip

/**
 * Binds one tag chip of the filter sheet: checked when its tag is selected, and checking or
 * unchecking it adds or removes the tag.
 */
class ChipClickListener(private val sheet: SearchFilterSheet) : (Chip) -> Unit {
    override fun invoke(chip: Chip) {
        val tag = chip.text.toString()
        chip.setOnCheckedChangeListener(null)
        chip.isChecked = tag in sheet.selectedTags
        chip.setOnCheckedChangeListener { _, checked ->
            sheet.selectedTags = if (checked) sheet.selectedTags + tag else sheet.selectedTags - tag
        }
    }
}
