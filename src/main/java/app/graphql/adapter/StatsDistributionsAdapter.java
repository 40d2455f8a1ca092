/*
 * Converts GetFullDataByIdQuery.Stats objects to and from JSON with two list fields. Each
 * scoreDistribution element is handled by ScoreAmountAdapter, and each statusDistribution element
 * by AmountStatusAdapter, which yields StatusDistribution objects. Both lists use the nesting
 * c_2.b(c_2.a(c_2.b(v_2(...)))) when writing and when reading. f loops on the reader's index and
 * returns once it is neither 0 nor 1.
 */
package app.graphql.adapter;

import app.anilist.media.GetFullDataByIdQuery;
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
 * Adapter for [Stats] composite type - receives scoreDistribution and statusDistribution fields
 */
public final class StatsDistributionsAdapter implements a_2 {
    public static final StatsDistributionsAdapter INSTANCE = new StatsDistributionsAdapter();
    
    /**
     * Index 0 is scoreDistribution and index 1 is statusDistribution in both methods.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(
        "scoreDistribution",
        "statusDistribution"
    );

    @Override
    public void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        GetFullDataByIdQuery.Stats value = (GetFullDataByIdQuery.Stats) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        
        jsonWriter.G0(FIELD_NAMES.get(0));
        c_2.b(c_2.a(c_2.b(
                new v_2<>(ScoreAmountAdapter.INSTANCE, false))))
                .e(jsonWriter, customScalarAdapters, value.scoreDistribution);
        // The status list writes each element through AmountStatusAdapter.e, which emits amount
        // and then status for that element.
        jsonWriter.G0(FIELD_NAMES.get(1));
        c_2.b(c_2.a(c_2.b(
                new v_2<>(AmountStatusAdapter.INSTANCE, false))))
                .e(jsonWriter, customScalarAdapters, value.statusDistribution);
    }

    @Override
    public Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        
        List<GetFullDataByIdQuery.ScoreDistribution> scoreDistribution = null;
        List<GetFullDataByIdQuery.StatusDistribution> statusDistribution = null;
        
        while (true) {
            // Neither list is required. If only statusDistribution arrives, the result is
            // Stats(null, statusDistribution), and a repeated key keeps the last list read.
            int index = jsonReader.i0(FIELD_NAMES);
            if (index == 0) {
                scoreDistribution = (List) c_2.b(c_2.a(
                        c_2.b(new v_2<>(ScoreAmountAdapter.INSTANCE, false))))
                        .f(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                return new GetFullDataByIdQuery.Stats(scoreDistribution, statusDistribution);
            } else {
                // The raw List cast holds the StatusDistribution objects that
                // AmountStatusAdapter.f builds, one per element.
                statusDistribution = (List) c_2.b(c_2.a(
                        c_2.b(new v_2<>(AmountStatusAdapter.INSTANCE, false))))
                        .f(jsonReader, customScalarAdapters);
            }
        }
    }
}
