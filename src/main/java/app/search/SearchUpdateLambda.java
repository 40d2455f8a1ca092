/*
 * Zero-argument callback that asks the owning SearchHistoryAdapter to refresh its history list,
 * then returns Unit.
 */
package app.search;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SearchUpdateLambda extends Lambda implements Function0 {
    /**
     * The adapter stays reachable for as long as this callback is held.
     */
    public final SearchHistoryAdapter host;

    public SearchUpdateLambda(SearchHistoryAdapter searchHistoryAdapter) {
        super(0);
        this.host = searchHistoryAdapter;
    }

    @Override
    public final Object invoke() {
        host.refreshHistory();
        return Unit.INSTANCE;
    }
}
