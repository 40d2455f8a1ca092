/*
 * Converts between a JSON object with one "nodes" array and GetRelationByIdQuery.Relations:
 * fromJson builds the Relations and toJson writes it back. Each element is handled by
 * MediaTitleAdapter inside an ObjectAdapter, and both the array and its elements pass through
 * nullable wrappers.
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
import z8.ObjectAdapter;

public final class MediaNodesAdapter implements Adapter {
    public static final MediaNodesAdapter INSTANCE = new MediaNodesAdapter();
    public static final List<String> fieldNames = CollectionsKt.listOf("nodes");

    @Override // z8.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        // Index 0 is "nodes"; any other result ends the loop. A missing key leaves list null, and
        // a repeated one replaces the earlier list.
        while (reader.selectName(fieldNames) == 0) {
            list = (List) Adapters.nullable(Adapters.list(Adapters.nullable(new ObjectAdapter<>(MediaTitleAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
        }
        // The list may be null here, and the Relations is built from it as it stands.
        return new GetRelationByIdQuery.Relations(list);
    }

    @Override // z8.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) {
        GetRelationByIdQuery.Relations value = (GetRelationByIdQuery.Relations) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the field is written; this method writes no start or end of an object around it.
        writer.name("nodes");
        // This adapter chain mirrors the one in fromJson, so a written Relations reads back with
        // the same element types.
        Adapters.nullable(Adapters.list(Adapters.nullable(new ObjectAdapter<>(MediaTitleAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.nodes);
    }
}
