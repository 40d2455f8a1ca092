/*
 * Converts between ReviewQuery.Page and its "reviews" field. Each element is handled by
 * ReviewAdapter, wrapped from the inside out in z8.v_2 with false, then in z8.c_2.b, z8.c_2.a and
 * z8.c_2.b again. f and e build this chain the same way.
 */
package app.graphql.adapter;

import app.anilist.media.ReviewQuery;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Holds the "reviews" list of a review page. If the field never appears, Page gets a null
 * list.
 */
public final class ReviewsAdapter implements z8.a_2 {
    public static final ReviewsAdapter INSTANCE = new ReviewsAdapter();
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("reviews");

    @Override
    public final Object f(d9.e_2 reader, z8.n_2 customScalarAdapters) {
        List reviews = null;
        gf.i_2.f(reader, "reader");
        gf.i_2.f(customScalarAdapters, "customScalarAdapters");

        while (true) {
            switch (reader.i0(RESPONSE_FIELDS)) {
                case 0:
                    // The result of the chain is cast to a raw List and passed to Page unchanged.
                    reviews = (List) z8.c_2.b(
                            z8.c_2.a(
                                    z8.c_2.b(
                                            new z8.v_2<>(ReviewAdapter.INSTANCE, false)
                                    )
                            )
                    ).f(reader, customScalarAdapters);

                    break;
                default:
                    return new ReviewQuery.Page(reviews);
            }
        }
    }

    @Override
    public final void e(d9.f_2 writer, z8.n_2 customScalarAdapters, Object obj) {
        ReviewQuery.Page value = (ReviewQuery.Page) obj;
        gf.i_2.f(writer, "writer");
        gf.i_2.f(customScalarAdapters, "customScalarAdapters");
        gf.i_2.f(value, "value");
        writer.G0("reviews");
        // This has to match the nesting in f, so that the list written here reads back through the
        // same element adapter.
        z8.c_2.b(
                z8.c_2.a(
                        z8.c_2.b(
                                new z8.v_2<>(ReviewAdapter.INSTANCE, false)
                        )
                )
        ).e(writer, customScalarAdapters, value.reviews);
    }
}
