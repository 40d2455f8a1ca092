/*
 * Handles clicks for two unrelated call sites in one class, selected by kind: 0 for a theme item,
 * any other value for a search-history chip. The three Object fields are cast according to kind,
 * so a caller must pass the matching types in the matching order or onClick throws
 * ClassCastException.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.model.ThemeModel;
import app.search.SearchHistoryAdapter;
import app.ui.binding.ChipHolderBinding;
import com.bririlor.animeapp.databinding.ItemSearchHeaderBinding;

public final class ChipClickListener implements View.OnClickListener {
    /**
     * Kind 0 expects source ThemeAdapter, item ThemeModel and target ThemeViewHolder. Any other
     * kind expects source ItemSearchHeaderBinding, item ChipHolderBinding and target
     * SearchHistoryAdapter.
     */
    public final int kind;
    public final Object source;
    public final Object item;
    public final Object target;

    public ChipClickListener(Object source, Object item, Object target, int kind) {
        this.kind = kind;
        this.source = source;
        this.item = item;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ThemeAdapter themeAdapter = (ThemeAdapter) this.source;
                ThemeModel themeModel = (ThemeModel) this.item;
                RecyclerView.ViewHolder viewHolder = (ThemeAdapter.ThemeViewHolder) this.target;
                Intrinsics.checkNotNullParameter(themeAdapter, "this$0");
                Intrinsics.checkNotNullParameter(themeModel, "$data");
                Intrinsics.checkNotNullParameter(viewHolder, "this$1");
                Function2 themeListener = themeAdapter.listener;
                if (themeListener != null) {
                    // The position is read at click time, so it reflects moves since binding. A
                    // holder no longer in the adapter yields RecyclerView.NO_POSITION.
                    themeListener.invoke(themeModel, Integer.valueOf(viewHolder.getAbsoluteAdapterPosition()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
            default:
                ItemSearchHeaderBinding searchBarBinding = (ItemSearchHeaderBinding) this.source;
                ChipHolderBinding chipHolderBinding = (ChipHolderBinding) this.item;
                SearchHistoryAdapter searchHistoryAdapter = (SearchHistoryAdapter) this.target;
                Intrinsics.checkNotNullParameter(searchBarBinding, "$binding");
                Intrinsics.checkNotNullParameter(chipHolderBinding, "$chipView");
                Intrinsics.checkNotNullParameter(searchHistoryAdapter, "this$0");
                EditText editText = (EditText) searchBarBinding.searchBarText;
                TextView textView = chipHolderBinding.chip;
                // The search bar gets the chip text before the listener runs, so the listener sees
                // the bar already updated.
                editText.setText(textView.getText());
                Function1 historyListener = searchHistoryAdapter.getOnQueryChanged();
                if (historyListener != null) {
                    historyListener.invoke(textView.getText().toString());
                    return;
                } else {
                    // A click before the adapter's query listener is assigned throws instead of
                    // being ignored.
                    Intrinsics.throwUninitializedPropertyAccessException("itemHistoryListener");
                    throw null;
                }
        }
    }
}
