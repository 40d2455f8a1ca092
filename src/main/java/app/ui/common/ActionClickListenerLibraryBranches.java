// The library side of ActionClickListener.java: the case of the R8-merged click
// listener that belongs to media3-ui (PlayerControlView settings row, case 0). The library brings its own;
// this file stays out of the build (tools/left-out.txt).
package app.ui.common;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ActionClickListenerLibraryBranches implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListenerLibraryBranches(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: { // shows the adapter for the tapped row, or closes the popup
                androidx.media3.ui.c_2.f_2 ts = (androidx.media3.ui.c_2.f_2) target;
                int i = ts.d();
                androidx.media3.ui.c_2 ui = ts.this$0;
                View anchor = ui.J;
                RecyclerView.e_2 a;
                // getClass throws NullPointerException when the anchor is null, before any adapter
                // is shown.
                if (i == 0) { anchor.getClass(); a = ui.q; }
                else if (i == 1) { anchor.getClass(); a = ui.s; }
                else { ui.u.dismiss(); return; }
                ui.f(a, anchor);
                return;
            }
        }
    }
}
