/*
 * Converts NotificationsQuery.OnActivityMessageNotification to and from the stream through the
 * same six names as MessageActivityAdapter: context, createdAt, id, type, user and userId.
 * fromJson switches on each i0 result to fill one local per field and builds the object on the
 * first value outside 0 to 5. toJson writes the fields back in that order. The user is handled by
 * IdNameAvatarAdapter under v_2 with false and c_2.b, and the overridden f and e only call the
 * static methods.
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

public final class TextActivityAdapter implements a_2<NotificationsQuery.OnActivityMessageNotification> {

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"context", "createdAt", "id", "type", "user", "userId"});

    public static NotificationsQuery.OnActivityMessageNotification fromJson(e_2 jsonReader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        Integer num2 = null;
        NotificationType notificationType = null;
        String str = null;
        NotificationsQuery.MessageUser messageUser = null;
        Integer num3 = null;
        for (;;) {
            // Positions map as follows: 0 context to str, 1 createdAt to num, 2 id to num3, 3 type
            // to notificationType, 4 user to messageUser and 5 userId to num2. Later occurrences
            // of a name replace earlier ones.
            switch (jsonReader.i0(RESPONSE_NAMES)) {
                case 0:
                    str = (String) c_2.f.f(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    num = (Integer) c_2.g.f(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    num3 = (Integer) c_2.b.f(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    notificationType = (NotificationType) c_2.b(NotificationTypeAdapter.INSTANCE).f(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    // The user object is built by IdNameAvatarAdapter, which the writer also uses,
                    // so both ends must change together if the user shape changes.
                    messageUser = (NotificationsQuery.MessageUser) c_2.b(new v_2<>(IdNameAvatarAdapter.INSTANCE, false)).f(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    num2 = (Integer) c_2.b.f(jsonReader, customScalarAdapters);
                    break;
                default:
                    // Only id and userId are mandatory. A message missing either makes
                    // checkNotNull throw a NullPointerException, whereas context, createdAt, type
                    // and user are passed on even when null.
                    Intrinsics.checkNotNull(num3);
                    Intrinsics.checkNotNull(num2);
                    return new NotificationsQuery.OnActivityMessageNotification(str, num, num3, notificationType, messageUser, num2);
            }
        }
    }

    public static void toJson(f_2 jsonWriter, n_2 customScalarAdapters, NotificationsQuery.OnActivityMessageNotification onActivityMessageNotification) {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(onActivityMessageNotification, "value");
        jsonWriter.G0("context");
        c_2.f.e(jsonWriter, customScalarAdapters, onActivityMessageNotification.context);
        jsonWriter.G0("createdAt");
        c_2.g.e(jsonWriter, customScalarAdapters, onActivityMessageNotification.createdAt);
        jsonWriter.G0("id");
        // c_2.b is kept in a local because it also writes userId at the end.
        a_2 adapter = c_2.b;
        adapter.e(jsonWriter, customScalarAdapters, onActivityMessageNotification.id);
        jsonWriter.G0("type");
        c_2.b(NotificationTypeAdapter.INSTANCE).e(jsonWriter, customScalarAdapters, onActivityMessageNotification.type);
        jsonWriter.G0("user");
        c_2.b(new v_2<>(IdNameAvatarAdapter.INSTANCE, false)).e(jsonWriter, customScalarAdapters, onActivityMessageNotification.user);
        jsonWriter.G0("userId");
        adapter.e(jsonWriter, customScalarAdapters, onActivityMessageNotification.userId);
    }

    @Override
    public final NotificationsQuery.OnActivityMessageNotification f(e_2 jsonReader, n_2 customScalarAdapters) {
        return fromJson(jsonReader, customScalarAdapters);
    }

    @Override
    public final void e(f_2 jsonWriter, n_2 customScalarAdapters, NotificationsQuery.OnActivityMessageNotification onActivityMessageNotification) {
        toJson(jsonWriter, customScalarAdapters, onActivityMessageNotification);
    }
}
