/*
 * Wraps the GetImageQuery.Data root, whose only key is "Media". Its contents go to
 * MediaDetailsAdapter2 through the same c_2.b(c_2.c(...)) chain in both e and f.
 */
package app.graphql.adapter;

import app.anilist.media.GetImageQuery;
import d9.e_2;
import d9.f_2;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import z8.a_2;
import z8.c_2;
import z8.n_2;

public final class MediaWrapperAdapter3 implements a_2 {

    public static final MediaWrapperAdapter3 INSTANCE = new MediaWrapperAdapter3();

    /**
     * The key is spelled with a capital M. e writes the same spelling, and f matches incoming keys
     * against this list.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("Media");

    @Override
    public final void e(f_2 writer, n_2 customScalarAdapters, Object obj) {
        GetImageQuery.Data value = (GetImageQuery.Data) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        writer.G0("Media");
        c_2.b(
                c_2.c(MediaDetailsAdapter2.INSTANCE, false)
        ).e(writer, customScalarAdapters, value.media);
    }

    @Override
    public final Object f(e_2 reader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        GetImageQuery.Media2 media = null;

        // The loop runs while i0 returns 0 and ends on any other index. If "Media" never appears,
        // Data is built with media null.
        while (reader.i0(FIELD_NAMES) == 0) {
            media = (GetImageQuery.Media2) c_2.b(
                    c_2.c(MediaDetailsAdapter2.INSTANCE, false)
            ).f(reader, customScalarAdapters);
        }


        return new GetImageQuery.Data(media);
    }
}
