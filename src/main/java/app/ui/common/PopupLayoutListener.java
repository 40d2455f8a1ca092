/*
 * Moves the owner's popup, held in its field u, when the observed view changes width or height
 * while that popup is showing, calling the owner's r() first.
 */
package app.ui.common;

import android.view.View;
import android.widget.PopupWindow;

// Repositions the showing popup when the view's size changes.
public final class PopupLayoutListener implements View.OnLayoutChangeListener {
    public final androidx.media3.ui.c_2 owner;

    public PopupLayoutListener(androidx.media3.ui.c_2 owner) {
        this.owner = owner;
    }

    @Override
    public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
        if (r - l != or - ol || b - t != ob - ot) {
            androidx.media3.ui.c_2 o = owner;
            PopupWindow pw = o.u;
            if (pw.isShowing()) {
                o.r();
                // Offsets are relative to the anchor: x is the owner width minus the popup width
                // minus v, y is minus the popup height minus v; -1 sizes keep the popup's current
                // width and height.
                pw.update(v, o.getWidth() - pw.getWidth() - o.v,
                        -pw.getHeight() - o.v, -1, -1);
            }
        }
    }
}
