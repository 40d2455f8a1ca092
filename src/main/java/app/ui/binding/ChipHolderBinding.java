/*
 * Wraps a layout made of a single Chip, which is both the only field and the root.
 */
package app.ui.binding;

import android.view.View;

import com.google.android.material.chip.Chip;
import androidx.viewbinding.ViewBinding;

public final class ChipHolderBinding implements ViewBinding {

    public final Chip chip;

    public ChipHolderBinding(Chip chip) {
        this.chip = chip;
    }

    @Override
    public View getRoot() {
        return chip;
    }
}
