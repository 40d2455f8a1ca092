/*
 * Converts GetImageQuery.CoverImage objects to and from JSON with four string fields: large,
 * medium, color and extraLarge. Each field goes through c_2.f. e writes each key from FIELD_NAMES
 * followed by its value, in list order. f loops on the reader's index, stores the matching field,
 * and returns once the index is outside 0 to 3.
 */
package app.graphql.adapter;

import app.anilist.media.GetImageQuery;
import d9.e_2;
import d9.f_2;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import z8.a_2;
import z8.c_2;
import z8.n_2;

/**
 * Adapter for image set (coverImage) - contains large, medium, color, and extraLarge fields
 */
public final class ImageSetAdapter implements a_2 {
    public static final ImageSetAdapter INSTANCE = new ImageSetAdapter();
    
    /**
     * Positions are fixed in both methods: 0 large, 1 medium, 2 color, 3 extraLarge. Inserting a
     * key anywhere but the end means renumbering every get call and read branch.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("large", "medium", "color", "extraLarge");

    @Override
    public void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        GetImageQuery.CoverImage value = (GetImageQuery.CoverImage) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        
        // Each key is written immediately before its value, so moving a pair would shift the
        // values to other keys.
        jsonWriter.G0(FIELD_NAMES.get(0));
        c_2.f.e(jsonWriter, customScalarAdapters, value.large);
        jsonWriter.G0(FIELD_NAMES.get(1));
        c_2.f.e(jsonWriter, customScalarAdapters, value.medium);
        jsonWriter.G0(FIELD_NAMES.get(2));
        c_2.f.e(jsonWriter, customScalarAdapters, value.color);
        jsonWriter.G0(FIELD_NAMES.get(3));
        c_2.f.e(jsonWriter, customScalarAdapters, value.extraLarge);
    }

    @Override
    public Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        
        String large = null;
        String medium = null;
        String color = null;
        String extraLarge = null;
        
        while (true) {
            // Fields may arrive in any order. For example, if the reader yields 2, then 0, then an
            // out-of-range index, color and large are set and the result is CoverImage(large,
            // null, color, null).
            int index = jsonReader.i0(FIELD_NAMES);
            if (index == 0) {
                large = c_2.f.f(jsonReader, customScalarAdapters);
            } else if (index == 1) {
                medium = c_2.f.f(jsonReader, customScalarAdapters);
            } else if (index == 2) {
                color = c_2.f.f(jsonReader, customScalarAdapters);
            } else if (index != 3) {
                return new GetImageQuery.CoverImage(large, medium, color, extraLarge);
            } else {
                extraLarge = c_2.f.f(jsonReader, customScalarAdapters);
            }
        }
    }
}
