/*
 * Presents sort choices as a single horizontal row, highlights defaultItem and scrolls to it, and
 * passes each pick to listener through SortSelectionLambda. The binding is created in onCreateView
 * and read in onViewCreated, so the normal lifecycle order is relied on. The adapter comes from
 * adapterLazy, so one instance serves every view this fragment creates and keeps its selectedIndex
 * between them.
 */
package app.ui.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import gf.Intrinsics;

import java.util.List;

import app.search.GenreListAdapter;

import app.ui.binding.ToolbarBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class SortFilterFragment extends Fragment {
    public ToolbarBinding binding;
    /**
     * Receives the picked item, and must be set before the user can tap a row, because
     * SortSelectionLambda throws while it is null.
     */
    public Function1<? super String, Unit> listener;
    public final List<String> items;
    public final String defaultItem;
    /**
     * Holds the adapter that SortAdapterFactoryLambda makes the first time getValue is called.
     */
    public final Lazy adapterLazy;

    public SortFilterFragment(String title, String defaultItem, List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(defaultItem, "defaultItem");
        this.items = list;
        this.defaultItem = defaultItem;
        SortAdapterFactoryLambda adapterFactory = new SortAdapterFactoryLambda(this);
        adapterLazy = LazyKt.lazy(adapterFactory);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ToolbarBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        GenreListAdapter adapter = (GenreListAdapter) this.adapterLazy.getValue();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);
        GenreListAdapter adapter1 = (GenreListAdapter) this.adapterLazy.getValue();
        int indexOf = this.items.indexOf(this.defaultItem);
        // The old highlight row and the new one are each re-bound with a one-item range change.
        // Example: selectedIndex was 2 and defaultItem sits at 0, so rows 2 and 0 refresh and only
        // row 0 shows as chosen.
        int previousPosition = adapter1.selectedIndex;
        adapter1.selectedIndex = indexOf;
        RecyclerView.Adapter observable = adapter1;
        observable.notifyItemRangeChanged(previousPosition, 1, null);
        observable.notifyItemRangeChanged(indexOf, 1, null);
        ToolbarBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        ToolbarBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        binding2.getRoot().getContext();
        // One span in horizontal orientation puts all items on a single scrolling line.
        GridLayoutManager manager = new GridLayoutManager(view.getContext(), 1, RecyclerView.HORIZONTAL, false);
        binding1.recyclerView.setLayoutManager(manager);
        // A defaultItem that is absent from items gives -1, so the scroll uses position 0 instead.
        recyclerView.scrollToPosition(this.items.indexOf(this.defaultItem) == -1 ? 0 : this.items.indexOf(this.defaultItem));
        GenreListAdapter adapter2 = (GenreListAdapter) this.adapterLazy.getValue();
        // The lambda reads listener at tap time, so a listener assigned after the view exists is
        // still used.
        adapter2.selectionListener = new SortSelectionLambda(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.bririlor.animeapp.R.layout.filter_single_click_screen_for_sort,
                container, false);

        LinearLayout layout = (LinearLayout) view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                com.bririlor.animeapp.R.id.singleItemClickList);
        // If the inflated layout lacks singleItemClickList, view creation fails with a
        // NullPointerException that names the missing resource.
        if (recyclerView == null) {
            String resourceName = view.getResources()
                    .getResourceName(com.bririlor.animeapp.R.id.singleItemClickList);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        LinearLayout root = (binding = new ToolbarBinding(layout, layout, recyclerView, 0)).getLinearLayout();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
