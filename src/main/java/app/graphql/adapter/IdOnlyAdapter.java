/*
 * Reads and writes ToggleFavouriteMutation.ToggleFavouriteEdge, whose only field is the integer id
 * handled by the adapter in c_2.g. EdgeListAdapter uses it for each element of the edges list.
 */
package app.graphql.adapter;

import app.anilist.media.ToggleFavouriteMutation;
import d9.e_2;
import d9.f_2;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import z8.a_2;
import z8.c_2;
import z8.n_2;

public final class IdOnlyAdapter implements a_2 {

    public static final IdOnlyAdapter INSTANCE = new IdOnlyAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id");

    @Override
    public final Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        // Loops while i0 returns 0 and keeps the last id read. If no id appears, the edge is still
        // built, with a null id.
        while (jsonReader.i0(RESPONSE_NAMES) == 0) {
            num = (Integer) c_2.g.f(jsonReader, customScalarAdapters);
        }
        return new ToggleFavouriteMutation.ToggleFavouriteEdge(num);
    }

    @Override
    public final void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        ToggleFavouriteMutation.ToggleFavouriteEdge toggleFavouriteEdge = (ToggleFavouriteMutation.ToggleFavouriteEdge) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(toggleFavouriteEdge, "value");
        // Writes the single name id followed by its value, mirroring the one entry of
        // RESPONSE_NAMES.
        jsonWriter.G0("id");
        c_2.g.e(jsonWriter, customScalarAdapters, toggleFavouriteEdge.id);
    }
}
