/*
 * Watches scrolling in the search grid to request the next page at the bottom and to show or hide
 * a floating first card. The shared BooleanRef records whether that card is shown.
 * SearchScreen.updateUi reads the same flag, and a delayed coroutine checks it again.
 */
package app.ui.search

import android.view.View
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bririlor.animeapp.ui.screen.search.SearchScreen
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchScrollListener2(
    private val screen: SearchScreen,
    private val layoutManager: GridLayoutManager,
    private val state: Ref.BooleanRef
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // A false result for direction 1 means the list cannot scroll further down, so the bottom
        // is reached.
        val canScrollVertically = recyclerView.canScrollVertically(1)

        if (!canScrollVertically && screen.viewModel().currentState().hasNextPage && screen.viewModel().currentState().results.isNotEmpty() && !screen.isLoadingMore) {
            // Set before launching, so further scroll callbacks do not start duplicate loads while
            // the flag stays set.
            screen.isLoadingMore = true
            // Off the main thread, the view model's current state is handed back to updateState.
            screen.lifecycleScope.launch(Dispatchers.IO) {
                screen.viewModel().updateState(screen.viewModel().currentState())
            }
        }

        val firstItemPosition = layoutManager.findFirstVisibleItemPosition()
        // Triggers once the first visible position is 2 or more. The flag keeps it from repeating
        // until the list returns to the top.
        if (firstItemPosition > 1 && !state.element)  {
            (screen.scrollFrame!!.firstView as CardView).visibility = View.VISIBLE
            state.element = true
            SearchScreen.updateUi(state, screen)
        }

        // At the top, the flag is cleared at once. The card is hidden only if, 300 ms later,
        // scrolling has not set the flag again.
        if (!recyclerView.canScrollVertically(-1)) {
            state.element = false
            SearchScreen.updateUi(state, screen)
            screen.lifecycleScope.launch {
                delay(300)
                if (!state.element) {
                    (screen.scrollFrame!!.firstView as CardView).visibility = View.GONE
                }
            }
        }

    }
}
