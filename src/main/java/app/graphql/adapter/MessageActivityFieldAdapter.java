/*
 * Converts one message activity between its response form and GetMessagesQuery.OnMessageActivity.
 * read keeps a local per field, fills it in the case whose number is that key's position in
 * RESPONSE_NAMES, and builds the object once reader.i0 returns any other value. write emits the
 * same six keys in the same order, with the nested objects passed to their own adapters' INSTANCE.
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
import z8.v_2;

/**
 * Maps the MessageActivity fields of GetMessagesQuery (OnMessageActivity) to and from the six keys
 * in RESPONSE_NAMES: recipient through UserAdapter, messenger through MessengerAdapter, each reply
 * through CommentAdapter. The instance methods f and e only delegate to the static read and write.
 */
public final class MessageActivityFieldAdapter implements a_2<GetMessagesQuery.OnMessageActivity> {

    public static final MessageActivityFieldAdapter INSTANCE = new MessageActivityFieldAdapter();

    /**
     * Case numbers 0 to 5 in read are positions in this list, so reordering or inserting a key
     * means renumbering the switch and the write order.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "message", "createdAt", "recipient", "messenger", "replies"});

    @SuppressWarnings("unchecked")
    public static GetMessagesQuery.OnMessageActivity read(e_2 reader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Every local starts null: a key absent from the response leaves its field null, and a key
        // seen twice keeps the last value read.
        Integer id = null;
        String message = null;
        Integer createdAt = null;
        GetMessagesQuery.Recipient recipient = null;
        GetMessagesQuery.Messenger messenger = null;
        List<GetMessagesQuery.Reply> replies = null;
        while (true) {
            // The loop leaves only through the default case, so an object with no known keys goes
            // straight to the required-field checks and fails there.
            switch (reader.i0(RESPONSE_NAMES)) {
                case 0:
                    id = c_2.b.f(reader, customScalarAdapters);
                    break;
                case 1:
                    message = c_2.f.f(reader, customScalarAdapters);
                    break;
                case 2:
                    createdAt = c_2.b.f(reader, customScalarAdapters);
                    break;
                case 3:
                    recipient = (GetMessagesQuery.Recipient) c_2.b(new v_2<>(UserAdapter.INSTANCE, false)).f(reader, customScalarAdapters);
                    break;
                case 4:
                    messenger = c_2.b(new v_2<>(MessengerAdapter.INSTANCE, false)).f(reader, customScalarAdapters);
                    break;
                case 5:
                    // replies wraps CommentAdapter in three nested calls, and write uses the
                    // identical nesting; a change to one must be made to the other.
                    replies = (List<GetMessagesQuery.Reply>) c_2.b(c_2.a(c_2.b(new v_2<>(CommentAdapter.INSTANCE, false)))).f(reader, customScalarAdapters);
                    break;
                default:
                    // id and createdAt are required; message, recipient, messenger and replies may
                    // stay null.
                    Intrinsics.checkNotNull(id);
                    // checkNotNull throws NullPointerException, so a response missing id or
                    // createdAt fails here instead of yielding a partly filled object.
                    Intrinsics.checkNotNull(createdAt);
                    return new GetMessagesQuery.OnMessageActivity(id, message, createdAt, recipient, messenger, replies);
            }
        }
    }

    public static void write(f_2 writer, n_2 customScalarAdapters, GetMessagesQuery.OnMessageActivity value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.G0("id");
        // ValueWriter receives the next key, "message", as its last argument, which is why no
        // separate call names it; createdAt is followed by "recipient" the same way.
        ValueWriter.writeValue(value.id, c_2.b, writer, customScalarAdapters, "message");
        c_2.f.e(writer, customScalarAdapters, value.message);
        writer.G0("createdAt");
        ValueWriter.writeValue(value.createdAt, c_2.b, writer, customScalarAdapters, "recipient");
        // recipient and messenger reuse the same wrapped adapters as read, so both directions
        // agree on the nested shape.
        c_2.b(new v_2<>(UserAdapter.INSTANCE, false)).e(writer, customScalarAdapters, value.recipient);
        writer.G0("messenger");
        c_2.b(new v_2<>(MessengerAdapter.INSTANCE, false)).e(writer, customScalarAdapters, value.messenger);
        writer.G0("replies");
        c_2.b(c_2.a(c_2.b(new v_2<>(CommentAdapter.INSTANCE, false)))).e(writer, customScalarAdapters, value.replies);
    }

    /**
     * Interface entry point; it only forwards to read, so changes to parsing belong there.
     */
    @Override
    public final GetMessagesQuery.OnMessageActivity f(e_2 reader, n_2 customScalarAdapters) {
        return read(reader, customScalarAdapters);
    }

    @Override
    public final void e(f_2 writer, n_2 customScalarAdapters, GetMessagesQuery.OnMessageActivity value) {
        write(writer, customScalarAdapters, value);
    }
}
