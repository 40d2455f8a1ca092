/*
 * Runnable that seeks forward when switching_field is 0 and refreshes the overlay for any other
 * value.
 */
package app.ui.exoplayer;

import com.bririlor.animeapp.ui.view.ExoplayerView;

public final class SeekForwardRunnable implements Runnable {
    public final int switching_field;
    public final ExoplayerView view;

    public SeekForwardRunnable(ExoplayerView exoplayerView, int n) {
        this.switching_field = n;
        this.view = exoplayerView;
    }

    @Override
    public final void run() {
        int n = this.switching_field;
        ExoplayerView exoplayerView = this.view;
        switch (n) {
            default: {
                exoplayerView.updateOverlay();
                return;
            }
            case 0: 
        }
        // With seekTime 10 and the player at 25000 ms, the seek target is 25000 + 10000 = 35000
        // ms.
        androidx.media3.exoplayer.ExoPlayer player = exoplayerView.exoPlayer;
        // seek forward by the configured number of seconds
        player.seekTo(player.getCurrentPosition() + exoplayerView.settings.seekTime * 1000);
    }
}
