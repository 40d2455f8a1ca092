/*
 * Callback that reloads a tag list from its source's current search state and redraws it in full.
 * It then marks the search history as expanded and refreshes it.
 */
package app.search;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SearchResetLambda extends Lambda implements Function0 {
    public final SearchHistoryAdapter.TagAdapter holder;
    public final SearchHistoryAdapter host;

    public SearchResetLambda(SearchHistoryAdapter.TagAdapter tagAdapter, SearchHistoryAdapter searchHistoryAdapter) {
        super(0);
        this.holder = tagAdapter;
        this.host = searchHistoryAdapter;
    }

    @Override
    public final Object invoke() {
        SearchHistoryAdapter.TagAdapter holder = this.holder;
        // The whole tag list is replaced, so a full notifyDataSetChanged is used rather than
        // per-item notifications.
        holder.tags = holder.source.searchState().tags();
        holder.notifyDataSetChanged();
        SearchHistoryAdapter host = this.host;
        // The expanded flag is set first, so refreshHistory runs with it already true.
        host.historyExpanded = true;
        host.refreshHistory();
        return Unit.INSTANCE;
    }
}
