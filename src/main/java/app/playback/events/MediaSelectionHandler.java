package app.playback.events;

import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.bririlor.animeapp.media.Media;

import n3.h1_2;
import n3.i0_2;

import app.playback.events.b_2;

import screen.MediaSelectionScreen;

/**
 * The fields hold different types per role. As an observer, controller is a MediaSelectionScreen,
 * inputManager an InputMethodManager and extras a lifecycle owner.
 */
public final class MediaSelectionHandler implements j1.o_2.a_2, i0_2.e_2, androidx.lifecycle.Observer {
    public final Object controller;
    public final Object inputManager;
    public final Object extras;

    public MediaSelectionHandler(Object controller, Object inputManager, Object extras) {
        this.controller = controller;
        this.inputManager = inputManager;
        this.extras = extras;
    }

    /**
     * In this role controller must be an i0_2 and extras a Bundle or null.
     */
    @Override
    public final void e(n3.r_2.d_2 info) {
        i0_2 controller = (i0_2) this.controller;
        if ((Bundle) extras == null) {
            controller.getClass();
            Bundle bundle = Bundle.EMPTY;
        }
        controller.g.d.getClass();
        new h1_2(-6);
        Object immediate = vc.k_2.l;
    }

    @Override
    public final void g(Object o) {
        ((b_2) o).getClass();
    }

    @Override
    public final void onChanged(Object o) {
        MediaSelectionScreen.selectMedia((MediaSelectionScreen) controller, (InputMethodManager) inputManager, (androidx.lifecycle.LifecycleCoroutineScope) extras, (Media) o);
    }
}
