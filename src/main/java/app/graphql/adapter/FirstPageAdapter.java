/*
 * Reads and writes a GetFullDataByIdQuery.StaffName holding one string field, first; NameAdapter
 * relies on it for the name of a staff node.
 */
package app.graphql.adapter;

import app.anilist.media.GetFullDataByIdQuery;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class FirstPageAdapter implements z8.a_2 {
    public static final FirstPageAdapter INSTANCE = new FirstPageAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("first");

    @Override
    public final void e(d9.f_2 jsonWriter, z8.n_2 customScalarAdapters, Object value) {
        GetFullDataByIdQuery.StaffName staffName = (GetFullDataByIdQuery.StaffName) value;
        jsonWriter.G0("first");
        z8.c_2.f.e(jsonWriter, customScalarAdapters, staffName.first);
    }

    @Override
    public final Object f(d9.e_2 jsonReader, z8.n_2 customScalarAdapters) {
        String str = null;
        // Only index 0 stores a value, so a repeated first key keeps the last one, and any other
        // index returns a StaffName whose first may be null.
        while (jsonReader.i0(FIELD_NAMES) == 0) {
            str = (String) z8.c_2.f.f(jsonReader, customScalarAdapters);
        }
        return new GetFullDataByIdQuery.StaffName(str);
    }
}
