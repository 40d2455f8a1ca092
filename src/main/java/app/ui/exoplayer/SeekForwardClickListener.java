/*
 * Click handler for the seek-forward control; it passes the shared seek state to
 * ExoplayerView.handleSeek with the forward flag true. It holds the labels, icons, counters and
 * debouncers for both directions, so handleSeek can update both sides from a single click.
 */
package app.ui.exoplayer;

import android.view.View;
import android.widget.TextView;

import app.ui.extras.Debouncer;
import com.bririlor.animeapp.ui.view.ExoplayerView;

import kotlin.jvm.internal.Ref;

public final class SeekForwardClickListener implements View.OnClickListener {
    public final TextView forwardLabel;
    /**
     * Mutable counter holders; changes that handleSeek makes are seen by any other code holding
     * the same reference.
     */
    public final Ref.IntRef seekTimesForward;
    public final View forwardIcon;
    public final TextView backLabel;
    public final Ref.IntRef seekTimesBack;
    public final View backIcon;
    public final Debouncer forwardTimer;
    public final Debouncer backTimer;
    public final ExoplayerView view;

    /**
     * The argument order differs from the fields: view becomes the forward icon, view2 the back
     * icon, textView the forward label and textView2 the back label.
     */
    public SeekForwardClickListener(View view, View view2, TextView textView, TextView textView2, Debouncer backDebouncer, Debouncer forwardDebouncer, ExoplayerView exoplayerView, Ref.IntRef forwardTimes, Ref.IntRef backTimes) {
        this.view = exoplayerView;
        this.forwardLabel = textView;
        this.seekTimesForward = forwardTimes;
        this.forwardIcon = view;
        this.backLabel = textView2;
        this.seekTimesBack = backTimes;
        this.backIcon = view2;
        this.backTimer = backDebouncer;
        this.forwardTimer = forwardDebouncer;
    }

    @Override
    public final void onClick(View view) {
        TextView forwardText = this.forwardLabel;
        View forwardView = this.forwardIcon;
        TextView backText = this.backLabel;
        View backView = this.backIcon;
        ExoplayerView exoplayerView = this.view;
        Ref.IntRef forwardTimes = this.seekTimesForward;
        Ref.IntRef backTimes = this.seekTimesBack;
        Debouncer backDebouncer = this.backTimer;
        Debouncer forwardDebouncer = this.forwardTimer;
        // Clicks are ignored until the player is initialized.
        if (exoplayerView.isInitialized) {
            ExoplayerView.handleSeek(forwardText, exoplayerView, forwardTimes, forwardView, backText, backTimes, backView, backDebouncer, forwardDebouncer, true);
        }
    }
}
