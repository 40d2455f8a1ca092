/*
 * Callback that takes a chosen string, writes it into the search bar, then submits a search with
 * the captured binding, adapter and flags. setText notifies any TextWatcher on the field before
 * submitSearch is called here. If SearchTextWatcher is attached, its own submitSearch runs first.
 */
package app.search;

import android.widget.EditText;

import com.bririlor.animeapp.databinding.ItemSearchHeaderBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchTextLambda extends Lambda implements Function1 {
    public final ItemSearchHeaderBinding binding;
    public final Boolean keepOpen;
    public final SearchHistoryAdapter host;

    public final boolean force;

    public SearchTextLambda(ItemSearchHeaderBinding binding, SearchHistoryAdapter host, Boolean bool, boolean z) {
        super(1);
        this.binding = binding;
        this.host = host;
        this.keepOpen = bool;
        this.force = z;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(str, "it");
        ItemSearchHeaderBinding binding = this.binding;
        ((EditText) binding.searchBarText).setText(str);
        Boolean bool = this.keepOpen;
        boolean z = this.force;
        SearchHistoryAdapter.submitSearch(binding, this.host, bool, z);
        return Unit.INSTANCE;
    }
}
