/*
 * Requests the next page of results when the list has scrolled to its bottom.
 */
package app.ui.allanime;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import gf.i_2;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PaginationListener extends RecyclerView.OnScrollListener {
    public final AllAnimeFragment fragment;

    public PaginationListener(AllAnimeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrolled(RecyclerView v, int dx, int dy) {
        i_2.f(v, "v");
        // False when nothing lies below the visible items, which also holds for a list shorter
        // than the view.
        if (!v.canScrollVertically(1)) {
            AllAnimeFragment fragment = this.fragment;
            if (fragment.getViewModel().getSearchResults().hasNextPage) {
                // Skips when no results have loaded yet or while ReloadCoroutine has pendingLoad
                // set, so paging never runs during a reload.
                if (!fragment.getViewModel().getSearchResults().results.isEmpty() && !fragment.pendingLoad) {
                    // Tied to the fragment's lifecycle scope, so the launch is cancelled if that
                    // lifecycle is destroyed first.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadNextPageCoroutine(fragment, null));
                }
            }
        }
    }
}
