/*
 * Maps a four-field node into GetRelationByIdQuery.Node and back. f dispatches on the index from
 * i0: id and averageScore use integer adapters from c_2, coverImage goes through ImageUrlsAdapter
 * and title through TitleAdapter, each wrapped in v_2 and c_2.b. e writes the same four names in
 * list order.
 */
package app.graphql.adapter;

import app.anilist.media.GetRelationByIdQuery;
import d9.e_2;
import d9.f_2;
import java.util.List;
import java.util.Objects;
import z8.a_2;
import z8.c_2;
import z8.n_2;
import z8.v_2;
import kotlin.collections.CollectionsKt;

public final class MediaTitleAdapter implements a_2 {

    public static final MediaTitleAdapter INSTANCE = new MediaTitleAdapter();
    /**
     * The positions here line up with the branches in f, 0 for id through 3 for title, and with
     * the write order in e.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "coverImage", "averageScore", "title"});

    @Override
    public Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        GetRelationByIdQuery.Title title = null;
        Integer id = null;
        GetRelationByIdQuery.CoverImage coverImage = null;
        Integer averageScore = null;
        while (true) {
            int fieldIndex = jsonReader.i0(FIELD_NAMES);
            if (fieldIndex == 0) {
                id = (Integer) c_2.b.f(jsonReader, customScalarAdapters);
            } else if (fieldIndex == 1) {
                coverImage = (GetRelationByIdQuery.CoverImage) c_2.b(new v_2<>(ImageUrlsAdapter.INSTANCE, false)).f(jsonReader, customScalarAdapters);
            } else if (fieldIndex == 2) {
                averageScore = c_2.g.f(jsonReader, customScalarAdapters);
            } else if (fieldIndex != 3) {
                // Any index past 3 returns; only id is required here, and a missing id throws
                // NullPointerException, while coverImage, averageScore and title may stay null.
                Objects.requireNonNull(id);
                return new GetRelationByIdQuery.Node(id.intValue(), coverImage, averageScore, title);
            } else {
                title = (GetRelationByIdQuery.Title) c_2.b(new v_2<>(TitleAdapter.INSTANCE, false)).f(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        GetRelationByIdQuery.Node value = (GetRelationByIdQuery.Node) obj;
        jsonWriter.G0("id");
        a_2 adapter = c_2.b;
        // id is an int on Node, so it is boxed for the adapter; averageScore is passed as it is
        // stored.
        adapter.e(jsonWriter, customScalarAdapters, Integer.valueOf(value.id));
        jsonWriter.G0("coverImage");
        c_2.b(new v_2<>(ImageUrlsAdapter.INSTANCE, false)).e(jsonWriter, customScalarAdapters, value.coverImage);
        jsonWriter.G0("averageScore");
        c_2.g.e(jsonWriter, customScalarAdapters, value.averageScore);
        jsonWriter.G0("title");
        c_2.b(new v_2<>(TitleAdapter.INSTANCE, false)).e(jsonWriter, customScalarAdapters, value.title);
    }
}
