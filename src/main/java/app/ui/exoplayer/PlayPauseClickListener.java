/*
 * Click handler for two player buttons, chosen by switching_field. Value 0 sends a back press
 * through the view's back-press dispatcher. Any other value toggles playback: it swaps the play
 * button's animated icon with Glide and pauses or resumes the player.
 */
package app.ui.exoplayer;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.media3.common.Player;

import com.bririlor.animeapp.R;
import com.bririlor.animeapp.ui.view.ExoplayerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class PlayPauseClickListener implements View.OnClickListener {
    public final int switching_field;
    public final ExoplayerView view;

    public PlayPauseClickListener(ExoplayerView exoplayerView, int n) {
        this.switching_field = n;
        this.view = exoplayerView;
    }

    @Override
    public final void onClick(View view) {
        int n = this.switching_field;
        ExoplayerView exoplayerView = this.view;
        switch (n) {
            default: {
                // For the toggle case, clicks are ignored until the player is initialized.
                if (exoplayerView.isInitialized) {
                    Player player = exoplayerView.exoPlayer;
                    // The playing state is read from the player on each click and cached on the
                    // view before the code decides which way to toggle.
                    exoplayerView.isPlayerPlaying = player.isPlaying();
                    ImageView playIcon = exoplayerView.exoPlay;
                    // The cast requires the button's current drawable to be Animatable or null; a
                    // null drawable just skips the start.
                    Animatable drawable = (Animatable) playIcon.getDrawable();
                    if (drawable != null) {
                        drawable.start();
                    }
                    // When the player is playing, the play-to-pause animation is loaded and
                    // playback pauses; otherwise pause-to-play is loaded and playback resumes.
                    if (exoplayerView.isPlayerPlaying) {
                        RequestBuilder<Drawable> request = Glide.with(exoplayerView)
                                .load(R.drawable.anim_play_to_pause);
                        ImageButton button = exoplayerView.exoPlay;
                        request.into(button);
                        Player currentPlayer = exoplayerView.exoPlayer;
                        currentPlayer.pause();
                    } else {
                        RequestBuilder<Drawable> request = Glide.with(exoplayerView)
                                .load(R.drawable.anim_pause_to_play);
                        ImageButton button = exoplayerView.exoPlay;
                        request.into(button);
                        Player currentPlayer = exoplayerView.exoPlayer;
                        currentPlayer.play();
                    }
                }
                return;
            }
            case 0: 
        }
        exoplayerView.getOnBackPressedDispatcher().onBackPressed();
    }
}
