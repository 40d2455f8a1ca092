/*
 * Wraps the NotificationsQuery.Data root, whose one key "page" holds a NotificationsQuery.Page
 * handled by NotificationsAdapter. e and f build the same c_2.b(c_2.c(...)) chain around it.
 */
package app.graphql.adapter;

import app.anilist.media.NotificationsQuery;
import d9.e_2;
import d9.f_2;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import z8.a_2;
import z8.c_2;
import z8.n_2;

public final class PageAdapter implements a_2 {

    public static final PageAdapter INSTANCE = new PageAdapter();

    /**
     * The list has one entry, so only index 0 from i0 keeps the loop in f going.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("page");

    @Override
    public final void e(f_2 writer, n_2 customScalarAdapters, Object obj) {
        NotificationsQuery.Data value = (NotificationsQuery.Data) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        writer.G0("page");
        c_2.b(
                c_2.c(NotificationsAdapter.INSTANCE, false)
        ).e(writer, customScalarAdapters, value.page);
    }

    @Override
    public final Object f(e_2 reader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        NotificationsQuery.Page page = null;

        // Each index 0 replaces page with a newly read value, and the first other index stops the
        // loop. If "page" is absent, Data gets null.
        while (reader.i0(FIELD_NAMES) == 0) {
            page = (NotificationsQuery.Page) c_2.b(
                    c_2.c(NotificationsAdapter.INSTANCE, false)
            ).f(reader, customScalarAdapters);
        }

        return new NotificationsQuery.Data(page);
    }
}
