/*
 * Reads and writes the author of a review for ReviewQuery. f fills id, name or avatar according to
 * the value reader.i0(RESPONSE_NAMES) returns and stops at any other value. e writes the three
 * keys in list order.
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
import z8.v_2;

/**
 * Maps a review's ReviewQuery.User from "id", "name" and an optional "avatar". The avatar is read
 * with ColorSizesAdapter.
 */
public final class ReviewUserAdapter implements a_2<ReviewQuery.User> {

    public static final ReviewUserAdapter INSTANCE = new ReviewUserAdapter();

    /**
     * Index 0, 1 and 2 in f follow this order; reordering the list means reordering the branches.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "avatar"});

    @Override
    public final ReviewQuery.User f(e_2 reader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Locals start null, so a missing avatar stays null and a key that appears twice keeps its
        // later value.
        Integer id = null;
        String name = null;
        ReviewQuery.Avatar avatar = null;
        while (true) {
            int index = reader.i0(RESPONSE_NAMES);
            if (index == 0) {
                id = c_2.b.f(reader, customScalarAdapters);
            } else if (index == 1) {
                name = c_2.a.f(reader, customScalarAdapters);
            } else if (index == 2) {
                // The avatar adapter is wrapped the same way in e, so reading and writing agree on
                // its shape.
                avatar = c_2.b(new v_2<ReviewQuery.Avatar>(ColorSizesAdapter.INSTANCE, false)).f(reader, customScalarAdapters);
            } else {
                // id and name are required; avatar may stay null.
                Intrinsics.checkNotNull(id);
                // checkNotNull throws NullPointerException when name never arrived, so no User is
                // built without id and name.
                Intrinsics.checkNotNull(name);
                return new ReviewQuery.User(id, name, avatar);
            }
        }
    }

    @Override
    public final void e(f_2 writer, n_2 customScalarAdapters, ReviewQuery.User value) {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.G0("id");
        // ValueWriter gets the next key, "name", as its last argument, which is why only "id" and
        // "avatar" are passed to writer.G0 here.
        ValueWriter.writeValue(value.id, c_2.b, writer, customScalarAdapters, "name");
        c_2.a.e(writer, customScalarAdapters, value.name);
        writer.G0("avatar");
        c_2.b(new v_2<ReviewQuery.Avatar>(ColorSizesAdapter.INSTANCE, false)).e(writer, customScalarAdapters, value.avatar);
    }
}
