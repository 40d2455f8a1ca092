/*
 * Binds one genre chip: it takes the chip's text as its genre, restores its checked state from
 * GenreFilterFragment.selected, and attaches a GenreCheckedChangeListener for later toggles.
 */
package app.ui.filter;

import com.google.android.material.chip.Chip;

import kotlin.jvm.functions.Function1;

import gf.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class GenreChipBinder extends Lambda implements Function1 {
    public final GenreFilterFragment fragment;

    public GenreChipBinder(GenreFilterFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Chip chip = (Chip) p1;
        Intrinsics.checkNotNullParameter(chip, "chip");
        String genre = chip.getText().toString();
        GenreFilterFragment fragment = this.fragment;
        // The checked state is restored before the new listener is attached, so this restore is
        // not reported to that listener as a user choice.
        chip.setChecked(fragment.selected.contains(genre));
        chip.setOnCheckedChangeListener(new GenreCheckedChangeListener(chip, fragment, genre));
        return Unit.INSTANCE;
    }
}
