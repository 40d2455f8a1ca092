package app.search;

import core.UnitValue;

import functions.Function0;

import runtime.Lambda;

/**
 * No-argument callback that only calls refreshHistory on the host adapter.
 */
public final class SearchUpdateLambda extends Lambda implements Function0 {
    public final SearchHistoryAdapter host;

    public SearchUpdateLambda(SearchHistoryAdapter searchHistoryAdapter) {
        super(0);
        this.host = searchHistoryAdapter;
    }

    @Override
    public final Object invoke() {
        host.refreshHistory();
        return UnitValue.INSTANCE;
    }
}
