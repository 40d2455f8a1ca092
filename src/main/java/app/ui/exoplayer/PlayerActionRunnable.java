/*
 * Runnable for three player actions picked by switching_field: 0 hides the controller, 1 seeks
 * back and any other value refreshes the controls.
 */
package app.ui.exoplayer;

import androidx.media3.ui.PlayerView;

import com.bririlor.animeapp.ui.view.ExoplayerView;

public final class PlayerActionRunnable implements Runnable {
    public final int switching_field;
    public final ExoplayerView view;

    public PlayerActionRunnable(ExoplayerView exoplayerView, int n) {
        this.switching_field = n;
        this.view = exoplayerView;
    }

    @Override
    public final void run() {
        int n = this.switching_field;
        ExoplayerView exoplayerView = this.view;
        switch (n) {
            default: {
                exoplayerView.updateControls();
                return;
            }
            case 1: {
                // With seekTime 10 and the player at 25000 ms, the seek target is 25000 - 10000 =
                // 15000 ms.
                androidx.media3.exoplayer.ExoPlayer player = exoplayerView.exoPlayer;
                // seek back by the configured number of seconds
                player.seekTo(player.getCurrentPosition() - exoplayerView.settings.seekTime * 1000);
                return;
            }
            case 0: 
        }
        PlayerView playerView = exoplayerView.playerView;
        PlayerView controller = playerView;
        // If the player view is null, nothing is hidden.
        if (controller != null) {
            controller.hideController();
        }
    }
}
