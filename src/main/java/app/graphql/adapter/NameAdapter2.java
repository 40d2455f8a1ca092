/*
 * Reads and writes a single "name" field as GetFullDataByIdQuery.StudioNode, using c_2.a for the
 * string on both sides.
 */
package app.graphql.adapter;

import app.anilist.media.GetFullDataByIdQuery;
import d9.e_2;
import d9.f_2;
import java.util.List;
import java.util.Objects;
import z8.a_2;
import z8.c_2;
import z8.n_2;
import kotlin.collections.CollectionsKt;

public final class NameAdapter2 implements a_2 {

    public static final NameAdapter2 INSTANCE = new NameAdapter2();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("name");

    @Override
    public Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        String name = null;
        // The loop keeps reading while i0 gives 0, so a repeated key keeps the last value.
        while (jsonReader.i0(FIELD_NAMES) == 0) {
            name = (String) c_2.a.f(jsonReader, customScalarAdapters);
        }
        // name is required: if it never appeared, NullPointerException is thrown here.
        Objects.requireNonNull(name);
        return new GetFullDataByIdQuery.StudioNode(name);
    }

    @Override
    public void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        GetFullDataByIdQuery.StudioNode value = (GetFullDataByIdQuery.StudioNode) obj;
        jsonWriter.G0("name");
        c_2.a.e(jsonWriter, customScalarAdapters, value.name);
    }
}
