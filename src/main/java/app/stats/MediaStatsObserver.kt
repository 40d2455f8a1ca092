/*
 * Turns the full media query result into a status-distribution panel. On the first successful
 * ApiResult it gives the ranking list a RankingAdapter and inflates a layout with one row per list
 * status plus a pie chart. It fills both from the same list of status entries and appends the
 * layout to the given LinearLayout. The observer shares the fragment's binding and statsAdded
 * flag, so it must be built after the fragment's view binding exists; once the flag is set, later
 * emissions do nothing. Error and Loading results leave the screen untouched.
 */
package app.stats

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import app.anilist.media.GetFullDataByIdQuery
import app.anilist.model.MediaListStatus
import app.backup.model.ApiResult
import app.backup.model.StatusEntry
import app.ranking.RankingAdapter
import app.ui.binding.ScrollConstraintBinding
import app.anilist.media.AppLog.formatToString
import com.bririlor.animeapp.R
import com.bririlor.animeapp.media.Media
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry

class MediaStatsObserver(
    private val fragment: StatisticsFragment,
    private val binding: ScrollConstraintBinding,
    private val parent: LinearLayout,
    val media: Media
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A value that is not an ApiResult makes this cast throw ClassCastException; the generic
        // argument is not checked at runtime.
        val m = value as ApiResult<GetFullDataByIdQuery.Data>

        when (m) {
            is ApiResult.Success -> {
                // statsAdded lives on the fragment, so after one panel has been added, a repeated
                // Success emission (such as LiveData re-delivering its last value to a new
                // observer) returns here instead of appending a second panel.
                if (fragment.statsAdded)
                    return
                // Inside apply, unqualified binding and statsAdded resolve to the fragment's
                // members, which is why the observer's own binding is reached through
                // this@MediaStatsObserver.
                fragment.apply {
                    val data = m.data.media
                    (this@MediaStatsObserver.binding.contentGroup as androidx.recyclerview.widget.RecyclerView).adapter = RankingAdapter(data?.rankings as ArrayList<GetFullDataByIdQuery.Ranking>)
                    // Throws if the fragment's binding has been cleared; here it is only used to
                    // reach a context for theme lookups.
                    val fragmentBinding = fragment.binding!!
                    // Inflated with attachToRoot false so the views can be filled first; the
                    // layout joins parent only at the end of this block.
                    val layout = LayoutInflater.from(parent.context).inflate(R.layout.layout_media_status_distribution, parent, false)
                    val statsPieChartContainer = layout.findRequiredView<ConstraintLayout>(R.id.mediaStatsChart)
                    // Views that are not used further are only checked for presence
                    statsPieChartContainer.findRequiredView<TextView>(R.id.scoreTitle)
                    val statsPieChart = statsPieChartContainer.findRequiredView<PieChart>(R.id.statsPieChart)
                    val mediaStatsCompletedIcon = layout.findRequiredView<ImageView>(R.id.mediaStatsCompletedIcon)
                    val mediaStatsCompletedLabel = layout.findRequiredView<TextView>(R.id.mediaStatsCompletedLabel)
                    layout.findRequiredView<View>(R.id.mediaStatsCompletedLayout)
                    val mediaStatsCompletedText = layout.findRequiredView<TextView>(R.id.mediaStatsCompletedText)

                    val mediaStatsCurrentIcon = layout.findRequiredView<ImageView>(R.id.mediaStatsCurrentIcon)
                    val mediaStatsCurrentLabel = layout.findRequiredView<TextView>(R.id.mediaStatsCurrentLabel)
                    layout.findRequiredView<View>(R.id.mediaStatsCurrentLayout)
                    val mediaStatsCurrentText = layout.findRequiredView<TextView>(R.id.mediaStatsCurrentText)

                    val mediaStatsDroppedIcon = layout.findRequiredView<ImageView>(R.id.mediaStatsDroppedIcon)
                    val mediaStatsDroppedLabel = layout.findRequiredView<TextView>(R.id.mediaStatsDroppedLabel)
                    layout.findRequiredView<View>(R.id.mediaStatsDroppedLayout)
                    val mediaStatsDroppedText = layout.findRequiredView<TextView>(R.id.mediaStatsDroppedText)

                    val mediaStatsPausedIcon = layout.findRequiredView<ImageView>(R.id.mediaStatsPausedIcon)
                    val mediaStatsPausedLabel = layout.findRequiredView<TextView>(R.id.mediaStatsPausedLabel)
                    layout.findRequiredView<View>(R.id.mediaStatsPausedLayout)
                    val mediaStatsPausedText = layout.findRequiredView<TextView>(R.id.mediaStatsPausedText)

                    val mediaStatsPlanningIcon = layout.findRequiredView<ImageView>(R.id.mediaStatsPlanningIcon)
                    val mediaStatsPlanningLabel = layout.findRequiredView<TextView>(R.id.mediaStatsPlanningLabel)
                    layout.findRequiredView<View>(R.id.mediaStatsPlanningLayout)
                    val mediaStatsPlanningText = layout.findRequiredView<TextView>(R.id.mediaStatsPlanningText)

                    // One StatusEntry is built per statusDistribution item, in the order received,
                    // and the same list later drives both the pie slices and their colors, so
                    // slice i always gets color i. A null item or a null amount throws; a missing
                    // media, stats or distribution gives an empty list and an empty chart.
                    val statusEntries = data?.stats?.statusDistribution?.map { statusEntry ->
                        val status = statusEntry!!.status
                        // Statuses without a fixed label fall back to their enum name split on
                        // underscores, with each word capitalised, so a constant named FOO_BAR
                        // would read "Foo Bar"; a null status gives an empty label.
                        val label = when (status) {
                            MediaListStatus.CURRENT -> "Watching"
                            MediaListStatus.PLANNING -> "Planning"
                            MediaListStatus.COMPLETED -> "Completed"
                            MediaListStatus.DROPPED -> "Dropped"
                            MediaListStatus.PAUSED -> "Paused"
                            MediaListStatus.REPEATING -> "Rewatching"
                            else -> status?.name?.split("_")?.joinToString(" ") { word ->
                                word.lowercase().replaceFirstChar { it.uppercase() }
                            } ?: ""
                        }
                        // A null status maps to a null color, which both the icon tint below and
                        // the chart colors replace with the theme's colorOnPrimary; any other
                        // unlisted status reuses the CURRENT color, and REPEATING shares
                        // COMPLETED's color.
                        val colorHex = when (status) {
                            MediaListStatus.CURRENT -> "#68D639"
                            MediaListStatus.PLANNING -> "#02A9FF"
                            MediaListStatus.COMPLETED -> "#9256F3"
                            MediaListStatus.DROPPED -> "#F779A4"
                            MediaListStatus.PAUSED -> "#E85D75"
                            MediaListStatus.REPEATING -> "#9256F3"
                            null -> null
                            else -> "#68D639"

                        }
                        // This tint is used only for the row icons; the pie colors are resolved
                        // again from StatusEntry.color further down, using the same null rule.
                        val colorStateList = ColorStateList.valueOf(
                            if (colorHex == null) {
                                val typedValue = TypedValue()
                                fragmentBinding.root.context.theme.resolveAttribute(R.attr.colorOnPrimary, typedValue, true)
                                typedValue.data
                            } else {
                                Color.parseColor(colorHex)
                            }
                        )
                        val tabValue = statusEntry.amount!!
                        val tabText = tabValue.formatToString()
                        StatusEntry(
                            color = colorHex,
                            label = label,
                            amount = tabValue
                        ).also {
                            // Each matched status fills its own row; REPEATING, null and any other
                            // status get no row but still appear as a pie slice. If a status
                            // appears twice, the later entry overwrites that row.
                            when (statusEntry.status) {
                                MediaListStatus.CURRENT -> {
                                    mediaStatsCurrentIcon.setImageTintList(colorStateList)
                                    mediaStatsCurrentLabel.text = label
                                    mediaStatsCurrentText.text = tabText
                                }

                                MediaListStatus.PLANNING -> {
                                    mediaStatsPlanningIcon.setImageTintList(colorStateList)
                                    mediaStatsPlanningLabel.text = label
                                    mediaStatsPlanningText.text = tabText
                                }

                                MediaListStatus.COMPLETED -> {
                                    mediaStatsCompletedIcon.setImageTintList(colorStateList)
                                    mediaStatsCompletedLabel.text = label
                                    mediaStatsCompletedText.text = tabText
                                }

                                MediaListStatus.DROPPED -> {
                                    mediaStatsDroppedIcon.setImageTintList(colorStateList)
                                    mediaStatsDroppedLabel.text = label
                                    mediaStatsDroppedText.text = tabText
                                }

                                MediaListStatus.PAUSED -> {
                                    mediaStatsPausedIcon.setImageTintList(colorStateList)
                                    mediaStatsPausedLabel.text = label
                                    mediaStatsPausedText.text = tabText
                                }

                                else -> {}
                            }
                        }
                    } ?: emptyList()

                    // Pie chart entries
                    val statsChartEntry = statusEntries.map {
                        // Amounts become float slice sizes, and each slice takes its share of the
                        // total, so amounts of 30 and 10 give slices of 75% and 25%.
                        PieEntry(it.amount.toFloat(), it.label)
                    }

                    // Pie dataset
                    val statsDataSet = PieDataSet(statsChartEntry, "")

                    // isNullOrBlank catches the null color of a null status; the hex strings
                    // listed above are never blank, so Color.parseColor only sees valid values.
                    statsDataSet.colors = statusEntries.map {
                        if (it.color.isNullOrBlank()) {
                            val typedValue = TypedValue()
                            fragmentBinding.root.context.theme.resolveAttribute(R.attr.colorOnPrimary, typedValue, true)
                            typedValue.data
                        } else {
                            Color.parseColor(it.color)
                        }
                    }
                    val statsData = PieData(statsDataSet)
                    // Turns off the numeric text on every slice; the counts are shown in the
                    // status rows instead.
                    statsData.dataSets.forEach {
                        it.setDrawValues(false)
                    }
                    // Transparent hole, no entry labels, no touch handling, no description and no
                    // legend, since the rows above carry the labels and counts.
                    statsPieChart.setHoleColor(ContextCompat.getColor(statsPieChart.context, android.R.color.transparent))
                    statsPieChart.setDrawEntryLabels(false)
                    statsPieChart.setTouchEnabled(false)
                    statsPieChart.description.isEnabled = false
                    statsPieChart.legend.isEnabled = false
                    // Assigning data does not redraw the chart; invalidate makes it draw the new
                    // slices.
                    statsPieChart.data = statsData
                    statsPieChart.invalidate()
                    // The flag is set only after the panel is attached, so an exception anywhere
                    // above leaves it false and the next Success emission tries again.
                    parent.addView(layout)
                    statsAdded = true
                }
            }
            is ApiResult.Error -> Unit
            is ApiResult.Loading -> Unit
        }
    }
}
