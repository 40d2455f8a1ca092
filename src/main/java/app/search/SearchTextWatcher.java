/*
 * TextWatcher for the search bar that submits a search on every text change, passing the captured
 * binding, adapter and flags to SearchHistoryAdapter.submitSearch. The before and after callbacks
 * only reject null arguments.
 */
package app.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.bririlor.animeapp.databinding.ItemSearchHeaderBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextWatcher implements TextWatcher {
    public final ItemSearchHeaderBinding binding;
    public final Boolean keepOpen;
    public final SearchHistoryAdapter host;
    public final boolean force;

    public SearchTextWatcher(ItemSearchHeaderBinding binding, SearchHistoryAdapter host, Boolean keepOpen , boolean force) {
        this.host = host;
        this.binding = binding;
        this.keepOpen = keepOpen;
        this.force = force;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Each keystroke, deletion, clearing of the field or programmatic setText leads to its own
        // submitSearch call, with no delay or batching.
        Intrinsics.checkNotNullParameter(charSequence, "s");
        SearchHistoryAdapter.submitSearch(binding, host, keepOpen, force);
    }
}
