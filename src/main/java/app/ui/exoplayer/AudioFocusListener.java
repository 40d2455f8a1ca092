/*
 * Pauses the player held by an ExoplayerView when the app loses audio focus, whether for good or
 * for a while. Focus gains and duck-only losses leave playback as it is.
 */
package app.ui.exoplayer;

import android.media.AudioManager;

import com.bririlor.animeapp.ui.view.ExoplayerView;

import kotlin.jvm.internal.Intrinsics;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final ExoplayerView playerView;

    public AudioFocusListener(ExoplayerView exoplayerView) {
        this.playerView = exoplayerView;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        boolean initialized = ExoplayerView.initialized;
        ExoplayerView exoplayerView = this.playerView;
        Intrinsics.checkNotNullParameter(exoplayerView, "this$0");
        // -1 and -2 are AudioManager.AUDIOFOCUS_LOSS and AUDIOFOCUS_LOSS_TRANSIENT;
        // AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK (-3) is not matched.
        if (focusChange == -2 || focusChange == -1) {
            // Nothing happens until the view reports itself initialized. After that, a null
            // exoPlayer throws UninitializedPropertyAccessException.
            if (exoplayerView.isInitialized) {
                androidx.media3.common.Player player = exoplayerView.exoPlayer;
                if (player != null) {
                    player.pause();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                    throw null;
                }
            }
        }
    }
}
