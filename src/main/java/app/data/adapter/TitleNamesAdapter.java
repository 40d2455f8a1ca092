/*
 * Converts a JSON object holding the nullable strings "romaji" and "userPreferred" into a
 * HomeMedia.Title and back, through one shared INSTANCE.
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

public final class TitleNamesAdapter implements Adapter {
    public static final TitleNamesAdapter INSTANCE;
    public static final List<String> FIELD_NAMES;

    static {
        INSTANCE = new TitleNamesAdapter();
        // Order matters: fromJson maps the index returned by selectName straight onto this list,
        // so swapping the entries would swap the two fields.
        FIELD_NAMES = CollectionsKt.listOf("romaji", "userPreferred");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Both start as null, so a key absent from the JSON yields a null field rather than an
        // error. A key that appears twice keeps its last value.
        String romaji = null;
        String userPreferred = null;
        while (true) {
            int index = jsonReader.selectName(FIELD_NAMES);
            if (index == 0) {
                romaji = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                return new HomeMedia.Title(romaji, userPreferred);
            } else {
                userPreferred = Adapters.NullableStringAdapter.fromJson(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        HomeMedia.Title title = (HomeMedia.Title) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(title, "value");
        // Both keys are always written in this fixed order, and null values go through the
        // nullable adapter. The braces of the enclosing object are not written here.
        jsonWriter.name("romaji");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, title.romaji);
        jsonWriter.name("userPreferred");
        Adapters.NullableStringAdapter.toJson(jsonWriter, customScalarAdapters, title.userPreferred);
    }
}
