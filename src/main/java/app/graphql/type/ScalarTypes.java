package app.graphql.type;

import app.anilist.model.ScoreFormat;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static holder of response adapters that the generated adapters reach by field
 * (UserMediaListOptionsAdapter reads scoreFormat).
 */
public final class ScalarTypes {
    /** Response adapter of the GraphQL enum ScoreFormat. */
    public static final Adapter<ScoreFormat> scoreFormat = new ScoreFormatAdapter();

    private ScalarTypes() {
    }

    /**
     * Reads the raw string into the ScoreFormat constant whose value matches (UNKNOWN__ for a value
     * this build does not know) and writes the constant's value.
     */
    private static final class ScoreFormatAdapter implements Adapter<ScoreFormat> {
        @Override
        public ScoreFormat fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "reader");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            String rawValue = reader.nextString();
            Intrinsics.checkNotNull(rawValue);
            for (ScoreFormat entry : ScoreFormat.values()) {
                if (entry.value.equals(rawValue)) {
                    return entry;
                }
            }
            return ScoreFormat.UNKNOWN__;
        }

        @Override
        public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ScoreFormat value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "writer");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
            Intrinsics.checkNotNullParameter(value, "value");
            writer.value(value.value);
        }
    }
}
