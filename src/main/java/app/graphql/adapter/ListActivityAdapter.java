/*
 * Reads and writes the OnListActivity shape of NotificationsQuery: id, type, createdAt, status,
 * progress and media. f and e forward to the static fromJson and writeTo, which share FIELD_NAMES
 * and the same nested adapters, ActivityTypeAdapter for type and TypenameFragmentAdapter for
 * media. fromJson assigns values by their index in FIELD_NAMES and builds the object once an index
 * outside 0 to 5 comes back.
 */
package app.graphql.adapter;

import app.anilist.activity.ActivityTypeAdapter;
import app.anilist.media.NotificationsQuery;
import app.anilist.model.ActivityType;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListActivityAdapter implements z8.a_2<NotificationsQuery.OnListActivity> {
    /**
     * Index order is id 0, type 1, createdAt 2, status 3, progress 4, media 5; the branches in
     * fromJson depend on it.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "type", "createdAt", "status", "progress", "media"});

    @Override public NotificationsQuery.OnListActivity f(d9.e_2 r, z8.n_2 c) { return fromJson(r, c); }
    @Override public void e(d9.f_2 w, z8.n_2 c, NotificationsQuery.OnListActivity v) { writeTo(w, c, v); }

    public static void writeTo(d9.f_2 jsonWriter, z8.n_2 customScalarAdapters, NotificationsQuery.OnListActivity onListActivity) {
        jsonWriter.G0("id");
        // The next field name is passed to ValueWriter.writeValue rather than written with G0, so
        // the value written right after each such call belongs to that name.
        ValueWriter.writeValue(onListActivity.id, z8.c_2.b, jsonWriter, customScalarAdapters, "type");
        z8.c_2.b(ActivityTypeAdapter.INSTANCE).e(jsonWriter, customScalarAdapters, onListActivity.type);
        jsonWriter.G0("createdAt");
        ValueWriter.writeValue(onListActivity.createdAt, z8.c_2.b, jsonWriter, customScalarAdapters, "status");
        z8.c_2.f.e(jsonWriter, customScalarAdapters, onListActivity.status);
        jsonWriter.G0("progress");
        z8.c_2.f.e(jsonWriter, customScalarAdapters, onListActivity.progress);
        jsonWriter.G0("media");
        // media is wrapped with true as the second argument of z8.v_2, while the other nested
        // objects in these adapters use false. writeTo and fromJson use the same setting and must
        // keep matching.
        z8.c_2.b(new z8.v_2<>(TypenameFragmentAdapter.INSTANCE, true)).e(jsonWriter, customScalarAdapters, onListActivity.media);
    }

    public static NotificationsQuery.OnListActivity fromJson(d9.e_2 jsonReader, z8.n_2 customScalarAdapters) {
        ActivityType activityType = null;
        Integer num = null;
        String str = null;
        String str2 = null;
        Integer num2 = null;
        NotificationsQuery.ListActivityMedia listActivityMedia = null;
        while (true) {
            int i0 = jsonReader.i0(FIELD_NAMES);
            if (i0 != 0) {
                if (i0 == 1) {
                    activityType = (ActivityType) z8.c_2.b(ActivityTypeAdapter.INSTANCE).f(jsonReader, customScalarAdapters);
                } else if (i0 != 2) {
                    if (i0 == 3) {
                        str = (String) z8.c_2.f.f(jsonReader, customScalarAdapters);
                    } else if (i0 == 4) {
                        str2 = (String) z8.c_2.f.f(jsonReader, customScalarAdapters);
                    } else if (i0 != 5) {
                        // num2 holds id and num holds createdAt. Both are unboxed to int, so
                        // either one missing throws NullPointerException, while the other four
                        // fields may be null.
                        int i = num2;
                        int i2 = num;
                        return new NotificationsQuery.OnListActivity(i, activityType, i2, str, str2, listActivityMedia);
                    } else {
                        listActivityMedia = (NotificationsQuery.ListActivityMedia) z8.c_2.b(new z8.v_2<>(TypenameFragmentAdapter.INSTANCE, true)).f(jsonReader, customScalarAdapters);
                    }
                } else {
                    num = (Integer) z8.c_2.b.f(jsonReader, customScalarAdapters);
                }
            } else {
                num2 = (Integer) z8.c_2.b.f(jsonReader, customScalarAdapters);
            }
        }
    }
}
