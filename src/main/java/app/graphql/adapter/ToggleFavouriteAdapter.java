/*
 * Reads and writes ToggleFavouriteMutation.ToggleFavouriteData, the outer object of the favourite
 * toggle result, holding one ToggleFavourite entry. That entry is delegated to AnimeDataAdapter
 * through c_2.c with false and then c_2.b. The writer uses the same chain under the same name.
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

public final class ToggleFavouriteAdapter implements a_2 {

    public static final ToggleFavouriteAdapter INSTANCE = new ToggleFavouriteAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("ToggleFavourite");

    @Override
    public final Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ToggleFavouriteMutation.ToggleFavourite toggleFavourite = null;
        // Loops only while i0 returns 0. With no ToggleFavourite name in the input, the data is
        // built with a null entry, and duplicates keep the last one.
        while (jsonReader.i0(RESPONSE_NAMES) == 0) {
            toggleFavourite = (ToggleFavouriteMutation.ToggleFavourite) c_2.b(c_2.c(AnimeDataAdapter.INSTANCE,
                    false)).f(jsonReader, customScalarAdapters);
        }
        return new ToggleFavouriteMutation.ToggleFavouriteData(toggleFavourite);
    }

    @Override
    public final void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        ToggleFavouriteMutation.ToggleFavouriteData toggleFavouriteData = (ToggleFavouriteMutation.ToggleFavouriteData) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(toggleFavouriteData, "value");
        // The name written here is the capitalised ToggleFavourite, matching RESPONSE_NAMES
        // exactly.
        jsonWriter.G0("ToggleFavourite");
        c_2.b(c_2.c(AnimeDataAdapter.INSTANCE, false)).e(jsonWriter, customScalarAdapters,
                toggleFavouriteData.ToggleFavourite);
    }
}
