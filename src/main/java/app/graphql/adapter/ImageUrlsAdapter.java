/*
 * Converts a GetRelationByIdQuery.CoverImage with three string fields, large, medium and
 * extraLarge, to and from JSON. Both directions use the same z8.c_2.f adapter for every field, and
 * the reader matches indices 0, 1 and 2 to the FIELD_NAMES order.
 */
package app.graphql.adapter;

import app.anilist.media.GetRelationByIdQuery;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ImageUrlsAdapter implements z8.a_2 {
    public static final ImageUrlsAdapter INSTANCE = new ImageUrlsAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"large", "medium", "extraLarge"});

    @Override
    public final void e(d9.f_2 jsonWriter, z8.n_2 customScalarAdapters, Object value) {
        GetRelationByIdQuery.CoverImage coverImage = (GetRelationByIdQuery.CoverImage) value;
        jsonWriter.G0("large");
        z8.c_2.f.e(jsonWriter, customScalarAdapters, coverImage.large);
        jsonWriter.G0("medium");
        z8.c_2.f.e(jsonWriter, customScalarAdapters, coverImage.medium);
        jsonWriter.G0("extraLarge");
        z8.c_2.f.e(jsonWriter, customScalarAdapters, coverImage.extraLarge);
    }

    @Override
    public final Object f(d9.e_2 jsonReader, z8.n_2 customScalarAdapters) {
        String str = null;
        String str2 = null;
        String str3 = null;
        while (true) {
            int i0 = jsonReader.i0(FIELD_NAMES);
            if (i0 == 0) {
                str = (String) z8.c_2.f.f(jsonReader, customScalarAdapters);
            } else if (i0 == 1) {
                str2 = (String) z8.c_2.f.f(jsonReader, customScalarAdapters);
            } else if (i0 != 2) {
                return new GetRelationByIdQuery.CoverImage(str, str2, str3);
            } else {
                str3 = (String) z8.c_2.f.f(jsonReader, customScalarAdapters);
            }
        }
    }
}
