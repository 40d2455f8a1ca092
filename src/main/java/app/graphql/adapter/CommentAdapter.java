/*
 * Converts a GetMessagesQuery.Reply to and from JSON with the fields id, text, createdAt and user,
 * where user goes through UserAdapter2. The writer emits the fields in FIELD_NAMES order. The
 * reader assigns each value by its index in that list until an index past 3 ends the read.
 */
package app.graphql.adapter;

import app.anilist.media.GetMessagesQuery;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class CommentAdapter implements z8.a_2 {
    public static final CommentAdapter INSTANCE = new CommentAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "text", "createdAt", "user"});

    @Override
    public final void e(d9.f_2 jsonWriter, z8.n_2 customScalarAdapters, Object value) {
        GetMessagesQuery.Reply reply = (GetMessagesQuery.Reply) value;
        jsonWriter.G0("id");
        // Passing "text" here takes the place of a G0 call, so the text value must be written on
        // the very next line; the same holds for "user" after createdAt.
        ValueWriter.writeValue(reply.id, z8.c_2.b, jsonWriter, customScalarAdapters, "text");
        z8.c_2.f.e(jsonWriter, customScalarAdapters, reply.text);
        jsonWriter.G0("createdAt");
        ValueWriter.writeValue(reply.createdAt, z8.c_2.b, jsonWriter, customScalarAdapters, "user");
        z8.c_2.b(new z8.v_2<>(UserAdapter2.INSTANCE, false)).e(jsonWriter, customScalarAdapters, reply.user);
    }

    @Override
    public final Object f(d9.e_2 jsonReader, z8.n_2 customScalarAdapters) {
        GetMessagesQuery.User user = null;
        String str = null;
        Integer num = null;
        Integer num2 = null;
        while (true) {
            // Index 0 fills num (id), 1 fills str (text), 2 fills num2 (createdAt) and 3 fills
            // user; a duplicate key keeps the last value.
            int i0 = jsonReader.i0(FIELD_NAMES);
            if (i0 != 0) {
                if (!(i0 == 1)) {
                    if (!(i0 == 2)) {
                        if (i0 != 3) {
                            // id and createdAt are unboxed into int, so a reply missing either one
                            // throws NullPointerException; text and user can remain null.
                            int i = num;
                            int i2 = num2;
                            return new GetMessagesQuery.Reply(i, str, i2, user);
                        }
                        user = (GetMessagesQuery.User) z8.c_2.b(new z8.v_2<>(UserAdapter2.INSTANCE, false)).f(jsonReader, customScalarAdapters);
                    } else {
                        num2 = (Integer) z8.c_2.b.f(jsonReader, customScalarAdapters);
                    }
                } else {
                    str = (String) z8.c_2.f.f(jsonReader, customScalarAdapters);
                }
            } else {
                num = (Integer) z8.c_2.b.f(jsonReader, customScalarAdapters);
            }
        }
    }
}
