/*
 * Builds NotificationsQuery.ListActivityMedia from a __typename string plus a HomeMedia read by
 * HomeMediaAdapter. f first loops over RESPONSE_FIELDS for __typename. On any other index it calls
 * reader.j() and hands the reader, with customScalarAdapters.unwrap(), to HomeMediaAdapter.read. e
 * writes __typename and then passes the HomeMedia to HomeMediaAdapter.write.
 */
package app.graphql.adapter;

import app.anilist.media.NotificationsQuery;
import app.data.adapter.HomeMedia;
import app.data.adapter.HomeMediaAdapter;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TypenameFragmentAdapter implements z8.a_2 {
    public static final TypenameFragmentAdapter INSTANCE = new TypenameFragmentAdapter();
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
                    reader.j();

                    HomeMedia value;
                    try {
                        value = HomeMediaAdapter.read(reader, customScalarAdapters.unwrap());
                    } catch (java.io.IOException ex) {
                        // f declares no checked exception, so an IOException from
                        // HomeMediaAdapter.read is passed to z8.a_2.rethrow, and the value it
                        // returns is thrown.
                        throw z8.a_2.rethrow(ex);
                    }
                    // typename reaches gf.i_2.c only after the HomeMedia read, so an exception
                    // from the read comes before that call.
                    gf.i_2.c(typename);
                    return new NotificationsQuery.ListActivityMedia(typename, value);
            }
        }
    }

    @Override
    public final void e(d9.f_2 writer, z8.n_2 customScalarAdapters, Object obj) {
        NotificationsQuery.ListActivityMedia value = (NotificationsQuery.ListActivityMedia) obj;
        gf.i_2.f(writer, "writer");
        gf.i_2.f(customScalarAdapters, "customScalarAdapters");
        gf.i_2.f(value, "value");
        writer.G0("__typename");
        z8.c_2.a.e(writer, customScalarAdapters, value.typename);
        List<String> fieldNames = HomeMediaAdapter.FIELD_NAMES;
        try {
            // The write uses the same unwrap() call as the read, and an IOException here goes
            // through the same rethrow path.
            HomeMediaAdapter.write(writer, customScalarAdapters.unwrap(), value.homeMedia);
        } catch (java.io.IOException ex) {
            throw z8.a_2.rethrow(ex);
        }
    }
}
