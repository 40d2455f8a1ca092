/*
 * Reads and writes GetFullDataByIdQuery.Data, the outer object holding one Media entry. The Media
 * value is handed to MediaAdapter through c_2.c with false and then c_2.b. The writer uses the
 * identical chain, so this class only handles the outer name.
 */
package app.graphql.adapter;

import app.anilist.media.GetFullDataByIdQuery;
import d9.e_2;
import d9.f_2;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import z8.a_2;
import z8.c_2;
import z8.n_2;

public final class MediaWrapperAdapter implements a_2 {

    public static final MediaWrapperAdapter INSTANCE = new MediaWrapperAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("Media");

    @Override
    public final Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        GetFullDataByIdQuery.Media media2 = null;
        // Repeated Media names overwrite earlier ones. A response without Media gives Data with a
        // null media, since no check is made.
        while (jsonReader.i0(RESPONSE_NAMES) == 0) {
            media2 = (GetFullDataByIdQuery.Media) c_2.b(c_2.c(MediaAdapter.INSTANCE,
                    false)).f(jsonReader, customScalarAdapters);
        }
        return new GetFullDataByIdQuery.Data(media2);
    }

    @Override
    public final void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        GetFullDataByIdQuery.Data data = (GetFullDataByIdQuery.Data) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(data, "value");
        jsonWriter.G0("Media");
        c_2.b(c_2.c(MediaAdapter.INSTANCE, false)).e(jsonWriter, customScalarAdapters,
                data.media);
    }
}
