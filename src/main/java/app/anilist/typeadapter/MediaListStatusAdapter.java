/*
 * Converts the GraphQL MediaListStatus between its JSON string and the enum constant for Apollo.
 * The shared INSTANCE holds no fields.
 */
package app.anilist.typeadapter;

import app.anilist.model.MediaListStatus;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response adapter of the GraphQL enum MediaListStatus: reads the raw string into the constant whose value
 * matches (UNKNOWN__ for a value this build does not know) and writes the constant's value.
 */
public final class MediaListStatusAdapter implements Adapter<MediaListStatus> {
    public static final MediaListStatusAdapter INSTANCE = new MediaListStatusAdapter();

    @Override
    public final MediaListStatus fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String rawValue = reader.nextString();
        // A null token throws here instead of becoming UNKNOWN__.
        Intrinsics.checkNotNull(rawValue);
        // The scan compares each constant's value with the raw string, exactly and
        // case-sensitively, and returns the first match.
        for (MediaListStatus entry : MediaListStatus.values()) {
            if (entry.value.equals(rawValue)) {
                return entry;
            }
        }
        // A value this build lacks, such as a status the server adds later, maps here, so parsing
        // of the response goes on.
        return MediaListStatus.UNKNOWN__;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, MediaListStatus value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // UNKNOWN__ is written as its own value string, because the server's original string is
        // not kept.
        writer.value(value.value);
    }
}
