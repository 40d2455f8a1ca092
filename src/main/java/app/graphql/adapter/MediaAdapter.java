/*
 * Maps the Media object of GetFullDataByIdQuery to and from JSON across nine fields. Each nested
 * value goes through its own adapter: FuzzyDateAdapter2 and FuzzyDateAdapter for the two dates,
 * MediaStatusAdapter for status, NodesAdapter for studios, ActivityNodesAdapter for staff,
 * SeasonalRankAdapter for each ranking and StatsDistributionsAdapter for stats. The writer e emits
 * every field in FIELD_NAMES order with no null checks of its own. The reader f fills locals by
 * index and builds Media when the index leaves the list.
 */
package app.graphql.adapter;

import app.anilist.media.GetFullDataByIdQuery;
import app.anilist.model.MediaStatus;
import app.anilist.adapter.MediaStatusAdapter;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Converts GetFullDataByIdQuery.Media to and from JSON. The reader's case numbers are positions
 * in FIELD_NAMES, so the order of this list is part of how parsing works.
 */
public final class MediaAdapter implements z8.a_2 {
    /**
     * One shared instance serves every call; the class has no instance fields, so reuse carries
     * nothing over between reads or writes.
     */
    public static final MediaAdapter INSTANCE = new MediaAdapter();
    /**
     * Reordering, inserting or removing a name shifts every case index in f. Keep this list, the
     * switch and the Media constructor order in step.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"episodes", "duration", "startDate", "endDate", "status", "studios", "staff", "rankings", "stats"});

    @Override
    public final void e(d9.f_2 jsonWriter, z8.n_2 customScalarAdapters, Object value) {
        // value must be a Media; anything else fails with ClassCastException.
        GetFullDataByIdQuery.Media media2 = (GetFullDataByIdQuery.Media) value;
        jsonWriter.G0("episodes");
        z8.c_2.g.e(jsonWriter, customScalarAdapters, media2.episodes);
        jsonWriter.G0("duration");
        z8.c_2.g.e(jsonWriter, customScalarAdapters, media2.duration);
        jsonWriter.G0("startDate");
        // startDate and endDate go through two different adapters because they map to the distinct
        // types StartDate and EndDate; swapping them would break the matching casts in f.
        z8.c_2.b(new z8.v_2<>(FuzzyDateAdapter2.INSTANCE, false)).e(jsonWriter, customScalarAdapters, media2.startDate);
        jsonWriter.G0("endDate");
        z8.c_2.b(new z8.v_2<>(FuzzyDateAdapter.INSTANCE, false)).e(jsonWriter, customScalarAdapters, media2.endDate);
        jsonWriter.G0("status");
        z8.c_2.b(MediaStatusAdapter.INSTANCE).e(jsonWriter, customScalarAdapters, media2.status);
        jsonWriter.G0("studios");
        z8.c_2.b(new z8.v_2<>(NodesAdapter.INSTANCE, false)).e(jsonWriter, customScalarAdapters, media2.studios);
        jsonWriter.G0("staff");
        z8.c_2.b(new z8.v_2<>(ActivityNodesAdapter.INSTANCE, false)).e(jsonWriter, customScalarAdapters, media2.staff);
        jsonWriter.G0("rankings");
        // rankings is wrapped three times: z8.c_2.b around each SeasonalRankAdapter element,
        // z8.c_2.a around that, then z8.c_2.b outside. f builds the identical chain for index 7,
        // so the two chains must stay the same.
        z8.c_2.b(z8.c_2.a(z8.c_2.b(new z8.v_2<>(SeasonalRankAdapter.INSTANCE, false)))).e(jsonWriter, customScalarAdapters, media2.rankings);
        jsonWriter.G0("stats");
        z8.c_2.b(new z8.v_2<>(StatsDistributionsAdapter.INSTANCE, false)).e(jsonWriter, customScalarAdapters, media2.stats);
    }

    @Override
    public final Object f(d9.e_2 jsonReader, z8.n_2 customScalarAdapters) {
        // All nine locals start null and each is set only if its key appears. f unboxes none of
        // them and checks none, so with no matching keys the constructor gets nine nulls.
        GetFullDataByIdQuery.StartDate startDate = null;
        Integer num = null;
        Integer num2 = null;
        GetFullDataByIdQuery.EndDate endDate = null;
        MediaStatus mediaStatus = null;
        GetFullDataByIdQuery.Studios studios = null;
        GetFullDataByIdQuery.Staff staff = null;
        List list = null;
        GetFullDataByIdQuery.Stats stats = null;
        while (true) {
            switch (jsonReader.i0(FIELD_NAMES)) {
                case 0:
                    num = (Integer) z8.c_2.g.f(jsonReader, customScalarAdapters);
                    continue;
                case 1:
                    num2 = (Integer) z8.c_2.g.f(jsonReader, customScalarAdapters);
                    continue;
                case 2:
                    startDate = (GetFullDataByIdQuery.StartDate) z8.c_2.b(new z8.v_2<>(FuzzyDateAdapter2.INSTANCE, false)).f(jsonReader, customScalarAdapters);
                    continue;
                case 3:
                    endDate = (GetFullDataByIdQuery.EndDate) z8.c_2.b(new z8.v_2<>(FuzzyDateAdapter.INSTANCE, false)).f(jsonReader, customScalarAdapters);
                    continue;
                case 4:
                    mediaStatus = (MediaStatus) z8.c_2.b(MediaStatusAdapter.INSTANCE).f(jsonReader, customScalarAdapters);
                    continue;
                case 5:
                    studios = (GetFullDataByIdQuery.Studios) z8.c_2.b(new z8.v_2<>(NodesAdapter.INSTANCE, false)).f(jsonReader, customScalarAdapters);
                    continue;
                case 6:
                    staff = (GetFullDataByIdQuery.Staff) z8.c_2.b(new z8.v_2<>(ActivityNodesAdapter.INSTANCE, false)).f(jsonReader, customScalarAdapters);
                    continue;
                case 7:
                    // The raw List cast takes whatever the three-level wrapper chain for rankings
                    // returns.
                    list = (List) z8.c_2.b(z8.c_2.a(z8.c_2.b(new z8.v_2<>(SeasonalRankAdapter.INSTANCE, false)))).f(jsonReader, customScalarAdapters);
                    continue;
                case 8:
                    stats = (GetFullDataByIdQuery.Stats) z8.c_2.b(new z8.v_2<>(StatsDistributionsAdapter.INSTANCE, false)).f(jsonReader, customScalarAdapters);
                    continue;
                // Any index outside 0 to 8 ends the read and builds Media from whatever was
                // collected.
                default:
                    return new GetFullDataByIdQuery.Media(num, num2, startDate, endDate, mediaStatus, studios, staff, list, stats);
            }
        }
    }
}
