/*
 * Handles a GetImageQuery.Ranking that holds one required integer, rank, written and read through
 * c_2.b. MediaDetailsAdapter2 uses it for each element of its rankings list.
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

public final class RankingAdapter implements a_2 {

    public static final RankingAdapter INSTANCE = new RankingAdapter();

    public static final List<String> FIELD_NAMES = CollectionsKt.listOf("rank");

    @Override
    public final void e(f_2 writer, n_2 customScalarAdapters, Object obj) {
        GetImageQuery.Ranking value = (GetImageQuery.Ranking) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        writer.G0("rank");
        c_2.b.e(writer, customScalarAdapters, value.rank);
    }

    @Override
    public final Object f(e_2 reader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        Integer rank = null;

        // The loop repeats while i0 returns 0, so a repeated rank key leaves the last value.
        while (reader.i0(FIELD_NAMES) == 0) {
            rank = (Integer) c_2.b.f(reader, customScalarAdapters);
        }

        // Throws NullPointerException if rank was never read or was read as null. Otherwise the
        // value is unboxed, so a read of 5 gives Ranking(5).
        Intrinsics.checkNotNull(rank);
        return new GetImageQuery.Ranking(
                rank.intValue()
        );
    }
}
