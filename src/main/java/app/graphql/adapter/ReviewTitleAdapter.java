/*
 * Reads and writes the one-field title of a reviewed media for ReviewQuery.
 */
package app.graphql.adapter;

import app.anilist.media.ReviewQuery;
import d9.e_2;
import d9.f_2;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import z8.a_2;
import z8.c_2;
import z8.n_2;

/**
 * Maps a review media's ReviewQuery.Title: only "userPreferred", which may be null.
 */
public final class ReviewTitleAdapter implements a_2<ReviewQuery.Title> {

    public static final ReviewTitleAdapter INSTANCE = new ReviewTitleAdapter();

    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("userPreferred");

    @Override
    public final ReviewQuery.Title f(e_2 reader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String userPreferred = null;
        // Loops only while the returned index is 0: a repeated userPreferred keeps its last value,
        // the first other value ends the read, and an object without the key yields a Title
        // holding null.
        while (reader.i0(RESPONSE_NAMES) == 0) {
            userPreferred = c_2.f.f(reader, customScalarAdapters);
        }
        return new ReviewQuery.Title(userPreferred);
    }

    @Override
    public final void e(f_2 writer, n_2 customScalarAdapters, ReviewQuery.Title value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The key is written unconditionally, whether or not userPreferred is null.
        writer.G0("userPreferred");
        c_2.f.e(writer, customScalarAdapters, value.userPreferred);
    }
}
