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

import app.ui.callbacks.e1_2;
import app.ui.callbacks.n0_2;
import app.ui.callbacks.n1_2;

/**
 * Observer shared by two streams. Variant 0 gets a readiness Boolean, any other variant gets an
 * Episode.
 */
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
                    // While not ready, the episode branch drops incoming episodes. A null Boolean
                    // throws on unboxing.
                    view.episodeChanging = !ready;
                    return;
                }
            default:
                {
                    ExoplayerView view = this.playerView;
                    Episode episode = (Episode) value;
                    boolean initialized = ExoplayerView.initialized;
                    Intrinsics.checkNotNullParameter(view, "this$0");
                    AppLog.hideSystemBars(view);
                    // Null episodes, and episodes that arrive while a change is in progress, are
                    // ignored.
                    if (episode != null && !view.episodeChanging) {
                        view.episode = episode;
                        Media media = ExoplayerView.Companion.getMedia();
                        view.getModel();
                        // The stored selection for this media is reloaded before the media is
                        // published to the model.
                        media.selected = DetailsViewModelImpl.loadSelected(ExoplayerView.Companion.getMedia());
                        DetailsViewModelImpl model = view.getModel();
                        Media currentMedia = ExoplayerView.Companion.getMedia();
                        model.media.k(currentMedia);
                        List<String> episodeArr = view.episodeArr;
                        if (episodeArr == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("episodeArr");
                            throw null;
                        }
                        // indexOf returns -1 when episode.number is missing from episodeArr. That
                        // -1 is stored and also passed to setSelection.
                        int index = view.currentEpisodeIndex = episodeArr.indexOf(episode.number);
                        AdapterView episodeTitle = view.episodeTitle;
                        if (episodeTitle == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("episodeTitle");
                            throw null;
                        }
                        episodeTitle.setSelection(index);
                        boolean playerInitialized = view.isInitialized;
                        long defaultPosition = 0L;
                        // Only a player built earlier is torn down. On the first load this block
                        // is skipped and playback starts from the saved position.
                        if (playerInitialized) {
                            p1.f0_2 exoPlayer = view.exoPlayer;
                            if (exoPlayer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                                throw null;
                            }
                            // The playing state is read here, before the player is released below.
                            view.isPlayerPlaying = exoPlayer.B();
                            p1.f0_2 currentPlayer = view.exoPlayer;
                            if (currentPlayer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                                throw null;
                            }
                            view.playbackPosition = currentPlayer.getCurrentPosition();
                            p1.f0_2 player = view.exoPlayer;
                            if (player == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("exoPlayer");
                                throw null;
                            }
                            // Release the running player, the video cache and the media session
                            StringBuilder builder = new StringBuilder("Release ")
                                    .append(Integer.toHexString(System.identityHashCode(player)))
                                    .append(" [AndroidXMedia3/1.0.0] [").append(j1.e0_2.e).append("] [");
                            HashSet<String> modules = g1.w_2.a;
                            String moduleNames;
                            synchronized (g1.w_2.class) {
                                moduleNames = g1.w_2.b;
                            }
                            j1.p_2.f("ExoPlayerImpl", builder.append(moduleNames).append("]").toString());
                            player.n1();
                            if (j1.e0_2.a < 21) {
                                AudioTrack track = player.Q;
                                if (track != null) {
                                    track.release();
                                    player.Q = null;
                                }
                            }
                            player.z.a();
                            n1_2 volumeManager = player.B;
                            n1_2.b_2 receiver = volumeManager.e;
                            // The receiver is unregistered once. A failure is only logged, and the
                            // field is cleared either way.
                            if (receiver != null) {
                                try {
                                    volumeManager.a.unregisterReceiver(receiver);
                                } catch (RuntimeException e) {
                                    j1.p_2.h("StreamVolumeManager", "Error unregistering stream volume receiver", e);
                                }
                                volumeManager.e = null;
                            }
                            player.C.getClass();
                            player.D.getClass();
                            p1.c_2 focusManager = player.A;
                            focusManager.c = null;
                            focusManager.a();
                            n0_2 internalPlayer = player.k;
                            boolean released;
                            // The internal player counts as released when it already was, or when
                            // its thread is no longer alive.
                            synchronized (internalPlayer) {
                                if (!internalPlayer.J && internalPlayer.t.getThread().isAlive()) {
                                    internalPlayer.r.f(7);
                                    internalPlayer.g0(new p1.n_2(2, internalPlayer), internalPlayer.F);
                                    released = internalPlayer.J;
                                } else {
                                    released = true;
                                }
                            }
                            // released stays false only when J was still unset after g0 returned.
                            // In that case l.e runs before l.d().
                            if (!released) {
                                player.l.e(10, new g1.c_2(11));
                            }
                            player.l.d();
                            player.i.a();
                            player.t.f(player.r);
                            e1_2 idleInfo = player.i0.f(1);
                            player.i0 = idleInfo;
                            e1_2 loadingInfo = idleInfo.a(idleInfo.b);
                            player.i0 = loadingInfo;
                            loadingInfo.p = loadingInfo.r;
                            player.i0.q = 0L;
                            player.r.a();
                            player.h.c();
                            player.d1();
                            // The field is cleared so the same surface is never released twice.
                            Surface surface = player.S;
                            if (surface != null) {
                                surface.release();
                                player.S = null;
                            }
                            player.c0 = i1.b_2.m;
                            m1.q_2 cache = VideoCache.simpleCache;
                            if (cache != null) {
                                // Guarded by i under the cache lock, so a second release does
                                // nothing. A failed index write is only logged, and the finally
                                // block still runs.
                                synchronized (cache) {
                                    if (!cache.i) {
                                        cache.e.clear();
                                        cache.p();
                                        try {
                                            if (false) {
                                                throw (IOException) null;
                                            }
                                            cache.c.g();
                                        } catch (IOException e) {
                                            j1.p_2.d("SimpleCache", "Storing index file failed", e);
                                        } finally {
                                            File cacheDir = cache.a;
                                            synchronized (m1.q_2.class) {
                                                // The folder's absolute path is removed from k even
                                                // when storing the index failed.
                                                m1.q_2.k.remove(cacheDir.getAbsoluteFile());
                                            }
                                            cache.i = true;
                                        }
                                    }
                                }
                            }
                            // The static reference is cleared even if the cache was already null
                            // or released.
                            VideoCache.simpleCache = null;
                            n3.r_2 session = view.mediaSession;
                            if (session != null) {
                                try {
                                    synchronized (n3.r_2.b) {
                                        // Any exception while releasing the session is swallowed,
                                        // so loading the new episode goes on.
                                        n3.r_2.c.remove(session.a.h);
                                    }
                                    session.a.i();
                                } catch (Exception e) {}
                            }
                        }
                        boolean stillInitialized = ExoplayerView.initialized;
                        // The key is "<mediaId>_<episodeNumber>", e.g. "21_5", the same form the
                        // controls save under. With nothing saved, playback starts at 0.
                        Long savedPosition = (Long) AppLog.loadData(ExoplayerView.Companion.getMedia().id + "_" + episode.number, view, 4);
                        view.playbackPosition = savedPosition != null ? savedPosition.longValue() : defaultPosition;
                        // playbackPosition is set first so that the new player starts from it.
                        view.initPlayer();
                        view.preloading = false;
                        view.updateProgress();
                    }
                    return;
                }
        }
    }
}
