/*
 * Shows the account's genre list as one horizontal row of chips, with the genres in selected shown
 * as checked. onCreateView inflates the layout and stores the binding, and onViewCreated then
 * reads it, so the normal lifecycle order of those two calls is relied on. Each chip is bound by
 * GenreChipBinder. The listeners it attaches edit selected in place and pass it to listener after
 * each toggle.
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

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import gf.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import com.bririlor.animeapp.settings.AccountSettings;

import app.search.filter.SearchFilterSheet;

import app.ui.binding.PowerMenuMaterialBinding;

import kotlin.Unit;

import kotlin.collections.EmptyList;

public final class GenreFilterFragment extends Fragment {
    public PowerMenuMaterialBinding binding;
    /**
     * The host must assign this before the user toggles a chip, because GenreCheckedChangeListener
     * throws while it is still null.
     */
    public Function1<? super ArrayList<String>, Unit> listener;
    /**
     * Stored by reference, so the caller's list is the one that chips add to and remove from.
     */
    public final ArrayList<String> selected;

    public GenreFilterFragment(ArrayList<String> selected) {
        this.selected = selected;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        PowerMenuMaterialBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        PowerMenuMaterialBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        RecyclerView listView = (RecyclerView) binding1.powerMenuListView;
        PowerMenuMaterialBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        ((LinearLayout) binding2.rootView).getContext();
        int selectedIndex = 0;
        // A span count of 1 with horizontal orientation lays the chips out as a single scrolling
        // row.
        listView.setLayoutManager(new GridLayoutManager(view.getContext(), 1, RecyclerView.HORIZONTAL, false));
        ArrayList<String> selected = this.selected;
        // When the last selected genre is found in AccountSettings.genres, the row scrolls to the
        // index of the first selected genre; otherwise it scrolls to 0. Example: genres [Action,
        // Comedy, Drama] and selected [Drama, Comedy]; Comedy is at 1, so the row scrolls to
        // indexOf(Drama) = 2.
        if (!selected.isEmpty()) {
            ArrayList<String> genres = AccountSettings.genres;
            Intrinsics.checkNotNull(genres);
            if (genres.indexOf(selected.get(CollectionsKt.getLastIndex(selected))) != -1) {
                ArrayList<String> allGenres = AccountSettings.genres;
                Intrinsics.checkNotNull(allGenres);
                selectedIndex = allGenres.indexOf(selected.get(0));
            }

            ((RecyclerView) binding.powerMenuListView).scrollToPosition(selectedIndex);
        }

        PowerMenuMaterialBinding binding3 = this.binding;
        Intrinsics.checkNotNull(binding3);
        RecyclerView chipList = (RecyclerView) binding3.powerMenuListView;
        List genres = AccountSettings.genres;
        // A null AccountSettings.genres is shown as an empty set of chips.
        List items = genres == null ? EmptyList.INSTANCE : genres;
        GenreChipBinder chipBinder = new GenreChipBinder(this);
        chipList.setAdapter(new SearchFilterSheet.FilterChipAdapter(items, chipBinder));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(com.bririlor.animeapp.R.layout.filter_single_click_screen_for_genre,
                container, false);

        LinearLayout layout = (LinearLayout) view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view,
                com.bririlor.animeapp.R.id.singleItemClickList);
        // The layout must contain singleItemClickList; without it no binding can be built, and
        // view creation stops with a NullPointerException that names that resource.
        if (recyclerView == null) {
            String resourceName = view.getResources()
                    .getResourceName(com.bririlor.animeapp.R.id.singleItemClickList);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new PowerMenuMaterialBinding(layout, layout, recyclerView, 1);
        Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
        return layout;
    }
}
