/*
 * Wraps the single "page" field into GetMessagesQuery.Data. f and e both route the field through
 * PageWithActivitiesAdapter, wrapped by z8.c_2.c with false and then by z8.c_2.b, so the two
 * directions share one adapter chain. The name is lowercase "page", unlike the "Page" in
 * PageWrapperAdapter.
 */
package app.graphql.adapter;

import app.anilist.media.GetMessagesQuery;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class PageFieldAdapter implements z8.a_2 {

    public static final PageFieldAdapter INSTANCE = new PageFieldAdapter();
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("page");

    @Override
    public final Object f(d9.e_2 reader, z8.n_2 customScalarAdapters) {
        GetMessagesQuery.Page page = null;
        gf.i_2.f(reader, "reader");
        gf.i_2.f(customScalarAdapters, "customScalarAdapters");

        while (true) {
            switch (reader.i0(RESPONSE_FIELDS)) {
                case 0:
                    page = (GetMessagesQuery.Page) z8.c_2.b(z8.c_2.c(PageWithActivitiesAdapter.INSTANCE, false)).f(reader, customScalarAdapters);

                    break;

                default:
                    // If "page" never came back, Data gets a null page, and nothing is checked.
                    return new GetMessagesQuery.Data(page);
            }
        }
    }

    @Override
    public final void e(d9.f_2 writer, z8.n_2 customScalarAdapters, Object obj) {
        GetMessagesQuery.Data value = (GetMessagesQuery.Data) obj;
        gf.i_2.f(writer, "writer");
        gf.i_2.f(customScalarAdapters, "customScalarAdapters");
        gf.i_2.f(value, "value");
        writer.G0("page");
        z8.c_2.b(z8.c_2.c(PageWithActivitiesAdapter.INSTANCE, false)).e(writer, customScalarAdapters, value.page);
    }
}
