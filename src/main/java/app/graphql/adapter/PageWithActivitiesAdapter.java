/*
 * Reads and writes GetMessagesQuery.Page, pairing a pageInfo block decoded by PageInfoAdapter with
 * an activities list whose elements go through MessageActivityAdapter3. Reading loops over the two
 * names, breaks out on any other result from i0, then builds the page. Writing emits pageInfo and
 * then activities with the same adapter chains.
 */
package app.graphql.adapter;

import app.anilist.media.GetMessagesQuery;
import d9.e_2;
import d9.f_2;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import z8.a_2;
import z8.c_2;
import z8.n_2;
import z8.v_2;

public final class PageWithActivitiesAdapter implements a_2 {

    public static final PageWithActivitiesAdapter INSTANCE = new PageWithActivitiesAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"pageInfo", "activities"});

    @Override
    public final Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        GetMessagesQuery.PageInfo pageInfo = null;
        List list = null;
        for (; ; ) {
            int i = jsonReader.i0(RESPONSE_NAMES);
            if (i == 0) {
                // pageInfo uses v_2 with false around PageInfoAdapter, whereas activities elements
                // use v_2 with true around MessageActivityAdapter3. The writer repeats each choice
                // exactly.
                pageInfo = (GetMessagesQuery.PageInfo) c_2.b(new v_2<>(PageInfoAdapter.INSTANCE, false)).f(jsonReader, customScalarAdapters);
            } else {
                if (i != 1) {
                    break;
                }
                list = (List) c_2.b(c_2.a(c_2.b(new v_2<>(MessageActivityAdapter3.INSTANCE, true)))).f(jsonReader, customScalarAdapters);
            }
        }
        // Either part may be null if its name never appeared. A repeated name keeps the last
        // value.
        return new GetMessagesQuery.Page(pageInfo, list);
    }

    @Override
    public final void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        GetMessagesQuery.Page page = (GetMessagesQuery.Page) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(page, "value");
        jsonWriter.G0("pageInfo");
        c_2.b(new v_2<>(PageInfoAdapter.INSTANCE, false)).e(jsonWriter, customScalarAdapters, page.pageInfo);
        jsonWriter.G0("activities");
        c_2.b(c_2.a(c_2.b(new v_2<>(MessageActivityAdapter3.INSTANCE, true)))).e(jsonWriter, customScalarAdapters, page.activities);
    }
}
