/*
 * Reacts to a genre chip being checked or unchecked by adding or removing that genre in the owning
 * GenreFilterFragment's selected list. It then hands the whole list to the fragment's listener.
 * The list is the same instance the fragment was built with, so the fragment's caller sees the
 * change in place.
 */
package app.ui.filter;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import kotlin.jvm.functions.Function1;

import gf.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

public final class GenreCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;
    public final GenreFilterFragment fragment;
    public final String genre;

    public GenreCheckedChangeListener(Chip chip, GenreFilterFragment fragment, String genre) {
        this.chip = chip;
        this.fragment = fragment;
        this.genre = genre;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Chip $chip = chip;
        Intrinsics.checkNotNullParameter($chip, "$chip");
        GenreFilterFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String genre = this.genre;
        Intrinsics.checkNotNullParameter(genre, "$genre");
        ArrayList<String> selected = this$0.selected;
        // Checking also hides the chip's close icon; unchecking leaves the icon as it is.
        if (isChecked) {
            $chip.setCloseIconVisible(false);
            selected.add(genre);
        } else {
            // ArrayList.remove(Object) drops only the first equal entry, so a genre present twice
            // would still be listed once after one uncheck.
            selected.remove(genre);
        }
        Function1<? super ArrayList<String>, Unit> listener = this$0.listener;
        // The fragment's listener must be assigned before any chip toggles, or this branch ends in
        // a throw after the list was already changed.
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        listener.invoke(selected);
    }
}
