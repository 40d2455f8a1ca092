/*
 * Reads and writes GetMessagesQuery.PageInfo, the paging block with total, perPage, currentPage,
 * lastPage and hasNextPage. The four counts go through the adapter in c_2.g and the flag through
 * c_2.h, in both directions. Reading collects each value in its own local until i0 returns
 * something other than 0 to 4, then builds the object. Writing emits the five names in the same
 * order.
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

public final class PageInfoAdapter implements a_2 {

    public static final PageInfoAdapter INSTANCE = new PageInfoAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"total", "perPage", "currentPage", "lastPage", "hasNextPage"});

    @Override
    public final Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        Integer num4 = null;
        Boolean bool = null;
        // Index 0 fills num (total), 1 fills num2 (perPage), 2 fills num3 (currentPage), 3 fills
        // num4 (lastPage) and 4 fills bool (hasNextPage). The constructor receives them in that
        // order.
        for (; ; ) {
            int i = jsonReader.i0(RESPONSE_NAMES);
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                // Nothing here is required. A block that omits, say, lastPage and
                                // hasNextPage comes back with those two as null rather than
                                // failing.
                                return new GetMessagesQuery.PageInfo(num, num2, num3, num4, bool);
                            }
                            bool = (Boolean) c_2.h.f(jsonReader, customScalarAdapters);
                        } else {
                            num4 = (Integer) c_2.g.f(jsonReader, customScalarAdapters);
                        }
                    } else {
                        num3 = (Integer) c_2.g.f(jsonReader, customScalarAdapters);
                    }
                } else {
                    num2 = (Integer) c_2.g.f(jsonReader, customScalarAdapters);
                }
            } else {
                num = (Integer) c_2.g.f(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        // The cast to PageInfo runs before the null checks. A wrong type therefore fails with
        // ClassCastException, while a null value fails at checkNotNullParameter.
        GetMessagesQuery.PageInfo pageInfo = (GetMessagesQuery.PageInfo) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(pageInfo, "value");
        jsonWriter.G0("total");
        c_2.g.e(jsonWriter, customScalarAdapters, pageInfo.total);
        jsonWriter.G0("perPage");
        c_2.g.e(jsonWriter, customScalarAdapters, pageInfo.perPage);
        jsonWriter.G0("currentPage");
        c_2.g.e(jsonWriter, customScalarAdapters, pageInfo.currentPage);
        jsonWriter.G0("lastPage");
        c_2.g.e(jsonWriter, customScalarAdapters, pageInfo.lastPage);
        jsonWriter.G0("hasNextPage");
        c_2.h.e(jsonWriter, customScalarAdapters, pageInfo.hasNextPage);
    }
}
