/*
 * Shows SourceDt groups, each row holding a heading from the group's sourceType and a nested
 * RecyclerView of its Source entries. Every bind builds a fresh SourceAdapter, copies the group's
 * list into it and routes its clicks through ItemClickForwarder. As a result, a click on any
 * nested entry reaches the single itemClickListenerFr with that entry's String.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bririlor.animeapp.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import app.model.Source;
import com.bririlor.animeapp.app.ui.adapter.SourceAdapter;
import app.model.SourceDt;
import app.ui.binding.PowerMenuBinding;

public final class SourceHeaderAdapter extends RecyclerView.Adapter {
    /**
     * Must be assigned before any nested entry is clicked; ItemClickForwarder throws while it is
     * unset.
     */
    public Function1<? super String, Unit> itemClickListenerFr;
    public final ArrayList<SourceDt> items = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SourceHeaderViewHolder holder = (SourceHeaderViewHolder) viewHolder;
        Object item = this.items.get(i);
        Intrinsics.checkNotNullExpressionValue(item, "list.get(position)");
        SourceDt data = (SourceDt) item;
        // A new inner adapter per bind means a recycled row never shows an earlier group's
        // entries.
        SourceAdapter itemClickAdapter = new SourceAdapter();
        PowerMenuBinding powerMenuBinding = holder.binding;
        ((TextView) powerMenuBinding.listView).setText(androidx.activity.e_2.b(data.sourceType));
        ArrayList<Source> newList = data.list;
        Intrinsics.checkNotNullParameter(newList, "newList");
        // The entries are copied into the inner adapter's own list, so later changes to data.list
        // show only after the next bind.
        ArrayList<Source> sourceItems = itemClickAdapter.items;
        sourceItems.clear();
        sourceItems.addAll(newList);
        itemClickAdapter.notifyDataSetChanged();
        ((RecyclerView) powerMenuBinding.powerMenuCard).setAdapter(itemClickAdapter);
        itemClickAdapter.listener = new ItemClickForwarder(this);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.source_page_header_item, parent, false);
        // missingId tracks the lookup in progress, so the exception names the first missing view,
        // checking sourceRv before textView6.
        int missingId = R.id.sourceRv;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.sourceRv);
        if (recyclerView != null) {
            missingId = R.id.textView6;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView6);
            if (textView != null) {
                PowerMenuBinding powerMenuBinding = new PowerMenuBinding((ConstraintLayout) view, recyclerView, textView, 3);
                return new SourceHeaderViewHolder(powerMenuBinding);
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final class SourceHeaderViewHolder extends RecyclerView.ViewHolder {
        public final PowerMenuBinding binding;

        public SourceHeaderViewHolder(PowerMenuBinding powerMenuBinding) {
            // The binding's ConstraintLayout root becomes itemView.
            super(powerMenuBinding.getConstraintLayout());
            this.binding = powerMenuBinding;
        }
    }
}
