/*
 * Converts a cover-image JSON object to and from HomeMedia.CoverImage, which holds three optional
 * image strings. toJson writes only the name/value pairs, and fromJson reads names until one falls
 * outside FIELD_NAMES. HomeMediaAdapter wraps this singleton in an ObjectAdapter, which adds the
 * surrounding object braces.
 */
package app.data.adapter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.Adapter;

public final class CoverImageAdapter implements Adapter {
    public static final CoverImageAdapter INSTANCE = new CoverImageAdapter();
    /**
     * Each name's position here is the index selectName returns, so reordering this list would
     * send values into the wrong slots in fromJson.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(
            new String[]{"extraLarge", "large", "medium"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        // A null value passes this cast and is then rejected by the check two lines below.
        HomeMedia.CoverImage v = (HomeMedia.CoverImage) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(v, "value");
        writer.name("extraLarge");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, v.extraLarge);
        writer.name("large");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, v.large);
        writer.name("medium");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, v.medium);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String extraLarge = null;
        String large = null;
        String medium = null;
        // Each pass reads one listed field. A repeated name overwrites the earlier value, and a
        // name that never appears leaves its slot null. Example: the key "large" gives index 1 and
        // fills large.
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                extraLarge = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                large = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 2) {
                return new HomeMedia.CoverImage(extraLarge, large, medium);
            } else {
                medium = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
