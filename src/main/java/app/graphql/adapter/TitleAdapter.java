/*
 * Converts a title object with three optional string forms, "english", "userPreferred" and
 * "romaji", into GetRelationByIdQuery.Title and back. Each form is read and written with the
 * nullable string adapter, so any of them may be absent or null without failing.
 */
package app.graphql.adapter;

import kotlin.collections.CollectionsKt;
import app.anilist.media.GetRelationByIdQuery;
import d9.JsonReader;
import d9.JsonWriter;
import gf.Intrinsics;
import java.util.List;
import z8.Adapter;
import z8.Adapters;
import z8.CustomScalarAdapters;
import z8.NullableAdapter;

public final class TitleAdapter implements Adapter {
    public static final TitleAdapter INSTANCE = new TitleAdapter();
    public static final List<String> fieldNames = CollectionsKt.listOf(new String[]{"english", "userPreferred", "romaji"});

    @Override // z8.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String english = null;
        String userPreferred = null;
        String romaji = null;
        while (true) {
            // The index is the position in fieldNames: 0 english, 1 userPreferred, 2 romaji.
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                english = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                userPreferred = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (index != 2) {
                    // Any other index ends the object. For example, an object with only romaji
                    // yields a Title whose english and userPreferred are null. A repeated key
                    // keeps its last value.
                    return new GetRelationByIdQuery.Title(english, userPreferred, romaji);
                }
                romaji = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // z8.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) {
        GetRelationByIdQuery.Title value = (GetRelationByIdQuery.Title) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("english");
        // One nullable string adapter is reused for all three forms. Each name is written even
        // when its value is null, so the output always carries all three keys.
        NullableAdapter<String> adapter = Adapters.NullableStringAdapter;
        adapter.toJson(writer, customScalarAdapters, value.english);
        writer.name("userPreferred");
        adapter.toJson(writer, customScalarAdapters, value.userPreferred);
        writer.name("romaji");
        adapter.toJson(writer, customScalarAdapters, value.romaji);
    }
}
