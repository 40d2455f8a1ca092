/*
 * Converts UserQuery.User objects to and from JSON across the thirteen keys in FIELD_NAMES. e
 * writes every key in list order, delegating nested objects to CoverImageAdapter,
 * UserMediaListOptionsAdapter and AnimeMangaAdapter, and the role list to ModeratorRoleAdapter. f
 * switches on the reader's index for each key, holding values in locals until the reader returns
 * an index outside 0 to 12. It then requires id and name and passes all thirteen values to the
 * constructor in list order.
 */
package app.graphql.adapter;

import app.anilist.media.UserQuery;
import app.graphql.moderation.ModeratorRoleAdapter;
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
 * Adapter for User - user with details including name, about, avatar, stats, and mod roles
 */
public final class MediaDetailsAdapter implements a_2 {
    public static final MediaDetailsAdapter INSTANCE = new MediaDetailsAdapter();
    
    /**
     * The indices 0 to 12 are hard-coded both in the get calls of e and in the switch cases of f,
     * and the constructor call lists the values in the same order. Any change to this list has to
     * be mirrored in all three places.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(
        "id",
        "name",
        "about",
        "avatar",
        "bannerImage",
        "mediaListOptions",
        "statistics",
        "isFollowing",
        "isFollower",
        "donatorTier",
        "donatorBadge",
        "moderatorRoles",
        "siteUrl"
    );

    /**
     * Apart from the id and name pair, each field is written as its key from FIELD_NAMES followed
     * by its value through the adapter that matches its type.
     */
    @Override
    public void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        UserQuery.User value = (UserQuery.User) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        
        jsonWriter.G0(FIELD_NAMES.get(0));
        // Only key 0 is written before this call. ValueWriter also gets the key at index 1, and
        // the name value on the next line is written without its own key. Keep these two calls
        // adjacent and in this order.
        ValueWriter.writeValue(value.id, c_2.b, jsonWriter, customScalarAdapters, FIELD_NAMES.get(1));
        c_2.a.e(jsonWriter, customScalarAdapters, value.name);
        jsonWriter.G0(FIELD_NAMES.get(2));
        c_2.f.e(jsonWriter, customScalarAdapters, value.about);
        jsonWriter.G0(FIELD_NAMES.get(3));
        // The avatar goes through CoverImageAdapter wrapped in c_2.b and v_2, the same chain used
        // in case 3 of f.
        c_2.b(new v_2<>(CoverImageAdapter.INSTANCE, false))
                .e(jsonWriter, customScalarAdapters, value.avatar);
        jsonWriter.G0(FIELD_NAMES.get(4));
        c_2.f.e(jsonWriter, customScalarAdapters, value.bannerImage);
        jsonWriter.G0(FIELD_NAMES.get(5));
        // mediaListOptions and statistics use the same wrapping as their read cases (5 and 6),
        // with UserMediaListOptionsAdapter and AnimeMangaAdapter respectively.
        c_2.b(new v_2<>(UserMediaListOptionsAdapter.INSTANCE, false))
                .e(jsonWriter, customScalarAdapters, value.mediaListOptions);
        jsonWriter.G0(FIELD_NAMES.get(6));
        c_2.b(new v_2<>(AnimeMangaAdapter.INSTANCE, false))
                .e(jsonWriter, customScalarAdapters, value.statistics);
        jsonWriter.G0(FIELD_NAMES.get(7));
        c_2.h.e(jsonWriter, customScalarAdapters, value.isFollowing);
        jsonWriter.G0(FIELD_NAMES.get(8));
        c_2.h.e(jsonWriter, customScalarAdapters, value.isFollower);
        jsonWriter.G0(FIELD_NAMES.get(9));
        c_2.g.e(jsonWriter, customScalarAdapters, value.donatorTier);
        jsonWriter.G0(FIELD_NAMES.get(10));
        c_2.f.e(jsonWriter, customScalarAdapters, value.donatorBadge);
        jsonWriter.G0(FIELD_NAMES.get(11));
        // moderatorRoles is a list whose elements go through ModeratorRoleAdapter, nested as
        // c_2.b(c_2.a(c_2.b(...))). Case 11 in f uses the identical nesting, so changing one side
        // alone would break round-tripping.
        c_2.b(c_2.a(c_2.b(
                ModeratorRoleAdapter.INSTANCE)))
                .e(jsonWriter, customScalarAdapters, value.moderatorRoles);
        jsonWriter.G0(FIELD_NAMES.get(12));
        c_2.f.e(jsonWriter, customScalarAdapters, value.siteUrl);
    }

    @Override
    public Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        
        // Every field starts as null, so a key that never arrives reaches the constructor as null.
        // The only exceptions are id and name, which are checked in the default branch.
        Integer id = null;
        String name = null;
        String about = null;
        UserQuery.UserAvatar avatar = null;
        String bannerImage = null;
        UserQuery.UserMediaListOptions mediaListOptions = null;
        UserQuery.UserStatistics statistics = null;
        Boolean isFollowing = null;
        Boolean isFollower = null;
        Integer donatorTier = null;
        String donatorBadge = null;
        List moderatorRoles = null;
        String siteUrl = null;
        
        while (true) {
            // A key that appears twice simply overwrites the earlier value, because each case
            // reassigns its local.
            switch (jsonReader.i0(FIELD_NAMES)) {
                case 0:
                    id = (Integer) c_2.b.f(jsonReader, customScalarAdapters);
                    break;
                case 1:
                    name = (String) c_2.a.f(jsonReader, customScalarAdapters);
                    break;
                case 2:
                    about = c_2.f.f(jsonReader, customScalarAdapters);
                    break;
                case 3:
                    avatar = (UserQuery.UserAvatar) c_2.b(new v_2<>(CoverImageAdapter.INSTANCE, false))
                            .f(jsonReader, customScalarAdapters);
                    break;
                case 4:
                    bannerImage = c_2.f.f(jsonReader, customScalarAdapters);
                    break;
                case 5:
                    mediaListOptions = (UserQuery.UserMediaListOptions) c_2.b(new v_2<>(UserMediaListOptionsAdapter.INSTANCE, false))
                            .f(jsonReader, customScalarAdapters);
                    break;
                case 6:
                    statistics = (UserQuery.UserStatistics) c_2.b(new v_2<>(AnimeMangaAdapter.INSTANCE, false))
                            .f(jsonReader, customScalarAdapters);
                    break;
                case 7:
                    isFollowing = c_2.h.f(jsonReader, customScalarAdapters);
                    break;
                case 8:
                    isFollower = c_2.h.f(jsonReader, customScalarAdapters);
                    break;
                case 9:
                    donatorTier = c_2.g.f(jsonReader, customScalarAdapters);
                    break;
                case 10:
                    donatorBadge = c_2.f.f(jsonReader, customScalarAdapters);
                    break;
                case 11:
                    // The raw List cast keeps whatever element objects ModeratorRoleAdapter
                    // returns. This nesting must match the one used for writing.
                    moderatorRoles = (List) c_2.b(c_2.a(c_2.b(
                            ModeratorRoleAdapter.INSTANCE)))
                            .f(jsonReader, customScalarAdapters);
                    break;
                case 12:
                    siteUrl = c_2.f.f(jsonReader, customScalarAdapters);
                    break;
                default:
                    // Any index outside 0 to 12 ends reading. At that point checkNotNull throws if
                    // id or name was never read, and id is unboxed to int for the constructor.
                    Intrinsics.checkNotNull(id);
                    int intValue = id;
                    Intrinsics.checkNotNull(name);
                    return new UserQuery.User(intValue, name, about, avatar, bannerImage, mediaListOptions, statistics, isFollowing, isFollower, donatorTier, donatorBadge, moderatorRoles, siteUrl);
            }
        }
    }
}
