/*
 * Reads a notification whose shape depends on its __typename, and writes it back. f first collects
 * __typename. It then tests the name against eight type names in a fixed order, from
 * "FollowingNotification" to "ThreadCommentReplyNotification", and for each match calls reader.j()
 * and reads that fragment with its own adapter. The result is a Notification carrying the type
 * name plus eight fragment slots, with null for those not matched. e writes __typename, then each
 * non-null fragment through the same adapter class that read it, for example
 * TextActivityAdapter.fromJson and toJson for "ActivityMessageNotification".
 */
package app.graphql.adapter;

import app.anilist.media.NotificationsQuery;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class NotificationAdapter implements z8.a_2 {
    public static final NotificationAdapter INSTANCE = new NotificationAdapter();
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("__typename");

    @Override
    public final Object f(d9.e_2 reader, z8.n_2 customScalarAdapters) {
        String typename = null;
        gf.i_2.f(reader, "reader");
        gf.i_2.f(customScalarAdapters, "customScalarAdapters");

        while (true) {
            switch (reader.i0(RESPONSE_FIELDS)) {
                case 0:
                    typename = (String) z8.c_2.a.f(reader, customScalarAdapters);

                    break;
                default:
                    // If reader.i0 never returned index 0, the loop ends with typename still null,
                    // and the method throws before any fragment is tested.
                    if (typename == null) {
                        throw new IllegalStateException("__typename was not found".toString());
                    }

                    // Each inline fragment is read only when its type condition matches the __typename.
                    NotificationsQuery.OnFollowingNotification onFollowingNotification = null;
                    // Only this first check keeps its type condition in a local. The seven others
                    // build theirs inline with c9.a_2.j.
                    z8.k_2.b_2 typeCondition = c9.a_2.j("FollowingNotification");

                    // adapterContext is read once from customScalarAdapters.b and reused by all
                    // eight checks, each of which calls adapterContext.a() again.
                    z8.b_2 adapterContext = customScalarAdapters.b;
                    if (c9.a_2.b(typeCondition, adapterContext.a(), typename, adapterContext)) {
                        // reader.j() comes right before each fragment read and runs once per
                        // matching condition. A typename that matches two conditions therefore
                        // leads to two reader.j() calls and two fragment reads, in check order.
                        reader.j();
                        onFollowingNotification = ActivityAdapter.fromJson(reader, customScalarAdapters);
                    }

                    NotificationsQuery.OnAiringNotification onAiringNotification = null;

                    if (c9.a_2.b(c9.a_2.j("AiringNotification"), adapterContext.a(), typename, adapterContext)) {
                        reader.j();
                        onAiringNotification = EpisodeAdapter.fromJson(reader, customScalarAdapters);
                    }

                    NotificationsQuery.OnActivityLikeNotification onActivityLikeNotification = null;

                    if (c9.a_2.b(c9.a_2.j("ActivityLikeNotification"), adapterContext.a(), typename, adapterContext)) {
                        reader.j();
                        onActivityLikeNotification = OnActivityLikeNotificationAdapter.read(reader, customScalarAdapters);
                    }

                    NotificationsQuery.OnActivityMessageNotification onActivityMessageNotification = null;

                    if (c9.a_2.b(c9.a_2.j("ActivityMessageNotification"), adapterContext.a(), typename, adapterContext)) {
                        reader.j();
                        onActivityMessageNotification = TextActivityAdapter.fromJson(reader, customScalarAdapters);
                    }

                    NotificationsQuery.OnActivityMentionNotification onActivityMentionNotification = null;

                    if (c9.a_2.b(c9.a_2.j("ActivityMentionNotification"), adapterContext.a(), typename, adapterContext)) {
                        reader.j();
                        onActivityMentionNotification = OnActivityMentionNotificationAdapter.read(reader, customScalarAdapters);
                    }

                    NotificationsQuery.OnActivityReplyNotification onActivityReplyNotification = null;

                    if (c9.a_2.b(c9.a_2.j("ActivityReplyNotification"), adapterContext.a(), typename, adapterContext)) {
                        reader.j();
                        onActivityReplyNotification = MessageActivityAdapter.fromJson(reader, customScalarAdapters);
                    }

                    NotificationsQuery.OnThreadCommentMentionNotification onThreadCommentMentionNotification = null;

                    if (c9.a_2.b(c9.a_2.j("ThreadCommentMentionNotification"), adapterContext.a(), typename, adapterContext)) {
                        reader.j();
                        onThreadCommentMentionNotification = UserActivityAdapter.fromJson(reader, customScalarAdapters);
                    }

                    NotificationsQuery.OnThreadCommentReplyNotification onThreadCommentReplyNotification = null;

                    if (c9.a_2.b(c9.a_2.j("ThreadCommentReplyNotification"), adapterContext.a(), typename, adapterContext)) {
                        reader.j();
                        onThreadCommentReplyNotification = UserMessageAdapter.fromJson(reader, customScalarAdapters);
                    }

                    // The arguments follow the order of the checks above, and a slot whose
                    // condition did not match stays null.
                    return new NotificationsQuery.Notification(typename, onFollowingNotification, onAiringNotification, onActivityLikeNotification, onActivityMessageNotification, onActivityMentionNotification, onActivityReplyNotification, onThreadCommentMentionNotification, onThreadCommentReplyNotification);
            }
        }
    }

    @Override
    public final void e(d9.f_2 writer, z8.n_2 customScalarAdapters, Object obj) {
        NotificationsQuery.Notification value = (NotificationsQuery.Notification) obj;
        gf.i_2.f(writer, "writer");
        gf.i_2.f(customScalarAdapters, "customScalarAdapters");
        gf.i_2.f(value, "value");
        // __typename is always written first, whatever fragments follow.
        writer.G0("__typename");
        z8.c_2.a.e(writer, customScalarAdapters, value.typename);

        // e makes no type-condition test. It writes each fragment that is non-null, in the same
        // order f tests them, so a Notification with several fragments set writes all of them.
        if (value.onFollowingNotification != null) {
            ActivityAdapter.writeTo(writer, customScalarAdapters, value.onFollowingNotification);
        }

        if (value.onAiringNotification != null) {
            EpisodeAdapter.toJson(writer, customScalarAdapters, value.onAiringNotification);
        }

        if (value.onActivityLikeNotification != null) {
            OnActivityLikeNotificationAdapter.write(writer, customScalarAdapters, value.onActivityLikeNotification);
        }

        if (value.onActivityMessageNotification != null) {
            TextActivityAdapter.toJson(writer, customScalarAdapters, value.onActivityMessageNotification);
        }

        if (value.onActivityMentionNotification != null) {
            OnActivityMentionNotificationAdapter.write(writer, customScalarAdapters, value.onActivityMentionNotification);
        }

        if (value.onActivityReplyNotification != null) {
            MessageActivityAdapter.toJson(writer, customScalarAdapters, value.onActivityReplyNotification);
        }

        if (value.onThreadCommentMentionNotification != null) {
            UserActivityAdapter.toJson(writer, customScalarAdapters, value.onThreadCommentMentionNotification);
        }

        if (value.onThreadCommentReplyNotification != null) {
            UserMessageAdapter.toJson(writer, customScalarAdapters, value.onThreadCommentReplyNotification);
        }
    }
}
