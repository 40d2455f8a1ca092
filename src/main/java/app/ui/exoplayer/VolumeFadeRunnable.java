/*
 * Starts a fade-out of the volume panel in a coroutine in the view's lifecycle scope, passing the
 * stored delay to VolumeFadeOut; the coroutine is cancelled when that lifecycle is destroyed.
 */
package app.ui.exoplayer;

import android.view.View;

import com.bririlor.animeapp.ui.view.ExoplayerView;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class VolumeFadeRunnable implements Runnable {
    public final ExoplayerView view;
    public final long delay;

    public VolumeFadeRunnable(ExoplayerView exoplayerView, long l) {
        this.view = exoplayerView;
        this.delay = l;
    }

    @Override
    public final void run() {
        ExoplayerView exoplayerView = this.view;
        View volumeContainer = exoplayerView.exoVolumeCont;
        // Only a fully opaque panel starts a fade, so a panel with any lower alpha does not launch
        // another coroutine.
        if (volumeContainer.getAlpha() == 1.0f) {
            BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(exoplayerView), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> new VolumeFadeOut(exoplayerView, this.delay).fadeOut((kotlin.coroutines.Continuation<? super kotlin.Unit>) completion));
        }
    }
}
