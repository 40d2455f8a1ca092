package app.backup.model

import android.text.InputFilter
import android.text.Spanned
import android.widget.AutoCompleteTextView

/**
 * Accepts an edit only while the number it makes is between [min] and [max]. When the number
 * reaches [max] and a status field is given, the status becomes COMPLETED (the last episode).
 */
class MinMaxInputFilter(
    private val min: Double,
    private val max: Double,
    private val status: AutoCompleteTextView?
) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val text = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        if (text.isEmpty()) return null
        val value = text.toDoubleOrNull() ?: return ""
        if (value < min || value > max) return ""
        if (value == max && status != null) status.setText("COMPLETED", false)
        return null
    }
}
