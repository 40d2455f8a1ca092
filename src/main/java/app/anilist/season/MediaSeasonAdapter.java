package app.anilist.season;

import app.anilist.model.MediaSeason;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response adapter of the GraphQL enum MediaSeason: reads the raw string into the constant whose value
 * matches (UNKNOWN__ for a value this build does not know) and writes the constant's value.
 */
public final class MediaSeasonAdapter implements Adapter<MediaSeason> {
    public static final MediaSeasonAdapter INSTANCE = new MediaSeasonAdapter();

    @Override
    public final MediaSeason fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String rawValue = reader.nextString();
        Intrinsics.checkNotNull(rawValue);
        for (MediaSeason entry : MediaSeason.values()) {
            if (entry.value.equals(rawValue)) {
                return entry;
            }
        }
        return MediaSeason.UNKNOWN__;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MediaSeason value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.value(value.value);
    }
}
