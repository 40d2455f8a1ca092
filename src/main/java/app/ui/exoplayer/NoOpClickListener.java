/*
 * Click listener that takes clicks and does nothing with them; case 0 and every other value of
 * switching_field both return at once.
 */
package app.ui.exoplayer;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public final int switching_field;

    public NoOpClickListener(int n) {
        this.switching_field = n;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0: {
                return;
            }
            default:
                return;
        }
    }
}
