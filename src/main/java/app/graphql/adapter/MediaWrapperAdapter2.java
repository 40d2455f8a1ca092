/*
 * Wraps the single "Media" key into GetRelationByIdQuery.Data, delegating the inner object to
 * MediaRelationsAdapter through c_2.c and c_2.b for both reading and writing.
 */
package app.graphql.adapter;

import app.anilist.media.GetRelationByIdQuery;
import d9.e_2;
import d9.f_2;
import java.util.List;
import z8.a_2;
import z8.c_2;
import z8.n_2;
import kotlin.collections.CollectionsKt;

public final class MediaWrapperAdapter2 implements a_2 {

    public static final MediaWrapperAdapter2 INSTANCE = new MediaWrapperAdapter2();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("Media");

    @Override
    public Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        GetRelationByIdQuery.Media2 media = null;
        // The loop runs as long as i0 gives 0; a repeated "Media" key overwrites the earlier
        // value, and if it never appears Data holds null.
        while (jsonReader.i0(FIELD_NAMES) == 0) {
            media = (GetRelationByIdQuery.Media2) c_2.b(c_2.c(MediaRelationsAdapter.INSTANCE, false)).f(jsonReader, customScalarAdapters);
        }
        return new GetRelationByIdQuery.Data(media);
    }

    @Override
    public void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        GetRelationByIdQuery.Data value = (GetRelationByIdQuery.Data) obj;
        jsonWriter.G0("Media");
        c_2.b(c_2.c(MediaRelationsAdapter.INSTANCE, false)).e(jsonWriter, customScalarAdapters, value.media);
    }
}
