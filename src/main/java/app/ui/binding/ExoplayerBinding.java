/*
 * Inflates the activity_exoplayer layout and binds its PlayerView, failing fast if that view is
 * absent. inflate always records variant 0, and getRoot returns the LinearLayout root for every
 * variant.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.animeapp.R;

public final class ExoplayerBinding implements ViewBinding {

    // Layout variant this binding wraps
    public final int variant;
    public final LinearLayout rootLayout;
    public final View playerView;

    public ExoplayerBinding(LinearLayout rootLayout, View playerView, int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.playerView = playerView;
    }

    public static ExoplayerBinding inflate(LayoutInflater inflater) {
        // No parent is passed and attachToRoot is false, so the returned root is detached and left
        // for the caller to attach.
        View view = inflater.inflate(R.layout.activity_exoplayer, null, false);
        PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(view, R.id.player_view);
        // findChildViewById returns null when no child carries the id; the exception message then
        // names the id through its resource name.
        if (playerView == null) {
            String missingId = view.getResources().getResourceName(R.id.player_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast assumes the layout's root element is a LinearLayout.
        return new ExoplayerBinding((LinearLayout) view, playerView, 0);
    }

    @Override
    public View getRoot() {
        int variant = this.variant;
        LinearLayout rootLayout = this.rootLayout;
        // The switch has only a default branch, so the variant does not change the result.
        switch (variant) {
            default:
                return rootLayout;
        }
    }
}
