/*
 * Converts between a JSON object holding a single "nodes" array and GetFullDataByIdQuery.Staff:
 * fromJson builds the Staff and toJson writes it back. Each array element goes through NameAdapter
 * wrapped in an ObjectAdapter, and both the array and its elements pass through nullable wrappers.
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
import z8.ObjectAdapter;

public final class ActivityNodesAdapter implements Adapter {
    public static final ActivityNodesAdapter INSTANCE = new ActivityNodesAdapter();
    public static final List<String> fieldNames = CollectionsKt.listOf("nodes");

    @Override // z8.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        // selectName returning 0 means "nodes", and any other result ends the loop. A repeated
        // "nodes" key overwrites the earlier list, and a missing one leaves list null.
        while (reader.selectName(fieldNames) == 0) {
            list = (List) Adapters.nullable(Adapters.list(Adapters.nullable(new ObjectAdapter<>(NameAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
        }
        // The Staff is built from whatever list was read, including null when the field never
        // appeared.
        return new GetFullDataByIdQuery.Staff(list);
    }

    @Override // z8.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) {
        // The cast comes first, so an argument that is not a Staff throws ClassCastException
        // before the null checks run.
        GetFullDataByIdQuery.Staff value = (GetFullDataByIdQuery.Staff) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the name and value are written here; this method writes no start or end of an
        // object around them.
        writer.name("nodes");
        Adapters.nullable(Adapters.list(Adapters.nullable(new ObjectAdapter<>(NameAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.nodes);
    }
}
