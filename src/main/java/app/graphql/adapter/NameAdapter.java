/*
 * Reads and writes a GetFullDataByIdQuery.StaffNode whose single field, name, is a StaffName
 * handled by FirstPageAdapter, so a staff node nests a name object with a first field.
 */
package app.graphql.adapter;

import app.anilist.media.GetFullDataByIdQuery;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class NameAdapter implements z8.a_2 {
    public static final NameAdapter INSTANCE = new NameAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("name");

    @Override
    public final void e(d9.f_2 jsonWriter, z8.n_2 customScalarAdapters, Object value) {
        GetFullDataByIdQuery.StaffNode staffNode = (GetFullDataByIdQuery.StaffNode) value;
        jsonWriter.G0("name");
        z8.c_2.b(z8.c_2.c(FirstPageAdapter.INSTANCE, false)).e(jsonWriter, customScalarAdapters, staffNode.name);
    }

    @Override
    public final Object f(d9.e_2 jsonReader, z8.n_2 customScalarAdapters) {
        GetFullDataByIdQuery.StaffName staffName = null;
        // Index 0 is the only one that stores a value. A duplicated name key replaces the earlier
        // value, and any other index ends the read with a StaffNode whose name may be null.
        while (jsonReader.i0(FIELD_NAMES) == 0) {
            staffName = (GetFullDataByIdQuery.StaffName) z8.c_2.b(z8.c_2.c(FirstPageAdapter.INSTANCE, false)).f(jsonReader, customScalarAdapters);
        }
        return new GetFullDataByIdQuery.StaffNode(staffName);
    }
}
