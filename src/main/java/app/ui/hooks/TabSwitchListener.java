package app.ui.hooks;

import app.markdown.AdapterHelper;
import app.ui.tabs.TabsScreen;
import ce.p_2;

import com.bririlor.animeapp.ui.activity.DetailActivity;
import com.bririlor.animeapp.ui.screen.notification.NotificationScreen;
import com.google.android.material.tabs.TabLayout;

// Several small callbacks merged into one class; tabKind picks the variant of the tab callback.
public final class TabSwitchListener implements com.google.android.material.tabs.d_2.b_2, le.m_2.a_2, be.h_2.a_2 {
    /**
     * 0 picks the detail-activity branch, 1 the tabs-screen branch, and any other value the
     * notification-screen branch.
     */
    public final int tabKind;

    public TabSwitchListener(int tabKind) {
        this.tabKind = tabKind;
    }

    @Override
    public final void j(TabLayout.g_2 tab) {
        switch (tabKind) {
            case 0: {
                int flags = DetailActivity.DEFAULT_FLAGS;
                break;
            }
            case 1: {
                int flags = TabsScreen.DEFAULT_FLAGS;
                break;
            }
            default: {
                int flags = NotificationScreen.DEFAULT_FLAGS;
                break;
            }
        }
    }

    @Override
    public final void b(be.h_2 registry) {
        // The registry must be a p_2, or this throws ClassCastException.
        p_2 builder = (p_2) registry;
        AdapterHelper helper = new AdapterHelper();
        // Each call appends a new AdapterHelper, so two calls register two helpers.
        builder.a.add(helper);
    }
}
