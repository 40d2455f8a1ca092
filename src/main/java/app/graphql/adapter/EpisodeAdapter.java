/*
 * Reads and writes NotificationsQuery.OnAiringNotification using the five names in RESPONSE_NAMES.
 * fromJson keeps one local per field and fills it as i0 returns 0 to 4. It builds the object once
 * any other value comes back. toJson writes the fields back in the same name order. The overridden
 * f and e only forward to these static methods, so callers can use either form.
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

public final class EpisodeAdapter implements a_2<NotificationsQuery.OnAiringNotification> {

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "episode", "contexts", "media", "type"});

    public static NotificationsQuery.OnAiringNotification fromJson(e_2 jsonReader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        Integer num2 = null;
        NotificationType notificationType = null;
        List list = null;
        NotificationsQuery.AiringMedia airingMedia = null;
        // Values 0 to 4 pair with id, episode, contexts, media and type, matching the order toJson
        // writes them. A repeated name overwrites the earlier value, and a name never seen leaves
        // its local null.
        for (;;) {
            int i = jsonReader.i0(RESPONSE_NAMES);
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                // id and episode are required: checkNotNull throws a
                                // NullPointerException if either was never read, while contexts,
                                // media and type may stay null. Note that num2 holds id and num
                                // holds episode, so the first two constructor arguments come from
                                // num2 and then num.
                                Intrinsics.checkNotNull(num2);
                                int intValue = num2.intValue();
                                Intrinsics.checkNotNull(num);
                                return new NotificationsQuery.OnAiringNotification(intValue, num.intValue(), list, airingMedia, notificationType);
                            }
                            notificationType = (NotificationType) c_2.b(NotificationTypeAdapter.INSTANCE).f(jsonReader, customScalarAdapters);
                        } else {
                            // media is decoded through TypenameWrapperAdapter wrapped in v_2 with
                            // true. toJson uses the same construction, so both directions handle
                            // this object alike.
                            airingMedia = (NotificationsQuery.AiringMedia) c_2.b(new v_2<>(TypenameWrapperAdapter.INSTANCE, true)).f(jsonReader, customScalarAdapters);
                        }
                    } else {
                        list = (List) c_2.b(c_2.a(c_2.f)).f(jsonReader, customScalarAdapters);
                    }
                } else {
                    num = (Integer) c_2.b.f(jsonReader, customScalarAdapters);
                }
            } else {
                num2 = (Integer) c_2.b.f(jsonReader, customScalarAdapters);
            }
        }
    }

    public static void toJson(f_2 jsonWriter, n_2 customScalarAdapters, NotificationsQuery.OnAiringNotification onAiringNotification) {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(onAiringNotification, "value");
        jsonWriter.G0("id");
        // The adapter in c_2.b serves both id and episode, so it is fetched once and reused for
        // the two fields.
        a_2 adapter = c_2.b;
        adapter.e(jsonWriter, customScalarAdapters, onAiringNotification.id);
        jsonWriter.G0("episode");
        adapter.e(jsonWriter, customScalarAdapters, onAiringNotification.episode);
        jsonWriter.G0("contexts");
        c_2.b(c_2.a(c_2.f)).e(jsonWriter, customScalarAdapters,
                onAiringNotification.contexts);
        jsonWriter.G0("media");
        c_2.b(new v_2<>(TypenameWrapperAdapter.INSTANCE, true)).e(jsonWriter, customScalarAdapters,
                onAiringNotification.media);
        jsonWriter.G0("type");
        c_2.b(NotificationTypeAdapter.INSTANCE).e(jsonWriter, customScalarAdapters, onAiringNotification.type);
    }

    @Override
    public final NotificationsQuery.OnAiringNotification f(e_2 jsonReader, n_2 customScalarAdapters) {
        return fromJson(jsonReader, customScalarAdapters);
    }

    @Override
    public final void e(f_2 jsonWriter, n_2 customScalarAdapters, NotificationsQuery.OnAiringNotification onAiringNotification) {
        toJson(jsonWriter, customScalarAdapters, onAiringNotification);
    }
}
