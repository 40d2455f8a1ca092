/*
 * Converts a message activity between its five fields and NotificationsQuery.OnMessageActivity.
 * The work sits in static fromJson and toJson, and the interface methods f and e just forward to
 * them, so callers can use either form. type uses ActivityTypeAdapter, recipient uses
 * UserAvatarAdapter inside v_2, and the rest use c_2 members.
 */
package app.graphql.adapter;

import app.anilist.activity.ActivityTypeAdapter;
import app.anilist.media.NotificationsQuery;
import app.anilist.model.ActivityType;
import d9.e_2;
import d9.f_2;
import java.util.List;
import java.util.Objects;
import z8.a_2;
import z8.c_2;
import z8.n_2;
import z8.v_2;
import kotlin.collections.CollectionsKt;

public final class MessageActivityAdapter2 implements a_2<NotificationsQuery.OnMessageActivity> {

    /**
     * fromJson and toJson both follow this order: index 0 is id, 1 type, 2 createdAt, 3 message, 4
     * recipient.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "type", "createdAt", "message", "recipient"});

    public static NotificationsQuery.OnMessageActivity fromJson(e_2 jsonReader, n_2 customScalarAdapters) {
        Integer id = null;
        String message = null;
        NotificationsQuery.MessageRecipient recipient = null;
        ActivityType type = null;
        Integer createdAt = null;
        while (true) {
            int fieldIndex = jsonReader.i0(FIELD_NAMES);
            if (fieldIndex == 0) {
                id = (Integer) c_2.b.f(jsonReader, customScalarAdapters);
            } else if (fieldIndex != 1) {
                if (fieldIndex != 2) {
                    if (fieldIndex != 3) {
                        if (fieldIndex != 4) {
                            // Any index other than 0 to 4 ends the loop; for example, after
                            // indices 0 and 2 a value of 5 ends it with type, message and
                            // recipient still null.
                            break;
                        }
                        recipient = (NotificationsQuery.MessageRecipient) c_2.b(new v_2<>(UserAvatarAdapter.INSTANCE, false)).f(jsonReader, customScalarAdapters);
                    } else {
                        message = c_2.f.f(jsonReader, customScalarAdapters);
                    }
                } else {
                    createdAt = (Integer) c_2.b.f(jsonReader, customScalarAdapters);
                }
            } else {
                type = (ActivityType) c_2.b(ActivityTypeAdapter.INSTANCE).f(jsonReader, customScalarAdapters);
            }
        }
        // id and createdAt must both have been read; either being null throws NullPointerException
        // before the object is built.
        Objects.requireNonNull(id);
        int idValue = id.intValue();
        Objects.requireNonNull(createdAt);
        return new NotificationsQuery.OnMessageActivity(idValue, type, createdAt.intValue(), message, recipient);
    }

    /**
     * value must not be null, since its id is read right after the first name is written.
     */
    public static void toJson(f_2 jsonWriter, n_2 customScalarAdapters, NotificationsQuery.OnMessageActivity value) {
        jsonWriter.G0("id");
        // The same adapter reference writes both id and createdAt, since both are boxed from int
        // fields.
        a_2 adapter = c_2.b;
        adapter.e(jsonWriter, customScalarAdapters, Integer.valueOf(value.id));
        jsonWriter.G0("type");
        c_2.b(ActivityTypeAdapter.INSTANCE).e(jsonWriter, customScalarAdapters, value.type);
        jsonWriter.G0("createdAt");
        adapter.e(jsonWriter, customScalarAdapters, Integer.valueOf(value.createdAt));
        jsonWriter.G0("message");
        c_2.f.e(jsonWriter, customScalarAdapters, value.message);
        jsonWriter.G0("recipient");
        c_2.b(new v_2<>(UserAvatarAdapter.INSTANCE, false)).e(jsonWriter, customScalarAdapters, value.recipient);
    }

    @Override
    public NotificationsQuery.OnMessageActivity f(e_2 jsonReader, n_2 customScalarAdapters) {
        return fromJson(jsonReader, customScalarAdapters);
    }

    @Override
    public void e(f_2 jsonWriter, n_2 customScalarAdapters, NotificationsQuery.OnMessageActivity value) {
        toJson(jsonWriter, customScalarAdapters, value);
    }
}
