/*
 * Shows a single-choice list as one horizontal row, with defaultItem highlighted and scrolled into
 * view. onCreateView creates the binding that onViewCreated needs. onViewCreated then attaches the
 * adapter, moves the adapter's selectedIndex to defaultItem, and routes picks through
 * GenreSelectionLambda to listener. The adapter lives in adapterLazy, so it is built once and
 * outlives any single view.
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

import app.ui.binding.PowerMenuBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class SingleSelectFragment extends Fragment {
    public PowerMenuBinding binding;
    /**
     * Receives each picked item, and must be set before the user taps a row.
     */
    public Function1<? super String, Unit> listener;
    public final List<String> items;
    public final String defaultItem;
    /**
     * Built by GenreAdapterFactoryLambda on the first getValue call; later calls return the same
     * adapter.
     */
    public final Lazy adapterLazy;

    public SingleSelectFragment(String title, String defaultItem, List<String> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(defaultItem, "defaultItem");
        this.items = list;
        this.defaultItem = defaultItem;
        GenreAdapterFactoryLambda adapterFactory = new GenreAdapterFactoryLambda(this);
        adapterLazy = LazyKt.lazy(adapterFactory);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        PowerMenuBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        RecyclerView recyclerView = (RecyclerView) binding.powerMenuCard;
        recyclerView.setAdapter((GenreListAdapter) this.adapterLazy.getValue());
        GenreListAdapter adapter = (GenreListAdapter) this.adapterLazy.getValue();
        int indexOf = this.items.indexOf(this.defaultItem);
        // Because the adapter outlives the view, previousPosition may be a highlight left over
        // from an earlier view. Both the old row and the new row are re-bound, so the old
        // highlight is cleared and the new one is drawn. Example: previous 0 and defaultItem at
        // index 3, so rows 0 and 3 are refreshed.
        int previousPosition = adapter.selectedIndex;
        adapter.selectedIndex = indexOf;
        RecyclerView.Adapter observable = adapter;
        observable.notifyItemRangeChanged(previousPosition, 1, null);
        observable.notifyItemRangeChanged(indexOf, 1, null);
        PowerMenuBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        RecyclerView recyclerView1 = (RecyclerView) binding1.powerMenuCard;
        PowerMenuBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((LinearLayout) binding2.rootView).getContext();
        recyclerView1.setLayoutManager(new GridLayoutManager(view.getContext(), 1, RecyclerView.HORIZONTAL, false));
        // When defaultItem is not in items, indexOf gives -1 and the scroll falls back to the
        // first row.
        int scrollPosition = this.items.indexOf(this.defaultItem) != -1 ? this.items.indexOf(this.defaultItem) : 0;
        recyclerView.scrollToPosition(scrollPosition);
        GenreListAdapter adapter1 = (GenreListAdapter) this.adapterLazy.getValue();
        // Taps reach listener only through this lambda, which reads the fragment's field at tap
        // time, so listener may be assigned after the view is created.
        adapter1.selectionListener = new GenreSelectionLambda(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.bririlor.animeapp.R.layout.filter_single_click_screen, container, false);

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
        binding = new PowerMenuBinding((ViewGroup) layout, (View) layout, (ViewGroup) recyclerView, 1);
        Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
        return layout;
    }
}
