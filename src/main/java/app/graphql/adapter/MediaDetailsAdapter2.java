/*
 * Serializes and parses a GetImageQuery.Media2 with seven fields: a title object, four integers, a
 * ranking list and a cover image. Nested objects go through TitleAdapter2, RankingAdapter and
 * ImageSetAdapter, and each is wrapped the same way in e and f so that f can read back what e
 * writes. f fills locals from a switch on reader.i0 and returns the finished Media2 from the
 * default branch, so any index past 6 ends the read.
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
import z8.v_2;

public final class MediaDetailsAdapter2 implements a_2 {

    public static final MediaDetailsAdapter2 INSTANCE = new MediaDetailsAdapter2();

    /**
     * Switch cases 0 to 6 in f follow this order, with title first and coverImage last. Inserting
     * or moving a name means renumbering the cases.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"title", "popularity", "meanScore", "averageScore", "favourites", "rankings", "coverImage"});

    @Override
    public final void e(f_2 writer, n_2 customScalarAdapters, Object obj) {
        GetImageQuery.Media2 value = (GetImageQuery.Media2) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        writer.G0("title");
        // The same wrapping around TitleAdapter2 is rebuilt in case 0 of f. If one changes, the
        // other must change too.
        c_2.b(
                new v_2<>(TitleAdapter2.INSTANCE, false)
        ).e(writer, customScalarAdapters, value.title);

        writer.G0("popularity");
        // popularity, meanScore, averageScore and favourites all use c_2.g, which f also uses to
        // read them back as Integer.
        c_2.g.e(writer, customScalarAdapters, value.popularity);

        writer.G0("meanScore");
        c_2.g.e(writer, customScalarAdapters, value.meanScore);

        writer.G0("averageScore");
        c_2.g.e(writer, customScalarAdapters, value.averageScore);

        writer.G0("favourites");
        c_2.g.e(writer, customScalarAdapters, value.favourites);

        writer.G0("rankings");
        // Three layers wrap RankingAdapter here, matching case 5 in f. RankingAdapter requires
        // each entry's rank when reading.
        c_2.b(
                c_2.a(
                        c_2.b(
                                new v_2<>(RankingAdapter.INSTANCE, false)
                        )
                )
        ).e(writer, customScalarAdapters, value.rankings);

        writer.G0("coverImage");
        c_2.b(
                new v_2<>(ImageSetAdapter.INSTANCE, false)
        ).e(writer, customScalarAdapters, value.coverImage);
    }

    @Override
    public final Object f(e_2 reader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        // Every field starts null, and those not seen in the input stay null in the Media2.
        GetImageQuery.Title title = null;
        Integer popularity = null;
        Integer meanScore = null;
        Integer averageScore = null;
        Integer favourites = null;
        List<GetImageQuery.Ranking> rankings = null;
        GetImageQuery.CoverImage coverImage = null;

        while (true) {
            switch (reader.i0(FIELD_NAMES)) {
                case 0:
                    title = (GetImageQuery.Title) c_2.b(
                            new v_2<>(TitleAdapter2.INSTANCE, false)
                    ).f(reader, customScalarAdapters);
                    break;
                case 1:
                    popularity = c_2.g.f(reader, customScalarAdapters);
                    break;
                case 2:
                    meanScore = c_2.g.f(reader, customScalarAdapters);
                    break;
                case 3:
                    averageScore = c_2.g.f(reader, customScalarAdapters);
                    break;
                case 4:
                    favourites = c_2.g.f(reader, customScalarAdapters);
                    break;
                case 5:
                    // Java does not check the element type of this generic cast at runtime.
                    rankings = (List<GetImageQuery.Ranking>) c_2.b(
                            c_2.a(
                                    c_2.b(
                                            new v_2<>(RankingAdapter.INSTANCE, false)
                                    )
                            )
                    ).f(reader, customScalarAdapters);
                    break;
                case 6:
                    coverImage = (GetImageQuery.CoverImage) c_2.b(
                            new v_2<>(ImageSetAdapter.INSTANCE, false)
                    ).f(reader, customScalarAdapters);
                    break;
                // Reached on the first index outside 0 to 6. A repeated key before that point
                // simply overwrites its earlier value.
                default:
                    return new GetImageQuery.Media2(
                            title,
                            popularity,
                            meanScore,
                            averageScore,
                            favourites,
                            rankings,
                            coverImage
                    );
            }
        }
    }
}
