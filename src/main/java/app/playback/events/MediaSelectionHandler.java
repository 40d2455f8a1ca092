/*
 * Observes LiveData of Media and passes each new value to
 * SourceSearchDialogFragment.onMediaChanged, along with three objects captured at construction.
 */
package app.playback.events;

import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.bririlor.animeapp.media.Media;

import r7.SourceSearchDialogFragment;

public final class MediaSelectionHandler implements androidx.lifecycle.Observer {
    public final Object controller;
    public final Object inputManager;
    public final Object extras;

    public MediaSelectionHandler(Object controller, Object inputManager, Object extras) {
        this.controller = controller;
        this.inputManager = inputManager;
        this.extras = extras;
    }

    @Override
    public final void onChanged(Object o) {
        // The casts require controller to be a SourceSearchDialogFragment, inputManager an
        // InputMethodManager and extras a LifecycleCoroutineScope, or the first change throws
        // ClassCastException.
        SourceSearchDialogFragment.onMediaChanged((SourceSearchDialogFragment) controller, (InputMethodManager) inputManager, (androidx.lifecycle.LifecycleCoroutineScope) extras, (Media) o);
    }
}
