/*
 * Converts a text activity between four fields and NotificationsQuery.OnTextActivity. The logic is
 * in static fromJson and toJson, and f and e forward to them, so both paths share one field order:
 * id, type, createdAt, text. type goes through ActivityTypeAdapter in c_2.b, text through c_2.f,
 * and both ints through c_2.b.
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
import kotlin.collections.CollectionsKt;

public final class TextActivityAdapter2 implements a_2<NotificationsQuery.OnTextActivity> {

    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "type", "createdAt", "text"});

    public static NotificationsQuery.OnTextActivity fromJson(e_2 jsonReader, n_2 customScalarAdapters) {
        Integer id = null;
        String text = null;
        ActivityType type = null;
        Integer createdAt = null;
        while (true) {
            int fieldIndex = jsonReader.i0(FIELD_NAMES);
            if (fieldIndex == 0) {
                id = (Integer) c_2.b.f(jsonReader, customScalarAdapters);
            } else if (fieldIndex != 1) {
                if (fieldIndex != 2) {
                    if (fieldIndex != 3) {
                        // Any index other than 0 to 3 ends the loop; a key seen twice keeps its
                        // last value.
                        break;
                    }
                    text = c_2.f.f(jsonReader, customScalarAdapters);
                } else {
                    createdAt = (Integer) c_2.b.f(jsonReader, customScalarAdapters);
                }
            } else {
                type = (ActivityType) c_2.b(ActivityTypeAdapter.INSTANCE).f(jsonReader, customScalarAdapters);
            }
        }
        // id and createdAt are required and throw NullPointerException if never read; type and
        // text may be null in the result.
        Objects.requireNonNull(id);
        int idValue = id.intValue();
        Objects.requireNonNull(createdAt);
        return new NotificationsQuery.OnTextActivity(idValue, type, createdAt.intValue(), text);
    }

    /**
     * toJson emits each name before its value, in the same order as FIELD_NAMES.
     */
    public static void toJson(f_2 jsonWriter, n_2 customScalarAdapters, NotificationsQuery.OnTextActivity value) {
        jsonWriter.G0("id");
        // One adapter reference serves both int fields, which are stored as ints on the value and
        // boxed again here.
        a_2 adapter = c_2.b;
        adapter.e(jsonWriter, customScalarAdapters, Integer.valueOf(value.id));
        jsonWriter.G0("type");
        c_2.b(ActivityTypeAdapter.INSTANCE).e(jsonWriter, customScalarAdapters, value.type);
        jsonWriter.G0("createdAt");
        adapter.e(jsonWriter, customScalarAdapters, Integer.valueOf(value.createdAt));
        jsonWriter.G0("text");
        c_2.f.e(jsonWriter, customScalarAdapters, value.text);
    }

    @Override
    public NotificationsQuery.OnTextActivity f(e_2 jsonReader, n_2 customScalarAdapters) {
        return fromJson(jsonReader, customScalarAdapters);
    }

    @Override
    public void e(f_2 jsonWriter, n_2 customScalarAdapters, NotificationsQuery.OnTextActivity value) {
        toJson(jsonWriter, customScalarAdapters, value);
    }
}
