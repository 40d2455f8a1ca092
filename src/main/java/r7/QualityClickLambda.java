/*
 * Runs when a quality option is clicked. It writes the chosen server and the captured quality into
 * the media's currently selected episode, gives haptic feedback and refreshes the dialog. Unlike
 * SelectorSetupLambda, it expects the selected episode to be present in the episodes map.
 */
package r7;

import android.view.View;
import android.widget.ImageButton;

import kotlin.jvm.functions.Function1;

import gf.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Map;

import anilist.response.Episode;

import app.ui.binding.CardCoordinatorBinding;

import kotlin.Unit;

public final class QualityClickLambda extends Lambda implements Function1 {
    public final SelectorDialogFragment fragment;
    public final SelectorDialogFragment.EpisodeAdapterSource item;
    /**
     * Stored as the episode's quality exactly as given; it is fixed when this lambda is built.
     */
    public final int quality;
    public final CardCoordinatorBinding binding;

    public QualityClickLambda(SelectorDialogFragment fragment, SelectorDialogFragment.EpisodeAdapterSource item,
                              int quality, CardCoordinatorBinding binding) {
        super(1);
        this.fragment = fragment;
        this.item = item;
        this.quality = quality;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p1) {
        Intrinsics.checkNotNullParameter((View) p1, "it");
        Map<String, Episode> episodes = fragment.media.mediaInfo.episodes;
        String episodeNumber = fragment.media.mediaInfo.selectedEpisode;
        Episode episode = episodes.get(episodeNumber);
        Intrinsics.checkNotNull(episode);
        // The server is taken from the adapter source's selection at click time, not from the
        // moment the lambda was made.
        episode.server = item.episodes.getSelection().server;
        Map<String, Episode> episodes1 = fragment.media.mediaInfo.episodes;
        String episodeNumber1 = fragment.media.mediaInfo.selectedEpisode;
        Episode episode1 = episodes1.get(episodeNumber1);
        Intrinsics.checkNotNull(episode1);
        episode1.quality = quality;
        ((ImageButton) binding.firstView).performHapticFeedback(0);
        fragment.refresh();
        return Unit.INSTANCE;
    }
}
