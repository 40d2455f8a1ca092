package ui.list.bottomsheet

import android.view.View
import android.widget.AutoCompleteTextView
import com.bririlor.animeapp.R
import kotlin.jvm.internal.Ref

/**
 * The "+1" button of the list editor: one more episode watched, up to the episode count when it
 * is known. A planned entry becomes current with it, and the last episode completes the entry.
 * [statusList] is R.array.status (PLANNING, CURRENT, COMPLETED, ...).
 */
class IncrementClickListener(
    private val fragment: MediaListDialogSmallFragment,
    private val statusList: Array<String>,
    private val maxProgress: Ref.ObjectRef<Int>,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val root = fragment.requireView()
        val status = root.findViewById<AutoCompleteTextView>(R.id.mediaListStatus)
        val progress = root.findViewById<AutoCompleteTextView>(R.id.mediaListProgress)
        if (status.text.toString() == statusList[0]) status.setText(statusList[1], false)
        val watched = progress.text.toString().toIntOrNull() ?: 0
        val max = maxProgress.element
        if (max == null || watched < max) progress.setText((watched + 1).toString())
        if (max != null && watched + 1 == max) status.setText(statusList[2], false)
    }
}
