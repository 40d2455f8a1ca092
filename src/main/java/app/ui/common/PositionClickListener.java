/*
 * Click listener that also carries a list position; its only branch, kind 1, dismisses the
 * SourceScreen and opens the login screen with a "selected" value, which DispatchClickListener
 * kind 8 reads.
 */
package app.ui.common;

import android.os.Bundle;
import android.view.View;

import com.bririlor.animeapp.R;

import account.SourceScreen;
import androidx.navigation.fragment.NavHostFragment;

public final class PositionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int position;

    public PositionClickListener(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: { // SourceScreen login option 2 or 3
                SourceScreen x = (SourceScreen) target;
                android.os.Bundle b = new android.os.Bundle();
                // For example, position 1 gives 2, while position 0 or 2 gives 3.
                int sel = position == 1 ? 2 : 3;
                b.putInt("selected", sel);
                x.dismiss();
                NavHostFragment.findNavController(x.fragment).navigate(R.id.loginScreen, b, null);
                break;
            }
        }
    }

    /**
     * Fixes kind to 1, the only kind onClick handles; a listener built with any other kind does
     * nothing on click.
     */
    public PositionClickListener(int position, SourceScreen target) {
        this.kind = 1;
        this.position = position;
        this.target = target;
    }
}
