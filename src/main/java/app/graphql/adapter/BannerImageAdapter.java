/*
 * Converts NotificationsQuery.LikeUserAvatar objects to and from JSON with two string fields,
 * large and medium, both handled by c_2.f. e writes key 0 followed by large, then key 1 followed
 * by medium. f reads until the reader's index falls outside 0 and 1, then builds the avatar from
 * the values it has seen.
 */
package app.graphql.adapter;

import app.anilist.media.NotificationsQuery;
import d9.e_2;
import d9.f_2;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import z8.a_2;
import z8.c_2;
import z8.n_2;

/**
 * Adapter for LikeUserAvatar (user avatar with large and medium fields)
 */
public final class BannerImageAdapter implements a_2 {
    public static final BannerImageAdapter INSTANCE = new BannerImageAdapter();
    
    /**
     * Index 0 is large and index 1 is medium in both the write calls and the read branches.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("large", "medium");

    @Override
    public void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        NotificationsQuery.LikeUserAvatar value = (NotificationsQuery.LikeUserAvatar) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        
        jsonWriter.G0(FIELD_NAMES.get(0));
        c_2.f.e(jsonWriter, customScalarAdapters, value.large);
        jsonWriter.G0(FIELD_NAMES.get(1));
        c_2.f.e(jsonWriter, customScalarAdapters, value.medium);
    }

    @Override
    public Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        
        String large = null;
        String medium = null;
        
        while (true) {
            // Any index other than 0 or 1 ends the loop, and nothing is required. A missing key
            // leaves its field null, and a repeated key keeps its last value.
            int index = jsonReader.i0(FIELD_NAMES);
            if (index == 0) {
                large = c_2.f.f(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                return new NotificationsQuery.LikeUserAvatar(large, medium);
            } else {
                medium = c_2.f.f(jsonReader, customScalarAdapters);
            }
        }
    }
}
