/*
 * Puts the player controls into a locked state on click: it marks the shared lock flag, hides the
 * controls and the overlay, shows only the unlock button and force-disables the time bar.
 */
package app.ui.exoplayer;

import android.view.View;
import android.widget.ImageButton;

import com.bririlor.animeapp.ui.view.ExoplayerView;

import kotlin.jvm.internal.Ref;

public final class LockClickListener implements View.OnClickListener {
    /**
     * A mutable holder shared with the code that built this listener, so setting element here is
     * visible to everything else that reads the same holder.
     */
    public final Ref.BooleanRef locked;
    public final View controlsView;
    public final View overlayView;
    public final ImageButton unlockButton;
    public final ExoplayerView.ExtendedTimeBar timeBar;

    public LockClickListener(Ref.BooleanRef lockedRef, View view, View view2, ImageButton imageButton, ExoplayerView.ExtendedTimeBar extendedTimeBar) {
        this.locked = lockedRef;
        this.controlsView = view;
        this.overlayView = view2;
        this.unlockButton = imageButton;
        this.timeBar = extendedTimeBar;
    }

    @Override
    public final void onClick(View view) {
        Ref.BooleanRef lockedRef = this.locked;
        lockedRef.element = true;
        this.controlsView.setVisibility(View.GONE);
        this.overlayView.setVisibility(View.GONE);
        this.unlockButton.setVisibility(View.VISIBLE);
        this.timeBar.setForceDisabled(true);
    }
}
