/*
 * Converts NotificationsQuery.ReplyUser objects to and from JSON through the shared INSTANCE, with
 * keys id, name and avatar. e writes the fields in FIELD_NAMES order and passes avatar to
 * ThumbnailSizesAdapter wrapped in c_2.b and v_2. f stores one value per reader index until it
 * gets an index outside 0 to 2. It then requires id and name and builds the reply user.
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
 * Adapter for ReplyUser - user reply to notifications with avatar
 */
public final class StaffAdapter implements a_2 {
    public static final StaffAdapter INSTANCE = new StaffAdapter();
    
    /**
     * Index 0 is id, 1 is name and 2 is avatar. The write calls and the read branches both depend
     * on these positions.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(
        "id",
        "name",
        "avatar"
    );

    @Override
    public void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        NotificationsQuery.ReplyUser value = (NotificationsQuery.ReplyUser) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        
        jsonWriter.G0(FIELD_NAMES.get(0));
        // Only key 0 is written before this call. ValueWriter also receives the key at index 1,
        // and the name value on the next line has no key written here. Keep both calls adjacent
        // and ordered.
        ValueWriter.writeValue(value.id, c_2.b, jsonWriter, customScalarAdapters, FIELD_NAMES.get(1));
        c_2.a.e(jsonWriter, customScalarAdapters, value.name);
        jsonWriter.G0(FIELD_NAMES.get(2));
        // The avatar's adapter chain here is the same one the read branch uses, so a written
        // avatar reads back with ThumbnailSizesAdapter.
        c_2.b(new v_2<>(ThumbnailSizesAdapter.INSTANCE, false))
                .e(jsonWriter, customScalarAdapters, value.avatar);
    }

    @Override
    public Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        
        Integer id = null;
        String name = null;
        NotificationsQuery.ReplyUserAvatar avatar = null;
        
        while (true) {
            // Each pass reads one key. A duplicate key replaces the earlier value rather than
            // failing.
            int index = jsonReader.i0(FIELD_NAMES);
            if (index == 0) {
                id = (Integer) c_2.b.f(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                name = (String) c_2.a.f(jsonReader, customScalarAdapters);
            } else if (index != 2) {
                // checkNotNull throws here if id or name never arrived. The id is unboxed to int
                // for the constructor, while avatar may be null.
                Intrinsics.checkNotNull(id);
                int intValue = id;
                Intrinsics.checkNotNull(name);
                return new NotificationsQuery.ReplyUser(intValue, name, avatar);
            } else {
                avatar = (NotificationsQuery.ReplyUserAvatar) c_2.b(new v_2<>(ThumbnailSizesAdapter.INSTANCE, false))
                        .f(jsonReader, customScalarAdapters);
            }
        }
    }
}
