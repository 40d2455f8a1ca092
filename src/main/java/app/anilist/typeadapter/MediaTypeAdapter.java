package app.anilist.typeadapter;

import app.anilist.model.MediaType;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response adapter of the GraphQL enum MediaType: reads the raw string into the constant whose value
 * matches (UNKNOWN__ for a value this build does not know) and writes the constant's value.
 */
public final class MediaTypeAdapter implements Adapter<MediaType> {
    public static final MediaTypeAdapter INSTANCE = new MediaTypeAdapter();

    @Override
    public final MediaType fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String rawValue = reader.nextString();
        Intrinsics.checkNotNull(rawValue);
        for (MediaType entry : MediaType.values()) {
            if (entry.value.equals(rawValue)) {
                return entry;
            }
        }
        return MediaType.UNKNOWN__;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MediaType value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.value(value.value);
    }
}
