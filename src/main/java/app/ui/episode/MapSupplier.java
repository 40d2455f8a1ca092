/*
 * Glide Headers implementation that hands back the headers map of one VideoSource whenever Glide
 * asks, so Glide's requests carry that source's headers.
 */
package app.ui.episode;

import java.util.Map;

import app.backup.model.VideoSource;

import com.bumptech.glide.load.model.Headers;

import kotlin.jvm.internal.Intrinsics;

public final class MapSupplier implements Headers {
    public final VideoSource item;

    public MapSupplier(VideoSource item) {
        this.item = item;
    }

    @Override
    public Map getHeaders() {
        VideoSource item = this.item;
        Intrinsics.checkNotNullParameter(item, "$it");
        return item.headers;
    }
}
