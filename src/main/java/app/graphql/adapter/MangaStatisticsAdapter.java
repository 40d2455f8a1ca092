/*
 * Converts a manga statistics object with seven fields into UserQuery.UserMangaStatistics and
 * back. Every field is required. fromJson collects the values as boxed numbers, then unboxes all
 * seven when the object ends, so a missing field fails there instead of producing a partial
 * result. toJson writes the fields in the fixed fieldNames order, partly through
 * ValueWriter.writeValue.
 */
package app.graphql.adapter;

import kotlin.collections.CollectionsKt;
import app.anilist.media.UserQuery;
import d9.JsonReader;
import d9.JsonWriter;
import gf.Intrinsics;
import java.util.List;
import z8.Adapter;
import z8.Adapters;
import z8.CustomScalarAdapters;

public final class MangaStatisticsAdapter implements Adapter {
    public static final MangaStatisticsAdapter INSTANCE = new MangaStatisticsAdapter();
    /**
     * The case numbers in fromJson are positions in this list, and toJson writes the names in the
     * same order, so reordering here needs both methods changed.
     */
    public static final List<String> fieldNames = CollectionsKt.listOf(new String[]{"count", "meanScore", "standardDeviation", "minutesWatched", "episodesWatched", "chaptersRead", "volumesRead"});

    @Override // z8.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // The values are boxed so that a field not yet seen is null rather than a misleading zero.
        Integer count = null;
        Double meanScore = null;
        Double standardDeviation = null;
        Integer minutesWatched = null;
        Integer episodesWatched = null;
        Integer chaptersRead = null;
        Integer volumesRead = null;
        while (true) {
            // Cases 0 to 6 follow fieldNames; any other result means the object has ended. A
            // repeated field keeps its last value.
            switch (reader.selectName(fieldNames)) {
                case 0:
                    count = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    // meanScore and standardDeviation are read as doubles; the other five fields
                    // are ints.
                    meanScore = (Double) Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    standardDeviation = (Double) Adapters.DoubleAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    minutesWatched = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    episodesWatched = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 5:
                    chaptersRead = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 6:
                    volumesRead = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                default:
                    // Each field is checked and then unboxed. If, say, volumesRead never appeared,
                    // unboxing the null Integer throws NullPointerException, so no object is built
                    // from incomplete data.
                    Intrinsics.checkNotNull(count);
                    int countValue = count;
                    Intrinsics.checkNotNull(meanScore);
                    double meanScoreValue = meanScore;
                    Intrinsics.checkNotNull(standardDeviation);
                    double standardDeviationValue = standardDeviation;
                    Intrinsics.checkNotNull(minutesWatched);
                    int minutesWatchedValue = minutesWatched;
                    Intrinsics.checkNotNull(episodesWatched);
                    int episodesWatchedValue = episodesWatched;
                    Intrinsics.checkNotNull(chaptersRead);
                    int chaptersReadValue = chaptersRead;
                    Intrinsics.checkNotNull(volumesRead);
                    int volumesReadValue = volumesRead;
                    return new UserQuery.UserMangaStatistics(countValue, meanScoreValue, standardDeviationValue, minutesWatchedValue, episodesWatchedValue, chaptersReadValue, volumesReadValue);
            }
        }
    }

    @Override // z8.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) {
        UserQuery.UserMangaStatistics value = (UserQuery.UserMangaStatistics) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Only "count", "standardDeviation" and "minutesWatched" are named directly. The names
        // meanScore, episodesWatched, chaptersRead and volumesRead come from the writeValue call
        // just before each of them.
        writer.name("count");
        Adapter adapter = Adapters.IntAdapter;
        // Writes the value, then the name of the following field
        ValueWriter.writeValue(value.count, adapter, writer, customScalarAdapters, "meanScore");
        // Both doubles go through DoubleAdapter with the primitive boxed first; writeValue is used
        // here only with the int adapter.
        Adapter adapter2 = Adapters.DoubleAdapter;
        adapter2.toJson(writer, customScalarAdapters, Double.valueOf(value.meanScore));
        writer.name("standardDeviation");
        adapter2.toJson(writer, customScalarAdapters, Double.valueOf(value.standardDeviation));
        writer.name("minutesWatched");
        ValueWriter.writeValue(value.minutesWatched, adapter, writer, customScalarAdapters, "episodesWatched");
        ValueWriter.writeValue(value.episodesWatched, adapter, writer, customScalarAdapters, "chaptersRead");
        ValueWriter.writeValue(value.chaptersRead, adapter, writer, customScalarAdapters, "volumesRead");
        // The last field is written directly, without writeValue, because no field name follows
        // it.
        adapter.toJson(writer, customScalarAdapters, Integer.valueOf(value.volumesRead));
    }
}
