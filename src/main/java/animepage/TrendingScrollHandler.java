package animepage;

import android.os.Handler;

import app.anime.ui.AnimePageAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The user scrolls the trending banners: the automatic advance waits its full 4 s again, as after
 * a page change (TrendPageCallback).
 */
public final class TrendingScrollHandler extends Lambda implements Function0 {
    public final AnimePageAdapter owner;

    public TrendingScrollHandler(AnimePageAdapter owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Handler handler = owner.handler;
        Runnable advance = owner.trendRun;
        // Nothing to hold back before the pager has its handler and runnable.
        if (handler != null && advance != null) {
            handler.removeCallbacks(advance);
            handler.postDelayed(advance, 4000L);
        }
        return Unit.INSTANCE;
    }
}
