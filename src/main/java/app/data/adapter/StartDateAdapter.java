/*
 * Converts a start-date JSON object to and from HomeMedia.StartDate, treating year, month and day
 * as independent nullable ints. A date with only some parts, such as a year alone, decodes with
 * the other parts null rather than failing.
 */
package app.data.adapter;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class StartDateAdapter implements Adapter {
    public static final StartDateAdapter INSTANCE = new StartDateAdapter();
    /**
     * Index 0 is year, 1 is month and 2 is day in fromJson, so this order must match those
     * branches.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(
            new String[]{"year", "month", "day"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        HomeMedia.StartDate v = (HomeMedia.StartDate) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(v, "value");
        // All three names are always written; a null part goes out through NullableIntAdapter
        // rather than being skipped.
        writer.name("year");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, v.year);
        writer.name("month");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, v.month);
        writer.name("day");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, v.day);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer year = null;
        Integer month = null;
        Integer day = null;
        // Each pass reads one listed part, and a repeated key overwrites the earlier value.
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                year = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                month = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 2) {
                // Any other index ends reading, and the constructor receives year, month and day
                // in that order.
                return new HomeMedia.StartDate(year, month, day);
            } else {
                // Index 2 is day.
                day = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
