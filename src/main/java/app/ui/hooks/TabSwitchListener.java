package app.ui.hooks;

import app.markdown.AdapterHelper;
import app.ui.tabs.TabsScreen;
import io.noties.markwon.LinkResolver;
import io.noties.markwon.MarkwonPlugin;
import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.noties.markwon.core.CorePlugin;

import com.bririlor.animeapp.ui.activity.DetailActivity;
import com.bririlor.animeapp.ui.screen.notification.NotificationScreen;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

// Several small callbacks merged into one class; tabKind picks the variant of the tab callback.
public final class TabSwitchListener implements TabLayoutMediator.TabConfigurationStrategy, LinkResolver, MarkwonPlugin.Action {
    /**
     * 0 picks the detail-activity branch, 1 the tabs-screen branch, and any other value the
     * notification-screen branch.
     */
    public final int tabKind;

    /** What the link resolver of kind 20 (MarkdownPlugin) hands each tapped link to; null otherwise. */
    public final Function1<String, Unit> onLink;

    public TabSwitchListener(int tabKind) {
        this.tabKind = tabKind;
        this.onLink = null;
    }

    public TabSwitchListener(int tabKind, Function1<String, Unit> onLink) {
        this.tabKind = tabKind;
        this.onLink = onLink;
    }

    /** Markwon's link resolver: the tapped link goes to onLink. */
    @Override
    public final void resolve(View view, String link) {
        onLink.invoke(link);
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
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
    public final void apply(MarkwonPlugin registry) {
        // The plugin must be a CorePlugin, or this throws ClassCastException.
        CorePlugin builder = (CorePlugin) registry;
        AdapterHelper helper = new AdapterHelper();
        // Each call appends a new AdapterHelper, so two calls register two helpers.
        builder.addOnTextAddedListener(helper);
    }
}
