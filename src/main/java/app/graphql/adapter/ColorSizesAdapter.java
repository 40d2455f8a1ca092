/*
 * Writes and reads a review avatar with the same two-key pattern. e emits large then medium, each
 * through c_2.f.e, and f collects values through c_2.f.f until reader.i0 gives an index other than
 * 0 or 1.
 */
package app.graphql.adapter;

import app.anilist.media.ReviewQuery;
import d9.e_2;
import d9.f_2;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import z8.a_2;
import z8.c_2;
import z8.n_2;

/**
 * Maps the large and medium strings of a ReviewQuery.Avatar. Both may be null.
 */
public final class ColorSizesAdapter implements a_2 {

    /**
     * The class holds no state, so callers share this one instance.
     */
    public static final ColorSizesAdapter INSTANCE = new ColorSizesAdapter();

    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"large", "medium"});

    @Override
    public final void e(f_2 writer, n_2 customScalarAdapters, Object obj) {
        // The cast comes before the null checks. A wrong type throws ClassCastException, and a
        // null reaches checkNotNullParameter, which throws.
        ReviewQuery.Avatar value = (ReviewQuery.Avatar) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        writer.G0("large");
        c_2.f.e(writer, customScalarAdapters, value.large);
        writer.G0("medium");
        c_2.f.e(writer, customScalarAdapters, value.medium);
    }

    @Override
    public final Object f(e_2 reader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        String large = null;
        String medium = null;

        // Keys may come in any order. The loop stops on the first index outside 0 and 1, and any
        // field not seen stays null in the result.
        while (true) {
            int index = reader.i0(FIELD_NAMES);
            if(index == 0) {
                large = c_2.f.f(reader, customScalarAdapters);
            } else if(index == 1) {
                medium = c_2.f.f(reader, customScalarAdapters);
            } else {
                break;
            }
        }

        return new ReviewQuery.Avatar(
                large,
                medium
        );
    }
}
