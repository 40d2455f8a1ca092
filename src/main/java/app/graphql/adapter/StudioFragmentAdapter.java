/*
 * Maps a NotificationsQuery.FollowingUser whose id and name must be present, while the avatar may
 * be absent and goes through PosterSizesAdapter. e writes the three fields in list order. f loops
 * on reader.i0, storing index 0 as id, 1 as name and 2 as avatar, and on any other index validates
 * and returns.
 */
package app.graphql.adapter;

import app.anilist.media.NotificationsQuery;
import d9.e_2;
import d9.f_2;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import z8.a_2;
import z8.c_2;
import z8.n_2;
import z8.v_2;

public final class StudioFragmentAdapter implements a_2 {

    public static final StudioFragmentAdapter INSTANCE = new StudioFragmentAdapter();

    /**
     * Positions 0 to 2 here correspond to the branches in f, so reorder both together.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "name", "avatar"});

    @Override
    public final void e(f_2 writer, n_2 customScalarAdapters, Object obj) {
        NotificationsQuery.FollowingUser value = (NotificationsQuery.FollowingUser) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        writer.G0("id");
        // The id value and the "name" key go to ValueWriter.writeValue in one call, after which
        // c_2.a.e takes the name value.
        ValueWriter.writeValue(value.id, c_2.b, writer, customScalarAdapters, "name");
        c_2.a.e(writer, customScalarAdapters, value.name);

        writer.G0("avatar");
        c_2.b(
                new v_2<>(PosterSizesAdapter.INSTANCE, false)
        ).e(writer, customScalarAdapters, value.avatar);

    }

    @Override
    public final Object f(e_2 reader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        Integer id = null;
        String name = null;
        NotificationsQuery.FollowingUserAvatar avatar = null;

        // Keys may come in any order, and a repeated key keeps its last value.
        while (true) {
            int index = reader.i0(FIELD_NAMES);
            if (index == 0) {
                id = (Integer) c_2.b.f(reader, customScalarAdapters);
            } else if (index == 1) {
                name = (String) c_2.a.f(reader, customScalarAdapters);
            } else if (index == 2) {
                avatar = (NotificationsQuery.FollowingUserAvatar) c_2.b(
                        new v_2<>(PosterSizesAdapter.INSTANCE, false)
                ).f(reader, customScalarAdapters);
            } else {
                // For example, input with id 7 and a name but no avatar yields FollowingUser(7,
                // name, null). Input without a name throws NullPointerException here.
                Intrinsics.checkNotNull(id);
                int idValue = id;
                Intrinsics.checkNotNull(name);
                return new NotificationsQuery.FollowingUser(
                        idValue,
                        name,
                        avatar
                );
            }
        }

    }
}
