/*
 * Observes values delivered through androidx.lifecycle.Observer for an ExoplayerView, with the
 * variant deciding what the value is. Variant 0 receives a readiness flag and stores its inverse
 * in episodeChanging. Any other variant receives an Episode and, unless an episode change is in
 * progress, tears down the running player and builds a new one for it. The two variants therefore
 * share episodeChanging: while readiness is false, incoming episodes are ignored. An episode
 * switch keeps a fixed order: update the media state, release the old player, cache and session,
 * restore the saved position, then call initPlayer and updateProgress.
 */
package app.ui.exoplayer;

import android.media.AudioTrack;
import android.view.Surface;
import android.widget.AdapterView;

import androidx.lifecycle.Observer;

import anilist.response.Episode;

import app.anilist.media.AppLog;

import cache.VideoCache;

import com.bririlor.animeapp.media.Media;
import com.bririlor.animeapp.ui.view.ExoplayerView;
import com.bririlor.animeapp.viewmodel.imp.DetailsViewModelImpl;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSession;

public final class PlaybackEventListener implements Observer {
    public final int variant;
    public final ExoplayerView playerView;

    public PlaybackEventListener(ExoplayerView exoplayerView, int variant) {
        this.variant = variant;
        this.playerView = exoplayerView;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.variant) {
            case 0:
                {
                    Boolean ready = (Boolean) value;
                    boolean initialized = ExoplayerView.initialized;
                    ExoplayerView view = this.playerView;
                    Intrinsics.checkNotNullParameter(view, "this$0");
                    // Example: ready = false sets episodeChanging to true, and the other variant
                    // then skips episodes until ready becomes true again.
                    view.episodeChanging = !ready;
                    return;
                }
            default:
                {
                    ExoplayerView view = this.playerView;
                    Episode episode = (Episode) value;
                    boolean initialized = ExoplayerView.initialized;
                    Intrinsics.checkNotNullParameter(view, "this$0");
                    // System bars are hidden on every episode update, including null episodes and
                    // those skipped below.
                    AppLog.hideSystemBars(view);
                    if (episode != null && !view.episodeChanging) {
                        view.episode = episode;
                        Media media = ExoplayerView.Companion.getMedia();
                        view.getModel();
                        // The stored selection for the current media is reloaded before the media
                        // is posted, so observers of model.media see the loaded selectedOptions.
                        media.selectedOptions = DetailsViewModelImpl.loadSelected(ExoplayerView.Companion.getMedia());
                        DetailsViewModelImpl model = view.getModel();
                        Media currentMedia = ExoplayerView.Companion.getMedia();
                        model.media.postValue(currentMedia);
                        List<String> episodeArr = view.episodeArr;
                        if (episodeArr == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("episodeArr");
                            throw null;
                        }
                        // The position of the episode number in episodeArr becomes both the
                        // current index and the selection shown in the episode title view.
                        int index = view.currentEpisodeIndex = episodeArr.indexOf(episode.number);
                        AdapterView episodeTitle = view.episodeTitle;
                        if (episodeTitle == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("episodeTitle");
                            throw null;
                        }
                        episodeTitle.setSelection(index);
                        boolean playerInitialized = view.isInitialized;
                        long defaultPosition = 0L;
                        if (playerInitialized) {
                            ExoPlayer exoPlayer = view.exoPlayer;
                            if (exoPlayer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                                throw null;
                            }
                            // Records whether playback was set to run before the player is
                            // released.
                            view.isPlayerPlaying = exoPlayer.getPlayWhenReady();
                            ExoPlayer currentPlayer = view.exoPlayer;
                            if (currentPlayer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                                throw null;
                            }
                            view.playbackPosition = currentPlayer.getCurrentPosition();
                            ExoPlayer player = view.exoPlayer;
                            if (player == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                                throw null;
                            }
                            // Release the running player, the video cache and the media session
                            player.release();
                            SimpleCache cache = VideoCache.simpleCache;
                            if (cache != null) {
                                cache.release();
                            }
                            // The static cache reference is cleared after release, so nothing
                            // keeps reaching the released cache through it.
                            VideoCache.simpleCache = null;
                            MediaSession session = view.mediaSession;
                            if (session != null) {
                                // A failure while releasing the session is ignored, so the new
                                // player is still built.
                                try {
                                    session.release();
                                } catch (Exception e) {}
                            }
                        }
                        boolean stillInitialized = ExoplayerView.initialized;
                        // The saved position is looked up under the media id, an underscore and
                        // the episode number, the same form the controls use when saving; media
                        // 21, episode "5" reads "21_5". With no saved value the episode starts at
                        // 0.
                        Long savedPosition = (Long) AppLog.loadData(ExoplayerView.Companion.getMedia().id + "_" + episode.number, view, 4);
                        view.playbackPosition = savedPosition != null ? savedPosition.longValue() : defaultPosition;
                        // initPlayer runs only after the old player and cache are released and
                        // playbackPosition holds the restored value.
                        view.initPlayer();
                        view.preloading = false;
                        view.updateProgress();
                    }
                    return;
                }
        }
    }
}
