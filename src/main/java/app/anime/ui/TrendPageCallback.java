/*
 * Page-change callback that restarts the 4 second delay of the adapter's trendRun whenever a page
 * is selected.
 */
package app.anime.ui;

import android.os.Handler;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class TrendPageCallback extends ViewPager2.OnPageChangeCallback {
    public final AnimePageAdapter pageAdapter;

    public TrendPageCallback(AnimePageAdapter animePageAdapter) {
        this.pageAdapter = animePageAdapter;
    }

    @Override
    public final void onPageSelected(int i) {
        Handler handler = this.pageAdapter.handler;
        // Both handler and trendRun must be set on the adapter before the first page change, or
        // this throws.
        Intrinsics.checkNotNull(handler);
        Runnable runnable = this.pageAdapter.trendRun;
        if (runnable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trendRun");
            throw null;
        }
        // Removing before posting keeps at most one run pending. Example: selected at 0 s, the run
        // is due at 4 s; another selection at 3 s cancels it, and the run becomes due at 7 s.
        handler.removeCallbacks(runnable);
        Handler handler2 = this.pageAdapter.handler;
        Intrinsics.checkNotNull(handler2);
        Runnable runnable2 = this.pageAdapter.trendRun;
        if (runnable2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("trendRun");
            throw null;
        }
        handler2.postDelayed(runnable2, 4000L);
    }
}
