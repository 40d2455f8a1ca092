/*
 * Reads and writes GetFullDataByIdQuery.EndDate as three integer fields, year, month and day, each
 * handled by the adapter in c_2.g. The reader loops until i0 returns a value other than 0, 1 or 2,
 * then builds the date from whatever was collected. The writer emits all three names in that same
 * order.
 */
package app.graphql.adapter;

import app.anilist.media.GetFullDataByIdQuery;
import d9.e_2;
import d9.f_2;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import z8.a_2;
import z8.c_2;
import z8.n_2;

public final class FuzzyDateAdapter implements a_2 {

    public static final FuzzyDateAdapter INSTANCE = new FuzzyDateAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"year", "month", "day"});

    @Override
    public final Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        // No field is checked for null, so a partial date with only year set yields EndDate(year,
        // null, null). A repeated name keeps its last value.
        while (true) {
            int i = jsonReader.i0(RESPONSE_NAMES);
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        return new GetFullDataByIdQuery.EndDate(num, num2, num3);
                    }
                    num3 = (Integer) c_2.g.f(jsonReader, customScalarAdapters);
                } else {
                    num2 = (Integer) c_2.g.f(jsonReader, customScalarAdapters);
                }
            } else {
                num = (Integer) c_2.g.f(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        // The cast throws ClassCastException if obj is not an EndDate. A null obj passes the cast
        // and is then rejected by checkNotNullParameter below.
        GetFullDataByIdQuery.EndDate endDate = (GetFullDataByIdQuery.EndDate) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(endDate, "value");
        jsonWriter.G0("year");
        c_2.g.e(jsonWriter, customScalarAdapters, endDate.year);
        jsonWriter.G0("month");
        c_2.g.e(jsonWriter, customScalarAdapters, endDate.month);
        jsonWriter.G0("day");
        c_2.g.e(jsonWriter, customScalarAdapters, endDate.day);
    }
}
