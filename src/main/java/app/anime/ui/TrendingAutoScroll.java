// A Runnable of app lambdas, by kind. The one case the tree builds, 21 (MultiTaskHandler 10), is
// AnimePageAdapter's trending auto-scroll: advance the trending banner pager by one page
// (TrendPageCallback re-posts it 4 s after each page change).
package app.anime.ui;

import androidx.viewpager2.widget.ViewPager2;

public final class TrendingAutoScroll implements Runnable {
    public final int kind;
    public final Object target;

    public TrendingAutoScroll(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 21) {
            ViewPager2 pager = ((AnimePageAdapter) target).viewPager2;
            if (pager != null) {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        }
    }
}
