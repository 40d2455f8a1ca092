/*
 * Converts a date object made of optional integer "year", "month" and "day" parts into
 * GetFullDataByIdQuery.StartDate and back. Each part is read and written with the nullable int
 * adapter, so a partial date keeps its missing parts as null.
 */
package app.graphql.adapter;

import kotlin.collections.CollectionsKt;
import app.anilist.media.GetFullDataByIdQuery;
import d9.JsonReader;
import d9.JsonWriter;
import gf.Intrinsics;
import java.util.List;
import z8.Adapter;
import z8.Adapters;
import z8.CustomScalarAdapters;
import z8.NullableAdapter;

public final class FuzzyDateAdapter2 implements Adapter {
    public static final FuzzyDateAdapter2 INSTANCE = new FuzzyDateAdapter2();
    public static final List<String> fieldNames = CollectionsKt.listOf(new String[]{"year", "month", "day"});

    @Override // z8.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer year = null;
        Integer month = null;
        Integer day = null;
        while (true) {
            // The index is the position in fieldNames: 0 year, 1 month, 2 day.
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                year = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                month = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (index != 2) {
                    // Any other index ends the object. For example, an object with only year and
                    // month yields a StartDate whose day is null. A duplicated part keeps its last
                    // value.
                    return new GetFullDataByIdQuery.StartDate(year, month, day);
                }
                day = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // z8.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) {
        GetFullDataByIdQuery.StartDate value = (GetFullDataByIdQuery.StartDate) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("year");
        // One nullable int adapter is reused for all three parts. Each name is written before its
        // value even when the value is null.
        NullableAdapter<Integer> adapter = Adapters.NullableIntAdapter;
        adapter.toJson(writer, customScalarAdapters, value.year);
        writer.name("month");
        adapter.toJson(writer, customScalarAdapters, value.month);
        writer.name("day");
        adapter.toJson(writer, customScalarAdapters, value.day);
    }
}
