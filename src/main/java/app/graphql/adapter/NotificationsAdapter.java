/*
 * Converts a page object with one "notifications" array into NotificationsQuery.Page and back.
 * Each element is handled by NotificationAdapter inside an ObjectAdapter built with true, where
 * the sibling list adapters pass false. The array and its elements pass through nullable wrappers.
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

public final class NotificationsAdapter implements Adapter {
    public static final NotificationsAdapter INSTANCE = new NotificationsAdapter();
    public static final List<String> fieldNames = CollectionsKt.listOf("notifications");

    @Override // z8.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        // Index 0 is "notifications"; any other result ends the loop. A missing key leaves list
        // null, and a repeated one replaces the earlier list.
        while (reader.selectName(fieldNames) == 0) {
            list = (List) Adapters.nullable(Adapters.list(Adapters.nullable(new ObjectAdapter<>(NotificationAdapter.INSTANCE, true)))).fromJson(reader, customScalarAdapters);
        }
        // The Page is built from the list as read, which may be null.
        return new NotificationsQuery.Page(list);
    }

    @Override // z8.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) {
        NotificationsQuery.Page value = (NotificationsQuery.Page) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only the field is written; this method writes no start or end of an object around it.
        writer.name("notifications");
        // This adapter chain, including the true flag, matches fromJson exactly, so a written page
        // reads back the same way.
        Adapters.nullable(Adapters.list(Adapters.nullable(new ObjectAdapter<>(NotificationAdapter.INSTANCE, true)))).toJson(writer, customScalarAdapters, value.notifications);
    }
}
