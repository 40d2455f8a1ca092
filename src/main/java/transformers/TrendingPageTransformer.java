package transformers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The trending banners' page transform: a page shrinks and fades a little as it leaves the centre.
 */
public final class TrendingPageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View page, float position) {
        float offset = Math.min(1f, Math.abs(position));
        float scale = 1f - 0.15f * offset;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - 0.5f * offset);
    }
}
