/*
 * Converts between a reader/writer stream and a ToggleFavouriteMutation.ToggleFavouriteAnime
 * holding one list of edges. Reading looks only for the name "edges" and decodes each element with
 * IdOnlyAdapter inside a chain of c_2 and v_2 calls. Writing emits the same name through the
 * identical chain, so both directions treat the list alike.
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
import z8.v_2;

public final class EdgeListAdapter implements a_2 {

    public static final EdgeListAdapter INSTANCE = new EdgeListAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("edges");

    @Override
    public final Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        // The loop continues only while i0 returns 0. If the name appears more than once, the last
        // decoded list wins. If it never appears, the anime is built with a null list.
        while (jsonReader.i0(RESPONSE_NAMES) == 0) {
            list = (List) c_2.b(c_2.a(c_2.b(new v_2<>(IdOnlyAdapter.INSTANCE, false)))).f(jsonReader, customScalarAdapters);
        }
        return new ToggleFavouriteMutation.ToggleFavouriteAnime(list);
    }

    @Override
    public final void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        ToggleFavouriteMutation.ToggleFavouriteAnime toggleFavouriteAnime = (ToggleFavouriteMutation.ToggleFavouriteAnime) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(toggleFavouriteAnime, "value");
        jsonWriter.G0("edges");
        c_2.b(c_2.a(c_2.b(new v_2<>(IdOnlyAdapter.INSTANCE, false)))).e(jsonWriter, customScalarAdapters, toggleFavouriteAnime.edges);
    }
}
