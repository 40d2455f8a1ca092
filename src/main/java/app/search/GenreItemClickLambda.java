/*
 * Click callback for a genre row in GenreListAdapter. It highlights the clicked row, moves the
 * adapter's single selected index, asks for the old and new rows to rebind, and reports the row's
 * genre text to selectionListener. The position is captured when the row was bound, while the
 * comparison uses the holder's current binding position. selectionListener must be set before any
 * click, or the click throws.
 */
package app.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bririlor.animeapp.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GenreItemClickLambda extends Lambda implements Function1 {
    public final GenreListAdapter.ItemViewHolder holder;
    /**
     * Row index captured at bind time; it is used to read the item and as the new selectedIndex.
     */
    public final int position;
    public final GenreListAdapter adapter;

    public GenreItemClickLambda(GenreListAdapter.ItemViewHolder itemViewHolder, GenreListAdapter genreListAdapter, int i) {
        super(1);
        this.holder = itemViewHolder;
        this.adapter = genreListAdapter;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        notifySelectionChanged(holder, adapter, position);
        return Unit.INSTANCE;
    }

    private static void notifySelectionChanged(
            GenreListAdapter.ItemViewHolder itemViewHolder,
            GenreListAdapter genreListAdapter,
            int i
    ) {
        String item;
        // The highlight is applied at once, before any rebind, so the clicked row looks selected
        // even when it already was the selection.
        itemViewHolder.textView.setBackgroundResource(R.drawable.category_selected_bg);
        // Example: with selectedIndex 2, a click on row 5 sets selectedIndex to 5, rebinds rows 2
        // and 5, and reports item 5.
        if (genreListAdapter.selectedIndex != itemViewHolder.getBindingAdapterPosition()) {
            int previous = genreListAdapter.selectedIndex;
            genreListAdapter.selectedIndex = i;
            // Rebind the previously selected and the newly selected rows
            genreListAdapter.notifyItemChanged(previous);
            genreListAdapter.notifyItemChanged(i);
            Function1<? super String, Unit> listener = genreListAdapter.selectionListener;
            // A null listener throws UninitializedPropertyAccessException naming listener; the
            // throw null after it is never reached.
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
            item = genreListAdapter.items.get(i);
            listener.invoke(item);
            return;
        }
        // Clicking the row that is already selected skips the index change and the rebinds, but
        // still reports its genre again.
        Function1<? super String, Unit> listener2 = genreListAdapter.selectionListener;
        if (listener2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        item = genreListAdapter.items.get(i);
        listener2.invoke(item);
    }
}
