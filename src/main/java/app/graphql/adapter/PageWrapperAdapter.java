/*
 * Converts between the review query's top-level Data and its "Page" field, with ReviewsAdapter
 * handling the page body. Both directions wrap ReviewsAdapter the same way, first in z8.c_2.c with
 * false and then in z8.c_2.b, and f casts the result to ReviewQuery.Page. The name keeps its
 * capital P, unlike the "page" used by PageFieldAdapter.
 */
package app.graphql.adapter;

import app.anilist.media.ReviewQuery;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Reads and writes the "Page" field of the review query's data. If the response has no "Page"
 * field, the result is a Data whose page is null.
 */
public final class PageWrapperAdapter implements z8.a_2 {
    public static final PageWrapperAdapter INSTANCE = new PageWrapperAdapter();
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("Page");

    @Override
    public final Object f(d9.e_2 reader, z8.n_2 customScalarAdapters) {
        ReviewQuery.Page page = null;
        gf.i_2.f(reader, "reader");
        gf.i_2.f(customScalarAdapters, "customScalarAdapters");

        while (true) {
            switch (reader.i0(RESPONSE_FIELDS)) {
                case 0:
                    page = (ReviewQuery.Page) z8.c_2.b(z8.c_2.c(ReviewsAdapter.INSTANCE, false)).f(reader, customScalarAdapters);

                    break;
                default:
                    return new ReviewQuery.Data(page);
            }
        }
    }

    @Override
    public final void e(d9.f_2 writer, z8.n_2 customScalarAdapters, Object obj) {
        ReviewQuery.Data value = (ReviewQuery.Data) obj;
        gf.i_2.f(writer, "writer");
        gf.i_2.f(customScalarAdapters, "customScalarAdapters");
        gf.i_2.f(value, "value");
        writer.G0("Page");
        // This must stay the same chain as in f, so that a page written here has the shape f reads
        // back.
        z8.c_2.b(z8.c_2.c(ReviewsAdapter.INSTANCE, false)).e(writer, customScalarAdapters, value.page);
    }
}
