/*
 * Converts a user object with "id", "name" and "avatar" into NotificationsQuery.LikeUser and back.
 * id and name are required and read with non-nullable adapters. avatar is optional and is read
 * through BannerImageAdapter inside a nullable ObjectAdapter. toJson writes the three fields in
 * fieldNames order, using ValueWriter.writeValue for id.
 */
package app.graphql.adapter;

import kotlin.collections.CollectionsKt;
import app.anilist.media.NotificationsQuery;
import d9.JsonReader;
import d9.JsonWriter;
import gf.Intrinsics;
import java.util.List;
import z8.Adapter;
import z8.Adapters;
import z8.CustomScalarAdapters;
import z8.ObjectAdapter;

public final class StudioAdapter implements Adapter {
    public static final StudioAdapter INSTANCE = new StudioAdapter();
    public static final List<String> fieldNames = CollectionsKt.listOf(new String[]{"id", "name", "avatar"});

    @Override // z8.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        String name = null;
        NotificationsQuery.LikeUserAvatar likeUserAvatar = null;
        while (true) {
            // The index is the position in fieldNames: 0 id, 1 name, 2 avatar.
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                id = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (index != 2) {
                    // The object has ended. A missing id leaves a null Integer, and unboxing it to
                    // int throws NullPointerException. name is passed through checkNotNull before
                    // construction, so only avatar may be absent.
                    Intrinsics.checkNotNull(id);
                    int intValue = id;
                    Intrinsics.checkNotNull(name);
                    return new NotificationsQuery.LikeUser(intValue, name, likeUserAvatar);
                }
                // A repeated avatar key keeps the last value read.
                likeUserAvatar = (NotificationsQuery.LikeUserAvatar) Adapters.nullable(new ObjectAdapter<>(BannerImageAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // z8.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) {
        NotificationsQuery.LikeUser value = (NotificationsQuery.LikeUser) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapter adapter = Adapters.IntAdapter;
        // Writes the value, then the name of the following field
        ValueWriter.writeValue(value.id, adapter, writer, customScalarAdapters, "name");
        // No name call precedes this, because the writeValue call above already wrote "name".
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
        writer.name("avatar");
        // avatar is written through the same nullable wrapper it was read with, so a null avatar
        // is passed along as is.
        Adapters.nullable(new ObjectAdapter<>(BannerImageAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.avatar);
    }
}
