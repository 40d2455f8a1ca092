/*
 * Prefetches items just past the visible edge of a LinearLayoutManager list during slow scrolls.
 * Each callback compares the visible positions with the previous ones to pick a direction. It then
 * asks the page producer for up to two positions beyond that edge, skipping any that the previous
 * callback already requested.
 */
package app.paging

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class PagingScrollListener<P>(
    private val adapter: BaseDataAdapter<*, *, *, *, P, *>,
    private val pageProducer: BasePageProducer<P>,
) : RecyclerView.OnScrollListener() {

    private var currentRange = IntRange.EMPTY
    private var pendingRange: IntProgression = currentRange
    private var itemCount = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) = Unit

    /*
     * Requests the positions next to the visible range, in the scroll direction,
     * that were not already requested by the previous scroll.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dx == 0 && dy == 0) return

        // Fast scrolls are ignored.
        if (abs(dx) > 75 || abs(dy) > 75) {
            return
        }

        itemCount = recyclerView.adapter?.itemCount ?: 0
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        val up = layoutManager.findFirstVisibleItemPosition()
        val down = layoutManager.findLastVisibleItemPosition()

        if (up == RecyclerView.NO_POSITION
            || up >= itemCount
            || down == RecyclerView.NO_POSITION
            || down >= itemCount
        ) {
            currentRange = IntRange.EMPTY
            pendingRange = currentRange
            return
        }

        val range = up..down
        if (range == currentRange) return

        // Upward is chosen only when the first visible position did not move past the old first
        // one and the last one did not grow.
        val goingDown = if (up <= currentRange.first) {
            range.last > currentRange.last
        } else {
            true
        }

        val pageStart = when {
            goingDown -> down + 1
            else -> up - 1
        }
        val pageEnd = pageStart + if (goingDown) 1 else -1

        val bindStart = min(itemCount - 1, max(pageStart, 0))
        val bindEnd = min(itemCount - 1, max(pageEnd, 0))
        // Clamping can collapse both ends. At the top, up = 0 gives -1 and -2, and both clamp to
        // 0.
        val bindProgression = IntProgression.fromClosedRange(bindStart, bindEnd, if (goingDown) 1 else -1)

        // Example: visible 10..15 going down requests 16 and 17. A next callback with 11..16
        // targets 17..18 and, after subtracting 16..17, requests only 18.
        for (i in bindProgression subtract pendingRange) {
            pageProducer.requestPageAsync(i, adapter.getItem(max(i, 0)) ?: continue)
        }

        currentRange = range
        pendingRange = bindProgression
    }
}
