/*
 * Maps a ranking entry to GetFullDataByIdQuery.Ranking and back. f assigns each value by the index
 * from i0, 0 year, 1 rank, 2 allTime, 3 season, 4 context, and returns from inside the loop on any
 * other index; e writes the same five names in the same order. season goes through
 * MediaSeasonAdapter wrapped in c_2.b.
 */
package app.graphql.adapter;

import app.anilist.media.GetFullDataByIdQuery;
import app.anilist.model.MediaSeason;
import app.anilist.season.MediaSeasonAdapter;
import d9.e_2;
import d9.f_2;
import java.util.List;
import java.util.Objects;
import z8.a_2;
import z8.c_2;
import z8.n_2;
import kotlin.collections.CollectionsKt;

public final class SeasonalRankAdapter implements a_2 {

    public static final SeasonalRankAdapter INSTANCE = new SeasonalRankAdapter();
    /**
     * The list holds "season" while the local is named mediaSeason; the key, not the local's name,
     * is what reaches i0 and G0.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"year", "rank", "allTime", "season", "context"});

    @Override
    public Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        Integer rank = null;
        Integer year = null;
        Boolean allTime = null;
        MediaSeason mediaSeason = null;
        String context = null;
        while (true) {
            int fieldIndex = jsonReader.i0(FIELD_NAMES);
            if (fieldIndex == 0) {
                year = c_2.g.f(jsonReader, customScalarAdapters);
            } else if (fieldIndex == 1) {
                rank = (Integer) c_2.b.f(jsonReader, customScalarAdapters);
            } else if (fieldIndex == 2) {
                allTime = c_2.h.f(jsonReader, customScalarAdapters);
            } else if (fieldIndex == 3) {
                mediaSeason = (MediaSeason) c_2.b(MediaSeasonAdapter.INSTANCE).f(jsonReader, customScalarAdapters);
            } else {
                if (fieldIndex != 4) {
                    // rank and context are required and throw NullPointerException when absent;
                    // year, allTime and season may be null.
                    Objects.requireNonNull(rank);
                    int rankValue = rank.intValue();
                    Objects.requireNonNull(context);
                    return new GetFullDataByIdQuery.Ranking(year, rankValue, allTime, mediaSeason, context);
                }
                // Only index 4 falls through to here, so context is read and the loop goes on.
                context = (String) c_2.a.f(jsonReader, customScalarAdapters);
            }
        }
    }

    @Override
    public void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        GetFullDataByIdQuery.Ranking value = (GetFullDataByIdQuery.Ranking) obj;
        jsonWriter.G0("year");
        c_2.g.e(jsonWriter, customScalarAdapters, value.year);
        jsonWriter.G0("rank");
        a_2 adapter = c_2.b;
        // rank is an int on Ranking and is boxed here, unlike year, which is passed as stored.
        adapter.e(jsonWriter, customScalarAdapters, Integer.valueOf(value.rank));
        jsonWriter.G0("allTime");
        c_2.h.e(jsonWriter, customScalarAdapters, value.allTime);
        jsonWriter.G0("season");
        c_2.b(MediaSeasonAdapter.INSTANCE).e(jsonWriter, customScalarAdapters, value.season);
        jsonWriter.G0("context");
        c_2.a.e(jsonWriter, customScalarAdapters, value.context);
    }
}
