/*
 * Converts NotificationsQuery.OnActivityReplyNotification to and from the stream using six names:
 * context, createdAt, id, type, user and userId. fromJson keeps a local per field, dispatches on
 * i0's result in a switch, and returns the built object on any value outside 0 to 5. toJson writes
 * the six fields in that order. The user object goes through StaffAdapter wrapped by v_2 and c_2.b
 * in both directions, and f and e simply delegate to the static pair.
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

public final class MessageActivityAdapter implements a_2<NotificationsQuery.OnActivityReplyNotification> {

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"context", "createdAt", "id", "type", "user", "userId"});

    public static NotificationsQuery.OnActivityReplyNotification fromJson(e_2 jsonReader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        Integer num2 = null;
        NotificationType notificationType = null;
        String str = null;
        NotificationsQuery.ReplyUser replyUser = null;
        Integer num3 = null;
        for (;;) {
            // Cases 0 to 5 line up with the order of RESPONSE_NAMES: str is context, num is
            // createdAt, num3 is id, notificationType is type, replyUser is user and num2 is
            // userId. A repeated name overwrites the previous value.
            switch (jsonReader.i0(RESPONSE_NAMES)) {
                case 0:
                    str = (String) c_2.f.f(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    // createdAt uses the adapter in c_2.g, while id and userId use c_2.b. The
                    // writer keeps the same pairing, so changing one side means changing the
                    // other.
                    num = (Integer) c_2.g.f(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    num3 = (Integer) c_2.b.f(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    notificationType = (NotificationType) c_2.b(NotificationTypeAdapter.INSTANCE).f(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    replyUser = (NotificationsQuery.ReplyUser) c_2.b(new v_2<>(StaffAdapter.INSTANCE, false)).f(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    num2 = (Integer) c_2.b.f(jsonReader, customScalarAdapters);
                    break;
                default:
                    // id and userId are required: if either was never read, checkNotNull throws a
                    // NullPointerException and no object is returned. context, createdAt, type and
                    // user may be null.
                    Intrinsics.checkNotNull(num3);
                    Intrinsics.checkNotNull(num2);
                    return new NotificationsQuery.OnActivityReplyNotification(str, num, num3, notificationType, replyUser, num2);
            }
        }
    }

    public static void toJson(f_2 jsonWriter, n_2 customScalarAdapters, NotificationsQuery.OnActivityReplyNotification onActivityReplyNotification) {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(onActivityReplyNotification, "value");
        jsonWriter.G0("context");
        c_2.f.e(jsonWriter, customScalarAdapters, onActivityReplyNotification.context);
        jsonWriter.G0("createdAt");
        c_2.g.e(jsonWriter, customScalarAdapters, onActivityReplyNotification.createdAt);
        jsonWriter.G0("id");
        // The same c_2.b adapter writes both id and userId, so it is held in a local.
        a_2 adapter = c_2.b;
        adapter.e(jsonWriter, customScalarAdapters, onActivityReplyNotification.id);
        jsonWriter.G0("type");
        c_2.b(NotificationTypeAdapter.INSTANCE).e(jsonWriter, customScalarAdapters, onActivityReplyNotification.type);
        jsonWriter.G0("user");
        c_2.b(new v_2<>(StaffAdapter.INSTANCE, false)).e(jsonWriter, customScalarAdapters, onActivityReplyNotification.user);
        jsonWriter.G0("userId");
        adapter.e(jsonWriter, customScalarAdapters, onActivityReplyNotification.userId);
    }

    @Override
    public final NotificationsQuery.OnActivityReplyNotification f(e_2 jsonReader, n_2 customScalarAdapters) {
        return fromJson(jsonReader, customScalarAdapters);
    }

    @Override
    public final void e(f_2 jsonWriter, n_2 customScalarAdapters, NotificationsQuery.OnActivityReplyNotification onActivityReplyNotification) {
        toJson(jsonWriter, customScalarAdapters, onActivityReplyNotification);
    }
}
