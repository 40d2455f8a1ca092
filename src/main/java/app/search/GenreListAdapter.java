/*
 * RecyclerView adapter over a list of genre strings that keeps at most one row selected.
 * onBindViewHolder sets each row's text, picks its background from selectedIndex, and attaches a
 * GenreItemClickLambda through the safe-click helper. That lambda changes selectedIndex, requests
 * rebinds and calls selectionListener with the row's text. selectedIndex starts at -1, meaning no
 * selection.
 */
package app.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.anilist.media.AppLog;

import com.bririlor.animeapp.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GenreListAdapter extends RecyclerView.Adapter {
    /**
     * Backing list is stored as given and read live by getItemCount and binding, so outside
     * changes need a notify call to show.
     */
    public final List<String> items;
    public int selectedIndex;
    /**
     * Must be assigned by the owner before rows are clicked; a click while it is null throws.
     */
    public Function1<? super String, Unit> selectionListener;

    public GenreListAdapter(List<String> itemList) {
        Intrinsics.checkNotNullParameter(itemList, "itemList");
        this.items = itemList;
        this.selectedIndex = -1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        String item = this.items.get(i);
        Intrinsics.checkNotNullParameter(item, "item");
        holder.textView.setText(item);
        int i2 = this.selectedIndex;
        // Example: with selectedIndex 3, only the holder at position 3 gets category_selected_bg;
        // every other row, and every row while it is -1, gets explore. Setting it on each bind
        // matters because holders are recycled.
        holder.textView.setBackgroundResource(i2 == -1 ? R.drawable.explore : i2 == holder.getBindingAdapterPosition() ? R.drawable.category_selected_bg : R.drawable.explore);
        // A new click callback is made on every bind with the bound position i, so its position
        // stays current only until the list changes without a rebind.
        AppLog.setOnSafeClickListener(holder.textView, new GenreItemClickLambda(holder, this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The root of item_single_click must itself be the TextView that ItemViewHolder casts.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_single_click, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "view");
        return new ItemViewHolder(inflate);
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public ItemViewHolder(View view) {
            super(view);
            // The cast fails if the layout root is not a TextView.
            this.textView = (TextView) view;
        }
    }
}
