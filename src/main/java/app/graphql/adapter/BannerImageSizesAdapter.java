/*
 * Converts between a response object holding "large" and "medium" strings and
 * GetMessagesQuery.RecipientAvatar, shared through INSTANCE. f keeps reading while reader.i0
 * returns an index into RESPONSE_FIELDS, storing index 0 in large and index 1 in medium, and
 * builds the avatar on any other index. e writes the same two names in list order, each passed to
 * writer.G0 just before its value goes through z8.c_2.f.
 */
package app.graphql.adapter;

import app.anilist.media.GetMessagesQuery;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class BannerImageSizesAdapter implements z8.a_2 {
    public static final BannerImageSizesAdapter INSTANCE = new BannerImageSizesAdapter();
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"large", "medium"});

    @Override
    public final Object f(d9.e_2 reader, z8.n_2 customScalarAdapters) {
        String large = null;
        String medium = null;
        gf.i_2.f(reader, "reader");
        gf.i_2.f(customScalarAdapters, "customScalarAdapters");

        while (true) {
            switch (reader.i0(RESPONSE_FIELDS)) {
                case 0:
                    large = z8.c_2.f.f(reader, customScalarAdapters);
                    break;
                case 1:
                    medium = z8.c_2.f.f(reader, customScalarAdapters);
                    break;
                default:
                    // Neither string is checked before the avatar is built, so an empty object
                    // gives RecipientAvatar(null, null).
                    return new GetMessagesQuery.RecipientAvatar(large, medium);
            }
        }
    }

    @Override
    public final void e(d9.f_2 writer, z8.n_2 customScalarAdapters, Object obj) {
        GetMessagesQuery.RecipientAvatar value = (GetMessagesQuery.RecipientAvatar) obj;
        gf.i_2.f(writer, "writer");
        gf.i_2.f(customScalarAdapters, "customScalarAdapters");
        gf.i_2.f(value, "value");
        writer.G0("large");
        z8.c_2.f.e(writer, customScalarAdapters, value.large);
        writer.G0("medium");
        z8.c_2.f.e(writer, customScalarAdapters, value.medium);
    }
}
