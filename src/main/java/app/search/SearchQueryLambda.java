/*
 * One-argument callback that runs SearchHistoryAdapter.submitSearch with the captured header
 * binding, adapter and flags. The incoming string is only checked for null; submitSearch receives
 * the binding, adapter and flags, not the string.
 */
package app.search;

import com.bririlor.animeapp.databinding.ItemSearchHeaderBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchQueryLambda extends Lambda implements Function1 {
    public final ItemSearchHeaderBinding binding;
    /**
     * Nullable flag, forwarded as is to submitSearch along with force.
     */
    public final Boolean keepOpen;
    public final SearchHistoryAdapter host;
    public final boolean force;

    public SearchQueryLambda(ItemSearchHeaderBinding binding, SearchHistoryAdapter host, Boolean keepOpen, boolean force) {
        super(1);
        this.host = host;
        this.binding = binding;
        this.keepOpen = keepOpen;
        this.force = force;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((String) obj, "it");
        Boolean bool = this.keepOpen;
        boolean z = this.force;
        SearchHistoryAdapter.submitSearch(binding, host, bool, z);
        return Unit.INSTANCE;
    }
}
