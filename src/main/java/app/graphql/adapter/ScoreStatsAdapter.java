/*
 * Converts UserQuery.UserAnimeStatistics to and from JSON, covering count, meanScore,
 * standardDeviation, minutesWatched, episodesWatched, chaptersRead and volumesRead. The writer
 * uses z8.c_2.b for the five Integer fields and z8.c_2.c for the two Double ones. The reader uses
 * the same adapter for each index, so every value comes back as the boxed type it was written
 * with.
 */
package app.graphql.adapter;

import app.anilist.media.UserQuery;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ScoreStatsAdapter implements z8.a_2 {
    public static final ScoreStatsAdapter INSTANCE = new ScoreStatsAdapter();
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"count", "meanScore", "standardDeviation", "minutesWatched", "episodesWatched", "chaptersRead", "volumesRead"});

    @Override
    public final void e(d9.f_2 jsonWriter, z8.n_2 customScalarAdapters, Object value) {
        UserQuery.UserAnimeStatistics userAnimeStatistics = (UserQuery.UserAnimeStatistics) value;
        jsonWriter.G0("count");
        // Each ValueWriter.writeValue call carries the name of the field after it, so this chain,
        // the meanScore write and the final volumesRead write must keep this exact order.
        ValueWriter.writeValue(userAnimeStatistics.count, z8.c_2.b, jsonWriter, customScalarAdapters, "meanScore");
        z8.c_2.c.e(jsonWriter, customScalarAdapters, userAnimeStatistics.meanScore);
        jsonWriter.G0("standardDeviation");
        z8.c_2.c.e(jsonWriter, customScalarAdapters, userAnimeStatistics.standardDeviation);
        jsonWriter.G0("minutesWatched");
        ValueWriter.writeValue(userAnimeStatistics.minutesWatched, z8.c_2.b, jsonWriter, customScalarAdapters, "episodesWatched");
        ValueWriter.writeValue(userAnimeStatistics.episodesWatched, z8.c_2.b, jsonWriter, customScalarAdapters, "chaptersRead");
        ValueWriter.writeValue(userAnimeStatistics.chaptersRead, z8.c_2.b, jsonWriter, customScalarAdapters, "volumesRead");
        z8.c_2.b.e(jsonWriter, customScalarAdapters, userAnimeStatistics.volumesRead);
    }

    @Override
    public final Object f(d9.e_2 jsonReader, z8.n_2 customScalarAdapters) {
        // Every field here is required. The default branch unboxes all seven, so a single absent
        // key throws NullPointerException before the object is built.
        Integer num = null;
        Double d = null;
        Double d2 = null;
        Integer num2 = null;
        Integer num3 = null;
        Integer num4 = null;
        Integer num5 = null;
        while (true) {
            switch (jsonReader.i0(FIELD_NAMES)) {
                case 0:
                    num = (Integer) z8.c_2.b.f(jsonReader, customScalarAdapters);
                    continue;
                case 1:
                    d = (Double) z8.c_2.c.f(jsonReader, customScalarAdapters);
                    continue;
                case 2:
                    d2 = (Double) z8.c_2.c.f(jsonReader, customScalarAdapters);
                    continue;
                case 3:
                    num2 = (Integer) z8.c_2.b.f(jsonReader, customScalarAdapters);
                    continue;
                case 4:
                    num3 = (Integer) z8.c_2.b.f(jsonReader, customScalarAdapters);
                    continue;
                case 5:
                    num4 = (Integer) z8.c_2.b.f(jsonReader, customScalarAdapters);
                    continue;
                case 6:
                    num5 = (Integer) z8.c_2.b.f(jsonReader, customScalarAdapters);
                    continue;
                default:
                    // Example: for a body that has every key except volumesRead, the first six
                    // unboxings succeed and num5.intValue() throws inside the constructor
                    // arguments.
                    int intValue = num.intValue();
                    double doubleValue = d.doubleValue();
                    double doubleValue2 = d2.doubleValue();
                    int intValue2 = num2.intValue();
                    int intValue3 = num3.intValue();
                    int intValue4 = num4.intValue();
                    return new UserQuery.UserAnimeStatistics(intValue, doubleValue, doubleValue2, intValue2, intValue3, intValue4, num5.intValue());
            }
        }
    }
}
