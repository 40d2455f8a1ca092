/*
 * Converts one score-distribution entry, an object with optional integer "score" and "amount",
 * into GetFullDataByIdQuery.ScoreDistribution and back. Both fields use the nullable int adapter
 * in each direction, so either may be absent or null.
 */
package app.graphql.adapter;

import kotlin.collections.CollectionsKt;
import app.anilist.media.GetFullDataByIdQuery;
import d9.JsonReader;
import d9.JsonWriter;
import gf.Intrinsics;
import java.util.List;
import z8.Adapter;
import z8.Adapters;
import z8.CustomScalarAdapters;
import z8.NullableAdapter;

public final class ScoreAmountAdapter implements Adapter {
    public static final ScoreAmountAdapter INSTANCE = new ScoreAmountAdapter();
    public static final List<String> fieldNames = CollectionsKt.listOf(new String[]{"score", "amount"});

    @Override // z8.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer score = null;
        Integer amount = null;
        while (true) {
            // The index is the position in fieldNames: 0 score, 1 amount.
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                score = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (index != 1) {
                    // Any other index ends the object. For example, an object holding only score
                    // yields a ScoreDistribution with amount null. A repeated field keeps its last
                    // value.
                    return new GetFullDataByIdQuery.ScoreDistribution(score, amount);
                }
                amount = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // z8.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) {
        GetFullDataByIdQuery.ScoreDistribution value = (GetFullDataByIdQuery.ScoreDistribution) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("score");
        // One nullable int adapter serves both fields. Both names are written on every call, even
        // for null values.
        NullableAdapter<Integer> adapter = Adapters.NullableIntAdapter;
        adapter.toJson(writer, customScalarAdapters, value.score);
        writer.name("amount");
        adapter.toJson(writer, customScalarAdapters, value.amount);
    }
}
