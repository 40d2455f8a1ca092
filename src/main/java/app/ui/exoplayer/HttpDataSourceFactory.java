/*
 * Gives the player a new OkHttp-backed data source on each call, carrying a merged set of HTTP
 * headers. createDataSource first copies the app-wide default headers into an insertion-ordered
 * map. It then adds the headers of the view's current episode video, if there are any, and sets
 * the result as the default request properties of a new factory.
 */
package app.ui.exoplayer;

import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;

import app.backup.model.DefaultHeaders;
import app.backup.model.VideoSource;
import app.anime.parsers.EpisodeItem;
import com.bririlor.animeapp.ui.view.ExoplayerView;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.OkHttpClient;

public final class HttpDataSourceFactory implements DataSource.Factory {
    public final OkHttpClient httpClient;
    public final ExoplayerView view;

    public HttpDataSourceFactory(OkHttpClient client, ExoplayerView exoplayerView) {
        this.httpClient = client;
        this.view = exoplayerView;
    }

    @Override
    public final DataSource createDataSource() {
        OkHttpClient client = this.httpClient;
        ExoplayerView exoplayerView = this.view;
        Map<String, String> requestProperties = new LinkedHashMap<>();
        OkHttpDataSource.Factory dataSource = new OkHttpDataSource.Factory(client);
        // Defaults go in first so that an episode header with the same key replaces them; a
        // default and an episode value for one key leave only the episode value.
        for (Map.Entry<String, String> entry : DefaultHeaders.INSTANCE.getDefaultHeaders().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // A null key or value in either map throws NullPointerException, and no data source is
            // made.
            Objects.requireNonNull(key);
            Objects.requireNonNull(value);
            Map<String, String> properties = requestProperties;
            synchronized (properties) {
                properties.put(key, value);
            }
        }
        EpisodeItem episode = exoplayerView.currentEpisode;
        // With no current episode, no video or no header map, only the defaults are sent.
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
                        Map<String, String> properties = requestProperties;
                        synchronized (properties) {
                            properties.put(key, value);
                        }
                    }
                }
            }
        }
        return dataSource.setDefaultRequestProperties(requestProperties).createDataSource();
    }
}
