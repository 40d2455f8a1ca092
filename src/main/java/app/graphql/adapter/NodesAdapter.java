/*
 * Converts GetFullDataByIdQuery.Studios objects to and from JSON through their only key, nodes.
 * The nodes value is a list whose elements are handled by NameAdapter2, nested inside c_2.b, c_2.a
 * and c_2.b in both directions. Reading stops at the first index that is not 0, so the list may
 * end up null.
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
import z8.v_2;

/**
 * Adapter for [Studios] composite type - receives nodes field
 */
public final class NodesAdapter implements a_2 {
    public static final NodesAdapter INSTANCE = new NodesAdapter();
    
    /**
     * The single entry sits at index 0, which both the write call and the read loop condition
     * depend on.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("nodes");

    @Override
    public void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        GetFullDataByIdQuery.Studios value = (GetFullDataByIdQuery.Studios) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        
        jsonWriter.G0(FIELD_NAMES.get(0));
        // The adapter nesting here must match the one in f, so that a written list of StudioNode
        // elements reads back the same way.
        c_2.b(c_2.a(c_2.b(
                new v_2<>(NameAdapter2.INSTANCE, false))))
                .e(jsonWriter, customScalarAdapters, value.nodes);
    }

    @Override
    public Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        
        List<GetFullDataByIdQuery.StudioNode> nodes = null;
        
        // The loop runs while the reader reports index 0 and ends on anything else. With no nodes
        // key the result is Studios(null), and a repeated nodes key keeps the last list.
        while (jsonReader.i0(FIELD_NAMES) == 0) {
            nodes = (List) c_2.b(c_2.a(
                    c_2.b(new v_2<>(NameAdapter2.INSTANCE, false))))
                    .f(jsonReader, customScalarAdapters);
        }
        
        return new GetFullDataByIdQuery.Studios(nodes);
    }
}
