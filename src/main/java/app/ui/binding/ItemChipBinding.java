/*
 * Inflates the item_chip layout, whose root is itself a Chip, as a RecyclerView item; the chip is
 * both the single field and the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bririlor.animeapp.R;
import com.google.android.material.chip.Chip;

public final class ItemChipBinding implements ViewBinding {

    public final Chip chip;

    public ItemChipBinding(Chip chip) {
        this.chip = chip;
    }

    public static ItemChipBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // parent supplies the layout params for the chip, while attachToRoot false leaves adding
        // the view to the RecyclerView.
        View rootView = inflater.inflate(R.layout.item_chip, parent, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast throws ClassCastException if the layout's root element is not a Chip.
        return new ItemChipBinding((Chip) rootView);
    }

    @Override
    public View getRoot() {
        return chip;
    }
}
