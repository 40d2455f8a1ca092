/*
 * RecyclerView adapter that shows Genre items as cards with one text view, built on BindingAdapter
 * with a PowerMenuMaterialBinding per row. onCreateViewHolder inflates item_genre_for_search,
 * finds the genreText child, and wraps the card and text in a binding that GenreViewHolder keeps.
 * label gives each item's name as its row text. The constructor hands the list to the base class
 * and loads the ui_settings entry.
 */
package app.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.anilist.media.AppLog;
import app.backup.model.BindingAdapter;
import app.model.Genre;
import app.ui.binding.PowerMenuMaterialBinding;

import com.bririlor.animeapp.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import settings.UISettings;

public final class GenreAdapter extends BindingAdapter<Genre, PowerMenuMaterialBinding> {

    public GenreAdapter(Context context, ArrayList list) {
        super(list);
        if (((UISettings) AppLog.loadData("ui_settings", null, 6)) == null) {
            CollectionsKt.listOf(new Boolean[]{Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE});
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated without attaching to the parent, because RecyclerView adds the row itself; the
        // root must be a MaterialCardView or the cast fails.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genre_for_search, parent, false);
        MaterialCardView rootView = (MaterialCardView) inflate;
        int i = R.id.genreText;
        MaterialTextView chipText = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
        // A missing genreText child fails at once with the id's resource name, so a broken layout
        // shows up when rows are created rather than later.
        if (chipText == null) {
            String resourceName = inflate.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The card fills both the root slot and the card slot of the binding.
        PowerMenuMaterialBinding binding = new PowerMenuMaterialBinding(rootView, rootView, chipText, 2);
        return new GenreViewHolder(binding);
    }

    @Override
    public final String label(Genre item) {
        return item.name;
    }

    /**
     * Holder that keeps the binding in its own field as well as handing it to the base holder.
     */
    public final class GenreViewHolder extends BindingAdapter<Genre, PowerMenuMaterialBinding>.BindingViewHolder {

        public final PowerMenuMaterialBinding binding;

        public GenreViewHolder(PowerMenuMaterialBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }
}
