/*
 * Gives every grid position the same span size, read from a shared IntRef on each call, so a
 * change to that value applies from the next layout. The fragment's episode adapter must already
 * be set, otherwise an uninitialized-property exception is thrown.
 */
package app.ui.details;

import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.episode.EpisodeAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class EpisodeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final DetailFragment fragment;
    public final Ref.IntRef spanInfo;

    public EpisodeSpanSizeLookup(DetailFragment detailFragment, Ref.IntRef spanInfo2) {
        this.fragment = detailFragment;
        this.spanInfo = spanInfo2;
    }

    @Override
    public final int getSpanSize(int i) {
        EpisodeAdapter episodeAdapter = this.fragment.episodeAdapter;
        if (episodeAdapter != null) {
            // The position is ignored, so all items get the same span count.
            return this.spanInfo.element;
        }
        Intrinsics.throwUninitializedPropertyAccessException("episodeAdapter");
        throw null;
    }
}
