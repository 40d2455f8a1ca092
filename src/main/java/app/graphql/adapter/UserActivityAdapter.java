/*
 * Converts a thread-comment mention notification between six fields and
 * NotificationsQuery.OnThreadCommentMentionNotification. Static fromJson and toJson hold the
 * logic, and f and e forward to them. type goes through NotificationTypeAdapter, user through
 * UserFragmentAdapter wrapped in v_2 and c_2.b, createdAt through c_2.g, and id and userId through
 * c_2.b. The field order is alphabetical, and both methods rely on it.
 */
package app.graphql.adapter;

import app.anilist.media.NotificationsQuery;
import app.anilist.model.NotificationType;
import app.anilist.model.adapter.NotificationTypeAdapter;
import d9.e_2;
import d9.f_2;
import java.util.List;
import java.util.Objects;
import z8.a_2;
import z8.c_2;
import z8.n_2;
import z8.v_2;
import kotlin.collections.CollectionsKt;

public final class UserActivityAdapter implements a_2<NotificationsQuery.OnThreadCommentMentionNotification> {

    /**
     * Index 0 is context and 5 is userId; fromJson tests these positions by number, so inserting a
     * name here would shift every later branch.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"context", "createdAt", "id", "type", "user", "userId"});

    public static NotificationsQuery.OnThreadCommentMentionNotification fromJson(e_2 jsonReader, n_2 customScalarAdapters) {
        Integer id = null;
        Integer userId = null;
        NotificationType notificationType = null;
        NotificationsQuery.ThreadMentionUser threadMentionUser = null;
        String context = null;
        // createdAt stays a boxed Integer here and on the result, unlike id and userId, which
        // become ints.
        Integer createdAt = null;
        while (true) {
            int fieldIndex = jsonReader.i0(FIELD_NAMES);
            if (fieldIndex == 0) {
                context = c_2.f.f(jsonReader, customScalarAdapters);
            } else if (fieldIndex == 1) {
                createdAt = c_2.g.f(jsonReader, customScalarAdapters);
            } else if (fieldIndex == 2) {
                id = (Integer) c_2.b.f(jsonReader, customScalarAdapters);
            } else if (fieldIndex != 3) {
                if (fieldIndex != 4) {
                    if (fieldIndex != 5) {
                        // Indices outside 0 to 5 end the loop; for example, 0, 2 and 5 followed by
                        // 6 leave createdAt, type and user null.
                        break;
                    }
                    userId = (Integer) c_2.b.f(jsonReader, customScalarAdapters);
                } else {
                    threadMentionUser = (NotificationsQuery.ThreadMentionUser) c_2.b(new v_2<>(UserFragmentAdapter.INSTANCE, false)).f(jsonReader, customScalarAdapters);
                }
            } else {
                notificationType = (NotificationType) c_2.b(NotificationTypeAdapter.INSTANCE).f(jsonReader, customScalarAdapters);
            }
        }
        // id and userId must have been read, or NullPointerException is thrown; the other four may
        // be null.
        Objects.requireNonNull(id);
        int idValue = id.intValue();
        Objects.requireNonNull(userId);
        return new NotificationsQuery.OnThreadCommentMentionNotification(context, createdAt, idValue, notificationType, threadMentionUser, userId.intValue());
    }

    public static void toJson(f_2 jsonWriter, n_2 customScalarAdapters, NotificationsQuery.OnThreadCommentMentionNotification value) {
        jsonWriter.G0("context");
        c_2.f.e(jsonWriter, customScalarAdapters, value.context);
        jsonWriter.G0("createdAt");
        // createdAt uses c_2.g and is passed without boxing, matching how fromJson read it.
        c_2.g.e(jsonWriter, customScalarAdapters, value.createdAt);
        jsonWriter.G0("id");
        // This one adapter serves both id and userId, boxed from their int fields.
        a_2 adapter = c_2.b;
        adapter.e(jsonWriter, customScalarAdapters, Integer.valueOf(value.id));
        jsonWriter.G0("type");
        c_2.b(NotificationTypeAdapter.INSTANCE).e(jsonWriter, customScalarAdapters, value.type);
        jsonWriter.G0("user");
        c_2.b(new v_2<>(UserFragmentAdapter.INSTANCE, false)).e(jsonWriter, customScalarAdapters, value.user);
        jsonWriter.G0("userId");
        adapter.e(jsonWriter, customScalarAdapters, Integer.valueOf(value.userId));
    }

    @Override
    public NotificationsQuery.OnThreadCommentMentionNotification f(e_2 jsonReader, n_2 customScalarAdapters) {
        return fromJson(jsonReader, customScalarAdapters);
    }

    @Override
    public void e(f_2 jsonWriter, n_2 customScalarAdapters, NotificationsQuery.OnThreadCommentMentionNotification value) {
        toJson(jsonWriter, customScalarAdapters, value);
    }
}
