/*
 * Runnable that calls SearchHistoryAdapter.submitSearch with the captured header binding, adapter
 * and flags, so a search can be queued as a task rather than run in place.
 */
package app.search;

import com.bririlor.animeapp.databinding.ItemSearchHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRunnable implements Runnable {
    public final ItemSearchHeaderBinding binding;
    public final Boolean keepOpen;
    public final SearchHistoryAdapter host;
    public final boolean force;

    public SearchRunnable(ItemSearchHeaderBinding binding, SearchHistoryAdapter host , Boolean bool, boolean z) {
        this.host = host;
        this.binding = binding;
        this.keepOpen = bool;
        this.force = z;
    }

    @Override
    public final void run() {
        SearchHistoryAdapter host = this.host;
        // Null checks on the adapter and binding happen when run executes, not at construction, so
        // a null is only reported when the task runs.
        Intrinsics.checkNotNullParameter(host, "this$0");
        ItemSearchHeaderBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$binding");
        SearchHistoryAdapter.submitSearch(binding, host, keepOpen, force);
    }
}
