/*
 * Kotlin no-argument callback that stores the user's consent to open links, then asks the extras
 * host to refresh. The context for the write comes from the screen's view binding, so it may only
 * run while the screen still has a view.
 */
package app.anime.ui;

import app.anilist.media.AppLog;
import com.bririlor.animeapp.databinding.AnimeScreenBinding;
import com.bririlor.animeapp.app.ui.extras.ExtrasHost;
import com.bririlor.animeapp.ui.screen.anime.AnimeScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AllowLinksAction extends Lambda implements Function0 {
    public final AnimeScreen screen;
    public final ExtrasHost host;

    public AllowLinksAction(AnimeScreen animeScreen, ExtrasHost extrasHost) {
        super(0);
        this.screen = animeScreen;
        this.host = extrasHost;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.TRUE;
        AnimeScreenBinding it = this.screen.binding;
        // Throws if the screen's binding has been cleared, before anything is stored.
        Intrinsics.checkNotNull(it);
        AppLog.setBoolean(it.getRoot().getContext(), bool, "allow_opening_links");
        this.host.refresh();
        return Unit.INSTANCE;
    }
}
