/*
 * Converts a JSON object with the nullable string keys "title" and "thumbnail" into a
 * HomeMedia.StreamingEpisode and back, through one shared INSTANCE. The index that selectName
 * returns is a position in FIELD_NAMES.
 */
package app.data.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TitleThumbnailAdapter implements Adapter {
    public static final TitleThumbnailAdapter INSTANCE;
    public static final List<String> FIELD_NAMES;

    static {
        INSTANCE = new TitleThumbnailAdapter();
        // Index 0 is "title" and index 1 is "thumbnail"; fromJson relies on exactly this order.
        FIELD_NAMES = CollectionsKt.listOf("title", "thumbnail");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // A key missing from the input leaves its field null, and a repeated key overwrites the
        // earlier value.
        String title = null;
        String thumbnail = null;
        while (true) {
            int index = jsonReader.selectName(FIELD_NAMES);
            if (index == 0) {
                title = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                return new HomeMedia.StreamingEpisode(title, thumbnail);
            } else {
                thumbnail = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        HomeMedia.StreamingEpisode streamingEpisode = (HomeMedia.StreamingEpisode) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(streamingEpisode, "value");
        // Both names are emitted every time, even when a value is null, and no object begin or end
        // is written by this method.
        jsonWriter.name("title");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, streamingEpisode.title);
        jsonWriter.name("thumbnail");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, streamingEpisode.thumbnail);
    }
}
