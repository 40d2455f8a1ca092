/*
 * Converts NotificationsQuery.MessageUser objects to and from JSON through the shared INSTANCE,
 * with keys id, name and avatar. e writes the fields in FIELD_NAMES order and delegates avatar to
 * SmallImageAdapter wrapped in c_2.b and v_2. f reads until the reader returns an index outside 0
 * to 2, requires that id and name were seen, and then builds the user.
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
import z8.v_2;

/**
 * Adapter for MessageUser - user with id, name, and avatar
 */
public final class IdNameAvatarAdapter implements a_2 {
    public static final IdNameAvatarAdapter INSTANCE = new IdNameAvatarAdapter();
    
    /**
     * Index 0 is id, 1 is name and 2 is avatar. e and f both hard-code these positions, so the
     * list, the write calls and the read branches must change together.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(
        "id",
        "name",
        "avatar"
    );

    @Override
    public void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        NotificationsQuery.MessageUser value = (NotificationsQuery.MessageUser) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        
        jsonWriter.G0(FIELD_NAMES.get(0));
        // Only key 0 is written before this call. ValueWriter is handed the id and the key at
        // index 1, and the name value follows with no key of its own here. These two calls must
        // stay together and in this order.
        ValueWriter.writeValue(value.id, c_2.b, jsonWriter, customScalarAdapters, FIELD_NAMES.get(1));
        c_2.a.e(jsonWriter, customScalarAdapters, value.name);
        jsonWriter.G0(FIELD_NAMES.get(2));
        // The avatar uses the same SmallImageAdapter wrapping as the read branch, so the shapes
        // written and read match.
        c_2.b(new v_2<>(SmallImageAdapter.INSTANCE, false))
                .e(jsonWriter, customScalarAdapters, value.avatar);
    }

    @Override
    public Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        
        Integer id = null;
        String name = null;
        NotificationsQuery.MessageUserAvatar avatar = null;
        
        while (true) {
            // Every pass handles one key, and a repeated key replaces the value read earlier.
            int index = jsonReader.i0(FIELD_NAMES);
            if (index == 0) {
                id = (Integer) c_2.b.f(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                name = (String) c_2.a.f(jsonReader, customScalarAdapters);
            } else if (index != 2) {
                // A missing id or name makes checkNotNull throw before any user is built. The id
                // is then unboxed to int for the constructor, while avatar may still be null.
                Intrinsics.checkNotNull(id);
                int intValue = id;
                Intrinsics.checkNotNull(name);
                return new NotificationsQuery.MessageUser(intValue, name, avatar);
            } else {
                avatar = (NotificationsQuery.MessageUserAvatar) c_2.b(new v_2<>(SmallImageAdapter.INSTANCE, false))
                        .f(jsonReader, customScalarAdapters);
            }
        }
    }
}
