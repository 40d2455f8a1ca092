/*
 * Turns a two-field object into UserQuery.UserAvatar and back: f fills the large and medium
 * strings from jsonReader, and e writes them under the same two keys.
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

public final class CoverImageAdapter implements a_2 {

    public static final CoverImageAdapter INSTANCE = new CoverImageAdapter();
    /**
     * Order matters here: f maps the int from i0 to a field by its position in this list, so index
     * 0 is large and 1 is medium.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"large", "medium"});

    @Override
    public Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        String large = null;
        String medium = null;
        while (true) {
            int fieldIndex = jsonReader.i0(FIELD_NAMES);
            if (fieldIndex != 0) {
                if (fieldIndex != 1) {
                    // Any index other than 0 or 1 ends the loop, and a field that never came up
                    // stays null in the result.
                    break;
                }
                medium = c_2.f.f(jsonReader, customScalarAdapters);
            } else {
                large = c_2.f.f(jsonReader, customScalarAdapters);
            }
        }
        return new UserQuery.UserAvatar(large, medium);
    }

    @Override
    public void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        UserQuery.UserAvatar value = (UserQuery.UserAvatar) obj;
        jsonWriter.G0("large");
        c_2.f.e(jsonWriter, customScalarAdapters, value.large);
        jsonWriter.G0("medium");
        c_2.f.e(jsonWriter, customScalarAdapters, value.medium);
    }
}
