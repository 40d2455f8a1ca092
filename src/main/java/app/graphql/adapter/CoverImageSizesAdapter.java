/*
 * Reads and writes GetMessagesQuery.UserAvatar as a pair of strings. f loops on reader.i0 over
 * RESPONSE_FIELDS, putting index 0 in large and index 1 in medium through z8.c_2.f, and returns
 * the avatar on any other index. e writes "large" then "medium", each name sent to writer.G0 ahead
 * of its value.
 */
package app.graphql.adapter;

import app.anilist.media.GetMessagesQuery;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CoverImageSizesAdapter implements z8.a_2 {
    public static final CoverImageSizesAdapter INSTANCE = new CoverImageSizesAdapter();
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
                    // Neither string is required, so one that was never read reaches the
                    // UserAvatar constructor as null.
                    return new GetMessagesQuery.UserAvatar(large, medium);
            }
        }
    }

    @Override
    public final void e(d9.f_2 writer, z8.n_2 customScalarAdapters, Object obj) {
        GetMessagesQuery.UserAvatar value = (GetMessagesQuery.UserAvatar) obj;
        gf.i_2.f(writer, "writer");
        gf.i_2.f(customScalarAdapters, "customScalarAdapters");
        gf.i_2.f(value, "value");
        writer.G0("large");
        z8.c_2.f.e(writer, customScalarAdapters, value.large);
        writer.G0("medium");
        z8.c_2.f.e(writer, customScalarAdapters, value.medium);
    }
}
