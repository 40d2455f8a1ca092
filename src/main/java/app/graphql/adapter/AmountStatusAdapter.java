/*
 * Converts GetFullDataByIdQuery.StatusDistribution objects to and from JSON using two keys, amount
 * and status, through the shared INSTANCE. e writes amount with c_2.g and status with
 * MediaListStatusAdapter wrapped in c_2.b. f loops on the reader's index into FIELD_NAMES until it
 * gets something other than 0 or 1, then builds the object from what it collected.
 * StatsDistributionsAdapter uses this adapter for each element of its statusDistribution list.
 */
package app.graphql.adapter;

import app.anilist.media.GetFullDataByIdQuery;
import app.anilist.model.MediaListStatus;
import app.anilist.typeadapter.MediaListStatusAdapter;
import d9.e_2;
import d9.f_2;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import z8.a_2;
import z8.c_2;
import z8.n_2;

/**
 * Adapter for StatusDistribution - status with amount
 */
public final class AmountStatusAdapter implements a_2 {
    public static final AmountStatusAdapter INSTANCE = new AmountStatusAdapter();
    
    /**
     * Index 0 maps to amount and index 1 to status in both e and f, so the list order has to stay
     * in step with them.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(
        "amount",
        "status"
    );

    @Override
    public void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        GetFullDataByIdQuery.StatusDistribution value = (GetFullDataByIdQuery.StatusDistribution) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        
        jsonWriter.G0(FIELD_NAMES.get(0));
        c_2.g.e(jsonWriter, customScalarAdapters, value.amount);
        jsonWriter.G0(FIELD_NAMES.get(1));
        // Status goes through MediaListStatusAdapter, the same adapter the read branch uses, so
        // both directions share one representation.
        c_2.b(MediaListStatusAdapter.INSTANCE)
                .e(jsonWriter, customScalarAdapters, value.status);
    }

    @Override
    public Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        
        Integer amount = null;
        MediaListStatus status = null;
        
        while (true) {
            int index = jsonReader.i0(FIELD_NAMES);
            if (index == 0) {
                // Neither field is checked for null. If only "status" arrives, the loop ends with
                // amount still null and StatusDistribution(null, status) is returned.
                amount = c_2.g.f(jsonReader, customScalarAdapters);
            } else if (index != 1) {
                return new GetFullDataByIdQuery.StatusDistribution(amount, status);
            } else {
                status = (MediaListStatus) c_2.b(MediaListStatusAdapter.INSTANCE)
                        .f(jsonReader, customScalarAdapters);
            }
        }
    }
}
