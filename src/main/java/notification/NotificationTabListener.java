/*
 * Restyles the custom view of TabLayout tabs on the notification screen as the selection changes.
 * A newly selected tab gets the tab_selected background and colorControlNormal for its title and
 * icon. The tab being left gets tab_item_unselected and colorOnSurfaceVariant. Colors are resolved
 * through AppLog.getThemeColor against the screen passed in, and reselecting a tab changes
 * nothing.
 */
package notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririlor.animeapp.R;
import com.bririlor.animeapp.ui.screen.notification.NotificationScreen;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import app.anilist.media.AppLog;

public final class NotificationTabListener implements TabLayout.OnTabSelectedListener {
    /**
     * Screen used for every theme color lookup.
     */
    public final NotificationScreen screen;

    public NotificationTabListener(NotificationScreen notificationScreen) {
        this.screen = notificationScreen;
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
        // Unlike onTabSelected, this dereferences tab directly, so tab must not be null here.
        View view = tab.getCustomView();
        ImageView imageView = view != null ? (ImageView) view.findViewById(R.id.icTab) : null;
        LinearLayout linearLayout = view != null ? (LinearLayout) view.findViewById(R.id.polisContainer) : null;
        if (linearLayout != null) {
            linearLayout.setBackgroundResource(R.drawable.tab_item_unselected);
        }
        NotificationScreen notificationScreen = this.screen;
        if (view != null) {
            TextView textView = (TextView) view.findViewById(R.id.titleCat);
            if (textView != null) {
                textView.setTextColor(AppLog.getThemeColor(R.attr.colorOnSurfaceVariant, notificationScreen));
            }
        }
        // The background and title steps are skipped when their views are absent, but the icon is
        // required: a missing custom view or icTab view makes this throw a NullPointerException.
        Intrinsics.checkNotNull(imageView);
        imageView.setColorFilter(AppLog.getThemeColor(R.attr.colorOnSurfaceVariant, notificationScreen));
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // A null tab is tolerated up to the icon step below, which still needs a non-null icTab
        // view.
        View view = tab != null ? tab.getCustomView() : null;
        ImageView view_icon = view != null ? (ImageView) view.findViewById(R.id.icTab) : null;
        LinearLayout linearLayout = view != null ? (LinearLayout) view.findViewById(R.id.polisContainer) : null;
        if (linearLayout != null) {
            linearLayout.setBackgroundResource(R.drawable.tab_selected);
        }
        NotificationScreen notificationScreen = this.screen;
        if (view != null) {
            TextView textView = (TextView) view.findViewById(R.id.titleCat);
            if (textView != null) {
                textView.setTextColor(AppLog.getThemeColor(R.attr.colorControlNormal, notificationScreen));
            }
        }
        Intrinsics.checkNotNull(view_icon);
        view_icon.setColorFilter(AppLog.getThemeColor(R.attr.colorControlNormal, notificationScreen));
    }
}
