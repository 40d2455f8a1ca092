package app.ui.exoplayer;

import app.backup.model.DefaultHeaders;
import app.backup.model.VideoSource;
import app.anime.parsers.EpisodeItem;
import com.bririlor.animeapp.ui.view.ExoplayerView;

import java.util.Map;
import java.util.Objects;

/**
 * Builds each data source with the default headers plus the current episode's video headers.
 */
public final class HttpDataSourceFactory implements l1.f_2.a_2 {
    public final oi.w_2 httpClient;
    public final ExoplayerView view;

    public HttpDataSourceFactory(oi.w_2 client, ExoplayerView exoplayerView) {
        this.httpClient = client;
        this.view = exoplayerView;
    }

    @Override
    public final l1.f_2 a() {
        oi.w_2 client = this.httpClient;
        ExoplayerView exoplayerView = this.view;
        l1.s_2 requestProperties = new l1.s_2();
        n1.b_2 dataSource = new n1.b_2(client, requestProperties);
        // Defaults go in first, so an episode header with the same key replaces the default value.
        for (Map.Entry<String, String> entry : DefaultHeaders.headers.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // A null header key or value throws NullPointerException instead of being sent.
            Objects.requireNonNull(key);
            Objects.requireNonNull(value);
            l1.s_2 properties = dataSource.f;
            synchronized (properties) {
                properties.b = null;
                properties.a.put(key, value);
            }
        }
        EpisodeItem episode = exoplayerView.currentEpisode;
        // Without an episode, a video source or a header map, only the default headers are
        // applied.
        if (episode != null) {
            VideoSource source = episode.video;
            if (source != null) {
                Map<String, String> headers = source.headers;
                if (headers != null) {
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        Objects.requireNonNull(key);
                        Objects.requireNonNull(value);
                        l1.s_2 properties = dataSource.f;
                        synchronized (properties) {
                            properties.b = null;
                            properties.a.put(key, value);
                        }
                    }
                }
            }
        }
        return dataSource;
    }
}
