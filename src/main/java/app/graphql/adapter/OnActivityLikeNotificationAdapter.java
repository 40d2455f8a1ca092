/*
 * Converts an activity-like notification between its response form and
 * NotificationsQuery.OnActivityLikeNotification. read switches on the position of each incoming
 * key in RESPONSE_NAMES and keeps the last value per field. On any other value it checks the two
 * required ids and builds the object, while write emits the seven keys in list order.
 */
package app.graphql.adapter;

import app.anilist.media.NotificationsQuery;
import app.anilist.model.NotificationType;
import app.anilist.model.adapter.NotificationTypeAdapter;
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
 * Maps an OnActivityLikeNotification to and from the seven keys in RESPONSE_NAMES. The liked
 * activity is a union read by ActivityUnionAdapter, which rewinds, so its ObjectAdapter is
 * buffered; the user is read by StudioAdapter. The instance methods f and e only delegate to the
 * static read and write.
 */
public final class OnActivityLikeNotificationAdapter implements a_2<NotificationsQuery.OnActivityLikeNotification> {

    public static final OnActivityLikeNotificationAdapter INSTANCE = new OnActivityLikeNotificationAdapter();

    /**
     * Case numbers 0 to 6 in read are positions in this list, which is alphabetical; adding a key
     * means a new case, a new constructor argument and a new write step.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"activity", "context", "createdAt", "id", "type", "user", "userId"});

    public static NotificationsQuery.OnActivityLikeNotification read(e_2 reader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // All seven locals start null and stay null when their key is absent; only id and userId
        // are checked before construction.
        NotificationsQuery.LikeActivity activity = null;
        String context = null;
        Integer createdAt = null;
        Integer id = null;
        NotificationType type = null;
        NotificationsQuery.LikeUser user = null;
        Integer userId = null;
        while (true) {
            switch (reader.i0(RESPONSE_NAMES)) {
                case 0:
                    // activity is read with the flag true, unlike the false used for user; write
                    // passes the same true, so the two must be changed together.
                    activity = (NotificationsQuery.LikeActivity) c_2.b(new v_2<>(ActivityUnionAdapter.INSTANCE, true)).f(reader, customScalarAdapters);
                    break;
                case 1:
                    context = c_2.f.f(reader, customScalarAdapters);
                    break;
                case 2:
                    // createdAt is read through c_2.g rather than the c_2.b used for id and
                    // userId, and write uses c_2.g for it as well.
                    createdAt = c_2.g.f(reader, customScalarAdapters);
                    break;
                case 3:
                    id = c_2.b.f(reader, customScalarAdapters);
                    break;
                case 4:
                    type = c_2.b(NotificationTypeAdapter.INSTANCE).f(reader, customScalarAdapters);
                    break;
                case 5:
                    user = (NotificationsQuery.LikeUser) c_2.b(new v_2<>(StudioAdapter.INSTANCE, false)).f(reader, customScalarAdapters);
                    break;
                case 6:
                    userId = c_2.b.f(reader, customScalarAdapters);
                    break;
                default:
                    // id and userId are required; the other fields may stay null.
                    Intrinsics.checkNotNull(id);
                    // Throws NullPointerException when id or userId never arrived, so no
                    // notification is built without them.
                    Intrinsics.checkNotNull(userId);
                    return new NotificationsQuery.OnActivityLikeNotification(activity, context, createdAt, id, type, user, userId);
            }
        }
    }

    public static void write(f_2 writer, n_2 customScalarAdapters, NotificationsQuery.OnActivityLikeNotification value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.G0("activity");
        c_2.b(new v_2<>(ActivityUnionAdapter.INSTANCE, true)).e(writer, customScalarAdapters, value.activity);
        writer.G0("context");
        c_2.f.e(writer, customScalarAdapters, value.context);
        writer.G0("createdAt");
        c_2.g.e(writer, customScalarAdapters, value.createdAt);
        writer.G0("id");
        // ValueWriter gets the next key, "type", as its last argument, so no separate call names
        // "type" before the type value is written.
        ValueWriter.writeValue(value.id, c_2.b, writer, customScalarAdapters, "type");
        c_2.b(NotificationTypeAdapter.INSTANCE).e(writer, customScalarAdapters, value.type);
        writer.G0("user");
        c_2.b(new v_2<>(StudioAdapter.INSTANCE, false)).e(writer, customScalarAdapters, value.user);
        writer.G0("userId");
        c_2.b.e(writer, customScalarAdapters, value.userId);
    }

    /**
     * Interface entry point; it only forwards to read, so parsing changes belong there.
     */
    @Override
    public final NotificationsQuery.OnActivityLikeNotification f(e_2 reader, n_2 customScalarAdapters) {
        return read(reader, customScalarAdapters);
    }

    @Override
    public final void e(f_2 writer, n_2 customScalarAdapters, NotificationsQuery.OnActivityLikeNotification value) {
        write(writer, customScalarAdapters, value);
    }
}
