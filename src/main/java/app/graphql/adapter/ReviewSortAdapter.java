package app.graphql.adapter;

import app.anilist.model.ReviewSort;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Response adapter of the GraphQL enum ReviewSort: reads the raw string into the constant whose value
 * matches (UNKNOWN__ for a value this build does not know) and writes the constant's value.
 */
public final class ReviewSortAdapter implements Adapter<ReviewSort> {
    public static final ReviewSortAdapter INSTANCE = new ReviewSortAdapter();

    @Override
    public final ReviewSort fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String rawValue = reader.nextString();
        Intrinsics.checkNotNull(rawValue);
        for (ReviewSort entry : ReviewSort.values()) {
            if (entry.value.equals(rawValue)) {
                return entry;
            }
        }
        return ReviewSort.UNKNOWN__;
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ReviewSort value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.value(value.value);
    }
}
