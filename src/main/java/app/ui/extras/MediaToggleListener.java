/*
 * Copies a toggle's checked state into the isPrivate field of the media held by a
 * MediaListDialogSmallFragment.
 */
package app.ui.extras;

import android.widget.CompoundButton;

import com.bririlor.animeapp.media.Media;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ui.list.bottomsheet.MediaListDialogSmallFragment;

public final class MediaToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final BottomSheetDialogFragment fragment;

    public MediaToggleListener(BottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The cast throws ClassCastException if the listener was built with any other bottom sheet
        // fragment type.
        MediaListDialogSmallFragment dialog = (MediaListDialogSmallFragment) this.fragment;
        Media media = dialog.media;
        media.isPrivate = z;
    }
}
