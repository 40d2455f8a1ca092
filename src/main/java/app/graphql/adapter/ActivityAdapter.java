/*
 * Reads and writes the OnFollowingNotification shape of NotificationsQuery as JSON with six
 * fields. writeTo emits them in FIELD_NAMES order. fromJson loops over jsonReader.i0(FIELD_NAMES),
 * storing each value by its index, and builds the object once an index outside 0 to 5 comes back.
 * The instance methods f and e only forward to these static methods, so both paths share one field
 * list and the same nested adapters.
 */
package app.graphql.adapter;

import app.anilist.media.NotificationsQuery;
import app.anilist.model.NotificationType;
import app.anilist.model.adapter.NotificationTypeAdapter;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ActivityAdapter implements z8.a_2<NotificationsQuery.OnFollowingNotification> {
    /**
     * Position in this list is the branch number in fromJson: context 0, createdAt 1, id 2, type
     * 3, user 4, userId 5. Reordering it changes which variable each value lands in.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"context", "createdAt", "id", "type", "user", "userId"});

    @Override public NotificationsQuery.OnFollowingNotification f(d9.e_2 r, z8.n_2 c) { return fromJson(r, c); }
    @Override public void e(d9.f_2 w, z8.n_2 c, NotificationsQuery.OnFollowingNotification v) { writeTo(w, c, v); }

    public static void writeTo(d9.f_2 jsonWriter, z8.n_2 customScalarAdapters, NotificationsQuery.OnFollowingNotification onFollowingNotification) {
        jsonWriter.G0("context");
        z8.c_2.f.e(jsonWriter, customScalarAdapters, onFollowingNotification.context);
        jsonWriter.G0("createdAt");
        z8.c_2.g.e(jsonWriter, customScalarAdapters, onFollowingNotification.createdAt);
        jsonWriter.G0("id");
        // The name "type" is handed to ValueWriter.writeValue with the id instead of going through
        // a separate G0 call, so the type value on the next line must follow directly.
        ValueWriter.writeValue(onFollowingNotification.id, z8.c_2.b, jsonWriter, customScalarAdapters, "type");
        z8.c_2.b(NotificationTypeAdapter.INSTANCE).e(jsonWriter, customScalarAdapters, onFollowingNotification.type);
        jsonWriter.G0("user");
        z8.c_2.b(new z8.v_2<>(StudioFragmentAdapter.INSTANCE, false)).e(jsonWriter, customScalarAdapters, onFollowingNotification.user);
        jsonWriter.G0("userId");
        z8.c_2.b.e(jsonWriter, customScalarAdapters, onFollowingNotification.userId);
    }

    public static NotificationsQuery.OnFollowingNotification fromJson(d9.e_2 jsonReader, z8.n_2 customScalarAdapters) {
        NotificationsQuery.FollowingUser followingUser = null;
        String str = null;
        Integer num = null;
        NotificationType notificationType = null;
        Integer num2 = null;
        Integer num3 = null;
        while (true) {
            // A repeated key overwrites the earlier value, and any index outside 0 to 5 falls to
            // the branch that returns.
            int i0 = jsonReader.i0(FIELD_NAMES);
            if (i0 != 0) {
                if (i0 == 1) {
                    num2 = (Integer) z8.c_2.g.f(jsonReader, customScalarAdapters);
                } else if (i0 == 2) {
                    num = (Integer) z8.c_2.b.f(jsonReader, customScalarAdapters);
                } else if (i0 == 3) {
                    notificationType = (NotificationType) z8.c_2.b(NotificationTypeAdapter.INSTANCE).f(jsonReader, customScalarAdapters);
                } else if (i0 == 4) {
                    followingUser = (NotificationsQuery.FollowingUser) z8.c_2.b(new z8.v_2<>(StudioFragmentAdapter.INSTANCE, false)).f(jsonReader, customScalarAdapters);
                } else if (i0 != 5) {
                    // id and userId are unboxed to int here, so if either never arrived the build
                    // throws NullPointerException; the other four may stay null.
                    int i = num;
                    int i2 = num3;
                    return new NotificationsQuery.OnFollowingNotification(str, num2, i, notificationType, followingUser, i2);
                } else {
                    num3 = (Integer) z8.c_2.b.f(jsonReader, customScalarAdapters);
                }
            } else {
                str = (String) z8.c_2.f.f(jsonReader, customScalarAdapters);
            }
        }
    }
}
