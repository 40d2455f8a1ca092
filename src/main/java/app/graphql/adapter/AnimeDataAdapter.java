/*
 * Reads and writes a ToggleFavourite whose only field is anime, passing the nested value to
 * EdgeListAdapter wrapped by z8.c_2.c and z8.c_2.b on both paths.
 */
package app.graphql.adapter;

import app.anilist.media.ToggleFavouriteMutation;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AnimeDataAdapter implements z8.a_2 {
    public static final AnimeDataAdapter INSTANCE = new AnimeDataAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("anime");

    @Override
    public final void e(d9.f_2 jsonWriter, z8.n_2 customScalarAdapters, Object value) {
        ToggleFavouriteMutation.ToggleFavourite toggleFavourite = (ToggleFavouriteMutation.ToggleFavourite) value;
        jsonWriter.G0("anime");
        z8.c_2.b(z8.c_2.c(EdgeListAdapter.INSTANCE, false)).e(jsonWriter, customScalarAdapters, toggleFavourite.anime);
    }

    @Override
    public final Object f(d9.e_2 jsonReader, z8.n_2 customScalarAdapters) {
        ToggleFavouriteMutation.ToggleFavouriteAnime toggleFavouriteAnime = null;
        // The loop keeps reading only while the index is 0. A repeated anime key overwrites the
        // earlier value, any other index ends the read, and with no anime key the result holds
        // null.
        while (jsonReader.i0(FIELD_NAMES) == 0) {
            toggleFavouriteAnime = (ToggleFavouriteMutation.ToggleFavouriteAnime) z8.c_2.b(z8.c_2.c(EdgeListAdapter.INSTANCE, false)).f(jsonReader, customScalarAdapters);
        }
        return new ToggleFavouriteMutation.ToggleFavourite(toggleFavouriteAnime);
    }
}
