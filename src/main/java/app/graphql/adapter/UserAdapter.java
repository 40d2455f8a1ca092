/*
 * Reads and writes GetMessagesQuery.Recipient from the names id, name and avatar. id goes through
 * the adapter in c_2.b, name through c_2.a, and avatar through BannerImageSizesAdapter under v_2
 * and c_2.b. The writer uses each of these again in the same order. Unlike the paging adapters,
 * reading enforces required fields before construction.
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

public final class UserAdapter implements a_2 {

    public static final UserAdapter INSTANCE = new UserAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "avatar"});

    @Override
    public final Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        String str = null;
        GetMessagesQuery.RecipientAvatar recipientAvatar = null;
        // Index 0 fills id, 1 fills name and 2 fills avatar. Any other result breaks the loop, and
        // a repeated name keeps its last value.
        for (; ; ) {
            int i = jsonReader.i0(RESPONSE_NAMES);
            if (i == 0) {
                num = (Integer) c_2.b.f(jsonReader, customScalarAdapters);
            } else if (i == 1) {
                str = (String) c_2.a.f(jsonReader, customScalarAdapters);
            } else if (i != 2) {
                break;
            } else {
                recipientAvatar = (GetMessagesQuery.RecipientAvatar) c_2.b(new v_2<>(BannerImageSizesAdapter.INSTANCE,
                        false)).f(jsonReader, customScalarAdapters);
            }
        }
        // id and name must both have been read, or checkNotNull throws a NullPointerException.
        // Only avatar may stay null, so a recipient with id and name but no avatar still builds.
        Intrinsics.checkNotNull(num);
        int intValue = num.intValue();
        Intrinsics.checkNotNull(str);
        return new GetMessagesQuery.Recipient(intValue, str, recipientAvatar);
    }

    @Override
    public final void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        GetMessagesQuery.Recipient recipient = (GetMessagesQuery.Recipient) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(recipient, "value");
        jsonWriter.G0("id");
        c_2.b.e(jsonWriter, customScalarAdapters, recipient.id);
        jsonWriter.G0("name");
        c_2.a.e(jsonWriter, customScalarAdapters, recipient.name);
        jsonWriter.G0("avatar");
        c_2.b(new v_2<>(BannerImageSizesAdapter.INSTANCE, false)).e(jsonWriter, customScalarAdapters, recipient.avatar);
    }
}
