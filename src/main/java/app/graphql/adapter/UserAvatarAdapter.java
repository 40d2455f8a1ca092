/*
 * Converts a message-recipient object with "id", "name" and "avatar" into
 * NotificationsQuery.MessageRecipient and back. id and name are required and read with
 * non-nullable adapters. avatar is optional and is read through CoverImageAdapter2 inside a
 * nullable ObjectAdapter. toJson writes the fields in fieldNames order and uses
 * ValueWriter.writeValue for id.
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

public final class UserAvatarAdapter implements Adapter {
    public static final UserAvatarAdapter INSTANCE = new UserAvatarAdapter();
    public static final List<String> fieldNames = CollectionsKt.listOf(new String[]{"id", "name", "avatar"});

    @Override // z8.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        String name = null;
        NotificationsQuery.MessageRecipientAvatar messageRecipientAvatar = null;
        while (true) {
            // The index is the position in fieldNames: 0 id, 1 name, 2 avatar.
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                id = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (index != 2) {
                    // The object has ended. A missing id leaves a null Integer whose unboxing to
                    // int throws NullPointerException. name goes through checkNotNull, so only
                    // avatar can be missing from a built recipient.
                    Intrinsics.checkNotNull(id);
                    int intValue = id;
                    Intrinsics.checkNotNull(name);
                    return new NotificationsQuery.MessageRecipient(intValue, name, messageRecipientAvatar);
                }
                // The avatar is read with CoverImageAdapter2; toJson uses the same adapter so the
                // shapes stay in step. A repeated avatar key keeps the last value read.
                messageRecipientAvatar = (NotificationsQuery.MessageRecipientAvatar) Adapters.nullable(new ObjectAdapter<>(CoverImageAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // z8.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) {
        NotificationsQuery.MessageRecipient value = (NotificationsQuery.MessageRecipient) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapter adapter = Adapters.IntAdapter;
        // Writes the value, then the name of the following field
        ValueWriter.writeValue(value.id, adapter, writer, customScalarAdapters, "name");
        // There is no name call before this line because the writeValue call above already wrote
        // "name".
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.name);
        writer.name("avatar");
        // The avatar is written through the same nullable ObjectAdapter it was read with.
        Adapters.nullable(new ObjectAdapter<>(CoverImageAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.avatar);
    }
}
