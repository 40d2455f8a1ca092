/*
 * Handles a GetMessagesQuery.Activity2, which carries a required __typename and an optional
 * MessageActivity part. e writes the typename and, when the part is present, hands it to
 * MessageActivityFieldAdapter.write. f reads the typename first. Then, only when c9.a_2.b accepts
 * it against "MessageActivity", f calls reader.j() and MessageActivityFieldAdapter.read.
 */
package app.graphql.adapter;

import app.anilist.media.GetMessagesQuery;
import d9.e_2;
import d9.f_2;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import z8.a_2;
import z8.c_2;
import z8.n_2;

public final class MessageActivityAdapter3 implements a_2 {

    public static final MessageActivityAdapter3 INSTANCE = new MessageActivityAdapter3();

    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("__typename");

    @Override
    public final void e(f_2 writer, n_2 customScalarAdapters, Object obj) {
        GetMessagesQuery.Activity2 value = (GetMessagesQuery.Activity2) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        writer.G0("__typename");
        c_2.a.e(writer, customScalarAdapters, value.typename);

        GetMessagesQuery.OnMessageActivity onMessageActivity = value.onMessageActivity;
        // When the part is null, only the typename is written.
        if(onMessageActivity != null) {
            MessageActivityFieldAdapter.write(writer, customScalarAdapters, onMessageActivity);
        }
    }

    @Override
    public final Object f(e_2 reader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        GetMessagesQuery.OnMessageActivity onMessageActivity = null;
        String typename = null;

        // The loop stores a typename for each index 0 that i0 returns and ends on any other index.
        while (reader.i0(FIELD_NAMES) == 0) {
            typename = (String) c_2.a.f(reader, customScalarAdapters);
        }

        // A missing typename ends the read with IllegalStateException before the check below is
        // reached.
        if(typename == null) {
            throw new IllegalStateException("__typename was not found".toString());
        }

        // The MessageActivity fields are read only when the typename matches that type.
        if(c9.a_2.b(c9.a_2.j("MessageActivity"), customScalarAdapters.b.a(), typename, customScalarAdapters.b)) {
            reader.j();
            onMessageActivity = MessageActivityFieldAdapter.read(reader, customScalarAdapters);
        }

        // When the check fails, onMessageActivity stays null and only the typename is kept.
        return new GetMessagesQuery.Activity2(
                typename,
                onMessageActivity
        );
    }
}
