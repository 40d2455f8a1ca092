/*
 * Converts a manga list options object into UserQuery.UserMangaList and back;
 * UserMediaListOptionsAdapter uses it for its "mangaList" field. Three fields are lists of strings
 * and two are booleans, each read through a nullable adapter. fromJson builds the result from
 * whatever appeared and leaves the rest null. toJson writes all five names in fieldNames order,
 * whatever their values.
 */
package app.graphql.adapter;

import kotlin.collections.CollectionsKt;
import app.anilist.media.UserQuery;
import d9.JsonReader;
import d9.JsonWriter;
import gf.Intrinsics;
import java.util.List;
import z8.Adapter;
import z8.Adapters;
import z8.CustomScalarAdapters;

public final class MediaListOptionsAdapter2 implements Adapter {
    public static final MediaListOptionsAdapter2 INSTANCE = new MediaListOptionsAdapter2();
    public static final List<String> fieldNames = CollectionsKt.listOf(new String[]{"sectionOrder", "splitCompletedSectionByFormat", "customLists", "advancedScoring", "advancedScoringEnabled"});

    @Override // z8.Adapter
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List sectionOrder = null;
        Boolean splitCompletedSectionByFormat = null;
        List customLists = null;
        List advancedScoring = null;
        Boolean advancedScoringEnabled = null;
        while (true) {
            // The index is the field's position in fieldNames: 0 sectionOrder, 1
            // splitCompletedSectionByFormat, 2 customLists, 3 advancedScoring, 4
            // advancedScoringEnabled.
            int index = reader.selectName(fieldNames);
            if (index == 0) {
                // The outer nullable wrapper covers the whole list and NullableStringAdapter
                // covers each entry; the same chain serves customLists and advancedScoring.
                sectionOrder = (List) Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                splitCompletedSectionByFormat = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                customLists = (List) Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters);
            } else if (index == 3) {
                advancedScoring = (List) Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters);
            } else {
                if (index != 4) {
                    // An index outside 0 to 4 ends the object. A field given twice keeps its last
                    // value.
                    return new UserQuery.UserMangaList(sectionOrder, splitCompletedSectionByFormat, customLists, advancedScoring, advancedScoringEnabled);
                }
                advancedScoringEnabled = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // z8.Adapter
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) {
        UserQuery.UserMangaList value = (UserQuery.UserMangaList) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("sectionOrder");
        // The adapter chains in toJson match those in fromJson field for field, so written output
        // reads back into the same shape.
        Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.sectionOrder);
        writer.name("splitCompletedSectionByFormat");
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.splitCompletedSectionByFormat);
        writer.name("customLists");
        Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.customLists);
        writer.name("advancedScoring");
        Adapters.nullable(Adapters.list(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.advancedScoring);
        writer.name("advancedScoringEnabled");
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.advancedScoringEnabled);
    }
}
