/*
 * Reads an id and a relations object into GetRelationByIdQuery.Media2 and writes them back.
 * relations is handled by MediaNodesAdapter wrapped in v_2 and c_2.b, and id by c_2.b.
 */
package app.graphql.adapter;

import app.anilist.media.GetRelationByIdQuery;
import d9.e_2;
import d9.f_2;
import java.util.List;
import java.util.Objects;
import z8.a_2;
import z8.c_2;
import z8.n_2;
import z8.v_2;
import kotlin.collections.CollectionsKt;

public final class MediaRelationsAdapter implements a_2 {

    public static final MediaRelationsAdapter INSTANCE = new MediaRelationsAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "relations"});

    @Override
    public Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        Integer id = null;
        GetRelationByIdQuery.Relations relations = null;
        while (true) {
            int fieldIndex = jsonReader.i0(FIELD_NAMES);
            if (fieldIndex == 0) {
                id = (Integer) c_2.b.f(jsonReader, customScalarAdapters);
            } else if (fieldIndex != 1) {
                // Any index other than 0 or 1 returns from inside the loop, and a null id throws
                // NullPointerException here, so id must have been seen; relations may still be
                // null.
                Objects.requireNonNull(id);
                int idValue = id.intValue();
                return new GetRelationByIdQuery.Media2(idValue, relations);
            } else {
                // A repeated relations key replaces the earlier object; the same holds for id.
                relations = (GetRelationByIdQuery.Relations) c_2.b(new v_2<>(MediaNodesAdapter.INSTANCE, false)).f(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        GetRelationByIdQuery.Media2 value = (GetRelationByIdQuery.Media2) obj;
        jsonWriter.G0("id");
        a_2 adapter = c_2.b;
        // value.id is a primitive int, boxed here because the raw adapter call takes an object.
        adapter.e(jsonWriter, customScalarAdapters, Integer.valueOf(value.id));
        jsonWriter.G0("relations");
        c_2.b(new v_2<>(MediaNodesAdapter.INSTANCE, false)).e(jsonWriter, customScalarAdapters, value.relations);
    }
}
