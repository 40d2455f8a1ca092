package handlers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.bririlor.animeapp.R;
import com.bririlor.animeapp.ui.activity.DetailActivity;
import com.google.android.material.appbar.AppBarLayout;

import app.ui.list.ListScreen;

/**
 * Click listeners of the detail header and the list screen; kind picks the target: 5 is the
 * detail header's main action (DetailActivity), 9 the list screen's back button (ListScreen).
 */
public final class ClickRouter implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5: {
                // Collapses the header and goes to the Episodes tab, the first page.
                DetailActivity activity = (DetailActivity) target;
                ((AppBarLayout) activity.findViewById(R.id.mediaAppBar)).setExpanded(false);
                ((ViewPager2) activity.findViewById(R.id.viewPager)).setCurrentItem(0);
                return;
            }
            default: {
                ListScreen screen = (ListScreen) target;
                screen.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                return;
            }
        }
    }
}
