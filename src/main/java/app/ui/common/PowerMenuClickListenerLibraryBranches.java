// The library side of PowerMenuClickListener.java: the case of the R8-merged
// click listener that belongs to media3-ui (PlayerControlView track-selection row, case 0). The library
// brings its own; this file stays out of the build (tools/left-out.txt).
package app.ui.common;

import android.view.View;

import collections.ListUtils;
import player.Player;
import player.TrackGroupInfo;
import player.TrackSelectionOverride;

public final class PowerMenuClickListenerLibraryBranches implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public PowerMenuClickListenerLibraryBranches(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: { // track row: applies the selection override and closes the popup
                androidx.media3.ui.c_2.k_2 c = (androidx.media3.ui.c_2.k_2) first;
                Player pl = (Player) second;
                TrackGroupInfo g = (TrackGroupInfo) third;
                androidx.media3.ui.c_2.j_2 o = (androidx.media3.ui.c_2.j_2) fourth;
                c.getClass();
                // When X(29) is false, the click is ignored and the popup stays open.
                if (pl.X(29)) {
                    TrackSelectionOverride ov = new TrackSelectionOverride(g,
                            ListUtils.of(o.b));
                    pl.t(pl.t0().b().g(ov)
                            .h(o.a.l.m, false).b());
                    c.A(o.c);
                    c.this$0.u.dismiss();
                }
                return;
            }
        }
    }
}
