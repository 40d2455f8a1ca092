package app.ui.binding

import android.view.View
import android.widget.ProgressBar
import android.widget.TableRow
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding

/**
 * The views of layout `detail_page` (the Details tab) that DetailFragment keeps after checking the
 * whole layout; built by DetailFragment.onCreateView.
 */
class DetailsBinding(
    val view: NestedScrollView,
    val averageScore: TextView,
    val containers: ConstraintLayout,
    val detailProgress: ProgressBar,
    val endDateTitle: TextView,
    val favoriteScoreCount: TextView,
    val meanScore: TextView,
    val mediaInfoDescription: TextView,
    val mediaTitleEnglish: TextView,
    val mediaTitleNative: TextView,
    val mediaTitleRomanji: TextView,
    val parentView: LinearLayoutCompat,
    val popularityScore: TextView,
    val producerTitle: TextView,
    val startDateTitle: TextView,
    val statusTitle: TextView,
    val studiosTitle: TextView,
    val synonymsRow1: TableRow,
    val synonymsTitle1: TextView,
    val synonymsTitle2: TextView,
    val synonymsTitle3: TextView,
) : ViewBinding {
    /** The description text, under the name the description toggle reads. */
    @JvmField val description: TextView = mediaInfoDescription

    override fun getRoot(): View = view
}
