/*
 * Converts a user's media list options into UserQuery.UserMediaListOptions and back. The object
 * holds a score format, a row order string and two nested list-option objects. scoreFormat goes
 * through the ScalarTypes.scoreFormat adapter, animeList through MediaListOptionsAdapter and
 * mangaList through MediaListOptionsAdapter2, each in a nullable wrapper, so every field is
 * optional. toJson writes the four fields in the fieldNames order.
 */
package app.graphql.adapter;

import kotlin.collections.CollectionsKt;
import app.anilist.media.UserQuery;
import app.anilist.model.ScoreFormat;
import app.graphql.type.ScalarTypes;
import d9.JsonReader;
import d9.JsonWriter;
import gf.Intrinsics;
import java.util.List;
import z8.Adapter;
import z8.Adapters;
import z8.CustomScalarAdapters;

public final class UserMediaListOptionsAdapter implements Adapter {
    public static final UserMediaListOptionsAdapter INSTANCE = new UserMediaListOptionsAdapter();
    public static final List<String> fieldNames = CollectionsKt.listOf(new String[]{"scoreFormat", "rowOrder", "animeList", "mangaList"});

    @Override // z8.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        ScoreFormat scoreFormat = null;
        String rowOrder = null;
        UserQuery.UserAnimeList userAnimeList = null;
        UserQuery.UserMangaList userMangaList = null;
        while (true) {
            // The index is the position in fieldNames: 0 scoreFormat, 1 rowOrder, 2 animeList, 3
            // mangaList.
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                // scoreFormat becomes a ScoreFormat through the ScalarTypes.scoreFormat adapter,
                // not a plain string adapter; toJson uses the same adapter.
                scoreFormat = (ScoreFormat) Adapters.nullable(ScalarTypes.scoreFormat).fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                rowOrder = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                // animeList and mangaList use separate adapters because they produce different
                // types, UserAnimeList and UserMangaList.
                userAnimeList = (UserQuery.UserAnimeList) Adapters.nullable(Adapters.obj(MediaListOptionsAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else {
                if (index != 3) {
                    // Any other index ends the object. Fields never seen stay null, and a repeated
                    // field keeps its last value.
                    return new UserQuery.UserMediaListOptions(scoreFormat, rowOrder, userAnimeList, userMangaList);
                }
                userMangaList = (UserQuery.UserMangaList) Adapters.nullable(Adapters.obj(MediaListOptionsAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // z8.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) {
        UserQuery.UserMediaListOptions value = (UserQuery.UserMediaListOptions) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // All four names are written on every call. Each value goes through the same nullable
        // adapter chain used in fromJson, so the output reads back into the same types.
        writer.name("scoreFormat");
        Adapters.nullable(ScalarTypes.scoreFormat).toJson(writer, customScalarAdapters, value.scoreFormat);
        writer.name("rowOrder");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.rowOrder);
        writer.name("animeList");
        Adapters.nullable(Adapters.obj(MediaListOptionsAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.animeList);
        writer.name("mangaList");
        Adapters.nullable(Adapters.obj(MediaListOptionsAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.mangaList);
    }
}
