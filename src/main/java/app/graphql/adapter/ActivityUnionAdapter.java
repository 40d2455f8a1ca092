/*
 * Reads and writes an activity that may be one of three concrete kinds, held in
 * NotificationsQuery.LikeActivity. fromJson first scans for "__typename". For each of
 * ListActivity, MessageActivity and TextActivity it then runs a check on that typename with the
 * adapter context and its variables, and a passing check hands the object to that kind's adapter.
 * toJson reverses this: it writes the typename, then the fields of each fragment that is present,
 * all into the same object.
 */
package app.graphql.adapter;

import kotlin.collections.CollectionsKt;
import app.anilist.media.NotificationsQuery;
import d9.JsonReader;
import d9.JsonWriter;
import gf.Intrinsics;
import java.util.List;
import z8.Adapter;
import z8.AdapterContext;
import z8.Adapters;
import z8.CustomScalarAdapters;

public final class ActivityUnionAdapter implements Adapter {
    public static final ActivityUnionAdapter INSTANCE = new ActivityUnionAdapter();
    /**
     * Only __typename is selected in the first pass; the other fields are read later by the
     * fragment adapters.
     */
    public static final List<String> fieldNames = CollectionsKt.listOf("__typename");

    @Override // z8.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        NotificationsQuery.OnTextActivity onTextActivity = null;
        String typename = null;
        // The loop stops at the first selectName result other than 0, so typename is set only if
        // it is matched before that.
        while (reader.selectName(fieldNames) == 0) {
            typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        // The fragment checks all need the typename, so a missing key fails here instead of
        // returning an object with every fragment null.
        if (typename == null) {
            throw new IllegalStateException("__typename was not found");
        }
        z8.k_2.b_2 listActivityType = c9.a_2.j("ListActivity");
        AdapterContext context = customScalarAdapters.adapterContext;
        // Each inline fragment re-reads the object from the start when the typename matches
        NotificationsQuery.OnListActivity onListActivity;
        // The three checks are independent ifs, not else-if, so more than one fragment can be
        // filled; any kind whose check fails stays null.
        if (c9.a_2.b(listActivityType, context.variables(), typename, context)) {
            reader.rewind();
            onListActivity = ListActivityAdapter.fromJson(reader, customScalarAdapters);
        } else {
            onListActivity = null;
        }
        NotificationsQuery.OnMessageActivity onMessageActivity;
        if (c9.a_2.b(c9.a_2.j("MessageActivity"), context.variables(), typename, context)) {
            reader.rewind();
            onMessageActivity = MessageActivityAdapter2.fromJson(reader, customScalarAdapters);
        } else {
            onMessageActivity = null;
        }
        if (c9.a_2.b(c9.a_2.j("TextActivity"), context.variables(), typename, context)) {
            reader.rewind();
            onTextActivity = TextActivityAdapter2.fromJson(reader, customScalarAdapters);
        }
        // Example: if only the TextActivity check passes, the result is (typename, null, null, the
        // parsed text activity).
        return new NotificationsQuery.LikeActivity(typename, onListActivity, onMessageActivity, onTextActivity);
    }

    @Override // z8.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) {
        NotificationsQuery.LikeActivity value = (NotificationsQuery.LikeActivity) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The typename is written first. Each present fragment then adds its fields directly after
        // it with no name of its own, so every kind shares one flat object.
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        NotificationsQuery.OnListActivity onListActivity = value.onListActivity;
        if (onListActivity != null) {
            ListActivityAdapter.writeTo(writer, customScalarAdapters, onListActivity);
        }
        NotificationsQuery.OnMessageActivity onMessageActivity = value.onMessageActivity;
        if (onMessageActivity != null) {
            MessageActivityAdapter2.toJson(writer, customScalarAdapters, onMessageActivity);
        }
        NotificationsQuery.OnTextActivity onTextActivity = value.onTextActivity;
        if (onTextActivity != null) {
            TextActivityAdapter2.toJson(writer, customScalarAdapters, onTextActivity);
        }
    }
}
