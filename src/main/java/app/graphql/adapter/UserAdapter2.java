/*
 * Reads and writes GetMessagesQuery.User with id, name and avatar, where avatar goes through
 * CoverImageSizesAdapter; CommentAdapter uses this adapter for the user of a reply.
 */
package app.graphql.adapter;

import app.anilist.media.GetMessagesQuery;
import java.util.List;
import java.util.Objects;
import kotlin.collections.CollectionsKt;

public final class UserAdapter2 implements z8.a_2 {
    public static final UserAdapter2 INSTANCE = new UserAdapter2();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "avatar"});

    @Override
    public final void e(d9.f_2 jsonWriter, z8.n_2 customScalarAdapters, Object value) {
        GetMessagesQuery.User user = (GetMessagesQuery.User) value;
        jsonWriter.G0("id");
        ValueWriter.writeValue(user.id, z8.c_2.b, jsonWriter, customScalarAdapters, "name");
        // name is written and read with z8.c_2.a, while the other string fields in these adapters
        // use z8.c_2.f; both sides here must stay on the same one.
        z8.c_2.a.e(jsonWriter, customScalarAdapters, user.name);
        jsonWriter.G0("avatar");
        z8.c_2.b(new z8.v_2<>(CoverImageSizesAdapter.INSTANCE, false)).e(jsonWriter, customScalarAdapters, user.avatar);
    }

    @Override
    public final Object f(d9.e_2 jsonReader, z8.n_2 customScalarAdapters) {
        GetMessagesQuery.UserAvatar userAvatar = null;
        Integer num = null;
        String str = null;
        while (true) {
            int i0 = jsonReader.i0(FIELD_NAMES);
            if (i0 != 0) {
                if (i0 != 1) {
                    if (i0 != 2) {
                        // id and name are both required. id is unboxed to int and throws
                        // NullPointerException when it is absent, and Objects.requireNonNull
                        // rejects a missing name the same way; avatar may remain null.
                        int i = num;
                        Objects.requireNonNull(str);
                        return new GetMessagesQuery.User(i, str, userAvatar);
                    }
                    userAvatar = (GetMessagesQuery.UserAvatar) z8.c_2.b(new z8.v_2<>(CoverImageSizesAdapter.INSTANCE, false)).f(jsonReader, customScalarAdapters);
                } else {
                    str = (String) z8.c_2.a.f(jsonReader, customScalarAdapters);
                }
            } else {
                num = (Integer) z8.c_2.b.f(jsonReader, customScalarAdapters);
            }
        }
    }
}
