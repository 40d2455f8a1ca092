/*
 * Each episode field is written only when the selected episode is found in the map, so a missing
 * entry is skipped without error. updateMedia runs in every case as the last step.
 */
package r7;

import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.Map;

import anilist.response.Episode;

import kotlin.Unit;

/**
 * Applies the chosen server and the holder's row to the current episode. When makeDefault is
 * set, it also stores them as the media's selected options and saves them.
 */
public final class SelectorSetupLambda extends Lambda implements Function0 {
    public final SelectorDialogFragment fragment;
    public final SelectorDialogFragment.EpisodeAdapterSource item;
    public final SelectorDialogFragment.EpisodeAdapterSource.EpisodeViewHolder holder;

    public SelectorSetupLambda(SelectorDialogFragment fragment, SelectorDialogFragment.EpisodeAdapterSource item,
                               SelectorDialogFragment.EpisodeAdapterSource.EpisodeViewHolder holder) {
        super(0);
        this.fragment = fragment;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        Map<String, Episode> p = fragment.media.mediaInfo.episodes;
        String episodeNumber = fragment.media.mediaInfo.selectedEpisode;
        Episode episode = p.get(episodeNumber);
        if (null != episode) {
            episode.server = item.episodes.getSelection().server;
        }
        Map<String, Episode> episodes = fragment.media.mediaInfo.episodes;
        String episodeNumber1 = fragment.media.mediaInfo.selectedEpisode;
        Episode episode1 = episodes.get(episodeNumber1);
        if (null != episode1) {
            // getAdapterPosition is read at call time; a holder that is no longer bound reports
            // -1, and that value would be stored as it is.
            episode1.quality = holder.getAdapterPosition();
        }
        // selectedOptions is changed before prepareSelection and saveSelectedOptions run, so both
        // work with the new server and video.
        if (fragment.makeDefault) {
            fragment.media.selectedOptions.server = item.episodes.getSelection().server;
            fragment.media.selectedOptions.video = holder.getAdapterPosition();
            fragment.prepareSelection();
            // The save is keyed by the media id and goes through the parent fragment manager.
            DetailsViewModelImpl.saveSelectedOptions(fragment.media.getMediaId(),
                    fragment.media.selectedOptions, fragment.getParentFragmentManager());
        }
        // Runs whether or not makeDefault is set, so the per-episode change is always passed on.
        fragment.updateMedia(fragment.media);
        return Unit.INSTANCE;
    }
}
