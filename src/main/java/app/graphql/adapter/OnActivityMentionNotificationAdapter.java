/*
 * Converts an activity-mention notification between its response form and
 * NotificationsQuery.OnActivityMentionNotification. read fills one local per key according to that
 * key's position in RESPONSE_NAMES, keeps the last value on repeats, and on any other value checks
 * id and userId before building. write emits the six keys in the same order.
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
 * Maps an OnActivityMentionNotification to and from the six keys in RESPONSE_NAMES; the user is
 * read by ActorAdapter. The instance methods f and e only delegate to the static read and write.
 */
public final class OnActivityMentionNotificationAdapter implements a_2<NotificationsQuery.OnActivityMentionNotification> {

    public static final OnActivityMentionNotificationAdapter INSTANCE = new OnActivityMentionNotificationAdapter();

    /**
     * Case numbers 0 to 5 in read are positions in this list; unlike the like notification there
     * is no "activity" key, so every index is one lower.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"context", "createdAt", "id", "type", "user", "userId"});

    public static NotificationsQuery.OnActivityMentionNotification read(e_2 reader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Locals start null; a key missing from the response leaves its field null unless it is
        // one of the two checked ids.
        String context = null;
        Integer createdAt = null;
        Integer id = null;
        NotificationType type = null;
        NotificationsQuery.MentionUser user = null;
        Integer userId = null;
        while (true) {
            switch (reader.i0(RESPONSE_NAMES)) {
                case 0:
                    context = c_2.f.f(reader, customScalarAdapters);
                    break;
                case 1:
                    // createdAt uses c_2.g while id and userId use c_2.b; write keeps the same
                    // pairing.
                    createdAt = c_2.g.f(reader, customScalarAdapters);
                    break;
                case 2:
                    id = c_2.b.f(reader, customScalarAdapters);
                    break;
                case 3:
                    type = c_2.b(NotificationTypeAdapter.INSTANCE).f(reader, customScalarAdapters);
                    break;
                case 4:
                    // The mention's user goes through ActorAdapter with the flag false, and write
                    // wraps it identically.
                    user = (NotificationsQuery.MentionUser) c_2.b(new v_2<>(ActorAdapter.INSTANCE, false)).f(reader, customScalarAdapters);
                    break;
                case 5:
                    userId = c_2.b.f(reader, customScalarAdapters);
                    break;
                default:
                    // id and userId are required; the other fields may stay null.
                    Intrinsics.checkNotNull(id);
                    // Throws NullPointerException when id or userId never arrived, so a mention
                    // without them is rejected here.
                    Intrinsics.checkNotNull(userId);
                    return new NotificationsQuery.OnActivityMentionNotification(context, createdAt, id, type, user, userId);
            }
        }
    }

    public static void write(f_2 writer, n_2 customScalarAdapters, NotificationsQuery.OnActivityMentionNotification value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.G0("context");
        c_2.f.e(writer, customScalarAdapters, value.context);
        writer.G0("createdAt");
        c_2.g.e(writer, customScalarAdapters, value.createdAt);
        writer.G0("id");
        // ValueWriter receives the following key, "type", as its last argument, replacing a
        // separate call for that key.
        ValueWriter.writeValue(value.id, c_2.b, writer, customScalarAdapters, "type");
        c_2.b(NotificationTypeAdapter.INSTANCE).e(writer, customScalarAdapters, value.type);
        writer.G0("user");
        c_2.b(new v_2<>(ActorAdapter.INSTANCE, false)).e(writer, customScalarAdapters, value.user);
        writer.G0("userId");
        c_2.b.e(writer, customScalarAdapters, value.userId);
    }

    /**
     * Interface entry point; it only forwards to read.
     */
    @Override
    public final NotificationsQuery.OnActivityMentionNotification f(e_2 reader, n_2 customScalarAdapters) {
        return read(reader, customScalarAdapters);
    }

    @Override
    public final void e(f_2 writer, n_2 customScalarAdapters, NotificationsQuery.OnActivityMentionNotification value) {
        write(writer, customScalarAdapters, value);
    }
}
