/*
 * Holds one nested user object: f loops while i0 returns 0 and keeps the last value read, and e
 * writes the single name followed by the nested value through the same wrapped adapter.
 */
package app.graphql.adapter;

import app.anilist.media.UserQuery;
import d9.e_2;
import d9.f_2;
import java.util.List;
import z8.a_2;
import z8.c_2;
import z8.n_2;
import kotlin.collections.CollectionsKt;

/**
 * Wraps the "user" key into UserQuery.Data. The inner object is read by MediaDetailsAdapter.
 */
public final class UserWrapperAdapter implements a_2 {

    public static final UserWrapperAdapter INSTANCE = new UserWrapperAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("user");

    @Override
    public Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        UserQuery.User user = null;
        // If the key never comes up, the loop ends at once and Data is built with a null user;
        // nothing rejects that.
        while (jsonReader.i0(FIELD_NAMES) == 0) {
            user = (UserQuery.User) c_2.b(c_2.c(MediaDetailsAdapter.INSTANCE, false)).f(jsonReader, customScalarAdapters);
        }
        return new UserQuery.Data(user);
    }

    @Override
    public void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        UserQuery.Data value = (UserQuery.Data) obj;
        jsonWriter.G0("user");
        c_2.b(c_2.c(MediaDetailsAdapter.INSTANCE, false)).e(jsonWriter, customScalarAdapters, value.user);
    }

}
