/*
 * Maps a JSON object with optional "anime" and "manga" statistics objects to
 * UserQuery.UserStatistics and back. fromJson sends each selected name to ScoreStatsAdapter or
 * MangaStatisticsAdapter. It returns once selectName yields neither index. toJson writes both
 * fields through the same nullable object wrappers, in the same order as fieldNames.
 */
package app.graphql.adapter;

import app.anilist.media.UserQuery;
import d9.JsonReader;
import d9.JsonWriter;
import gf.Intrinsics;
import java.util.List;
import kotlin.collections.CollectionsKt;
import z8.Adapter;
import z8.Adapters;
import z8.CustomScalarAdapters;

public final class AnimeMangaAdapter implements Adapter {
    public static final AnimeMangaAdapter INSTANCE = new AnimeMangaAdapter();
    public static final List<String> fieldNames = CollectionsKt.listOf(new String[]{"anime", "manga"});

    @Override // z8.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        UserQuery.UserAnimeStatistics userAnimeStatistics = null;
        UserQuery.UserMangaStatistics userMangaStatistics = null;
        while (true) {
            // 0 is "anime" and 1 is "manga", their positions in fieldNames, so the list and these
            // branches must change together.
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                userAnimeStatistics = (UserQuery.UserAnimeStatistics) Adapters.nullable(Adapters.obj(ScoreStatsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
                if (index != 1) {
                    // Any other index ends the object. A field never seen stays null, and a
                    // repeated field keeps its last value.
                    return new UserQuery.UserStatistics(userAnimeStatistics, userMangaStatistics);
                }
                userMangaStatistics = (UserQuery.UserMangaStatistics) Adapters.nullable(Adapters.obj(MangaStatisticsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // z8.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) {
        UserQuery.UserStatistics value = (UserQuery.UserStatistics) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Both names are written on every call, even when the value behind them is null.
        writer.name("anime");
        Adapters.nullable(Adapters.obj(ScoreStatsAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.anime);
        writer.name("manga");
        Adapters.nullable(Adapters.obj(MangaStatisticsAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.manga);
    }
}
