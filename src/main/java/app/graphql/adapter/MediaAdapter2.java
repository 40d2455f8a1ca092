/*
 * Builds ReviewQuery.Media from the four fields in RESPONSE_FIELDS and writes it back in the same
 * order. id is handled by z8.c_2.b and bannerImage by z8.c_2.f. title goes to ReviewTitleAdapter
 * and coverImage to BackgroundSizesAdapter, each wrapped in z8.v_2 with false and then in
 * z8.c_2.b. ReviewAdapter uses this class for a review's "media" field.
 */
package app.graphql.adapter;

import app.anilist.media.ReviewQuery;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class MediaAdapter2 implements z8.a_2 {
    public static final MediaAdapter2 INSTANCE = new MediaAdapter2();
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "title", "bannerImage", "coverImage"});

    @Override
    public final Object f(d9.e_2 reader, z8.n_2 customScalarAdapters) {
        Integer id = null;
        ReviewQuery.Title title = null;

        String bannerImage = null;
        ReviewQuery.CoverImage coverImage = null;

        gf.i_2.f(reader, "reader");
        gf.i_2.f(customScalarAdapters, "customScalarAdapters");

        while (true) {
            switch (reader.i0(RESPONSE_FIELDS)) {
                case 0:
                    id = (Integer) z8.c_2.b.f(reader, customScalarAdapters);
                    break;

                case 1:
                    // e wraps ReviewTitleAdapter in the same way, so reading and writing title
                    // share one adapter chain.
                    title = (ReviewQuery.Title) z8.c_2.b(new z8.v_2<>(ReviewTitleAdapter.INSTANCE, false)).f(reader, customScalarAdapters);
                    break;

                case 2:
                    bannerImage = z8.c_2.f.f(reader, customScalarAdapters);
                    break;

                case 3:
                    coverImage = (ReviewQuery.CoverImage) z8.c_2.b(new z8.v_2<>(BackgroundSizesAdapter.INSTANCE, false)).f(reader, customScalarAdapters);
                    break;

                default:
                    // Only id goes through gf.i_2.c, so title, bannerImage and coverImage may each
                    // reach the Media constructor as null.
                    gf.i_2.c(id);
                    return new ReviewQuery.Media(id, title, bannerImage, coverImage);
            }
        }
    }

    @Override
    public final void e(d9.f_2 writer, z8.n_2 customScalarAdapters, Object obj) {
        ReviewQuery.Media value = (ReviewQuery.Media) obj;
        gf.i_2.f(writer, "writer");
        gf.i_2.f(customScalarAdapters, "customScalarAdapters");
        gf.i_2.f(value, "value");
        writer.G0("id");
        // No writer.G0("title") appears. Instead, "title" goes in as the last argument of
        // ValueWriter.writeValue, and the next line writes value.title.
        ValueWriter.writeValue(value.id, z8.c_2.b, writer, customScalarAdapters, "title");
        z8.c_2.b(new z8.v_2<>(ReviewTitleAdapter.INSTANCE, false)).e(writer, customScalarAdapters, value.title);
        writer.G0("bannerImage");
        z8.c_2.f.e(writer, customScalarAdapters, value.bannerImage);
        writer.G0("coverImage");
        z8.c_2.b(new z8.v_2<>(BackgroundSizesAdapter.INSTANCE, false)).e(writer, customScalarAdapters, value.coverImage);
    }
}
