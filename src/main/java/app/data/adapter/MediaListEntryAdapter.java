/*
 * Converts a media list entry between JSON and HomeMedia.MediaListEntry: a required int id plus an
 * optional status decoded by MediaListStatusAdapter. fromJson loops over the listed names, then
 * builds the entry and fails when no id appeared.
 */
package app.data.adapter;

import kotlin.collections.CollectionsKt;

import app.anilist.typeadapter.MediaListStatusAdapter;

import app.anilist.model.MediaListStatus;

import app.graphql.adapter.ValueWriter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class MediaListEntryAdapter implements Adapter {
    public static final MediaListEntryAdapter INSTANCE = new MediaListEntryAdapter();
    /**
     * Index 0 maps to id and index 1 to status in fromJson, so this order must match those
     * branches.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"id", "status"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        HomeMedia.MediaListEntry v = (HomeMedia.MediaListEntry) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(v, "value");
        writer.name("id");
        // As in HomeMediaAdapter.write, the "status" name is passed to ValueWriter.writeValue
        // together with the id, and no separate writer.name("status") call comes before the status
        // value.
        ValueWriter.writeValue(Integer.valueOf(v.id), Adapters.IntAdapter, writer, customScalarAdapters, "status");
        new NullableAdapter<>(MediaListStatusAdapter.INSTANCE).toJson(writer, customScalarAdapters, v.status);
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        MediaListStatus mediaListStatus = null;
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                id = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                break;
            } else {
                mediaListStatus = (MediaListStatus) new NullableAdapter<>(MediaListStatusAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            }
        }
        // Rejects a missing id before unboxing it.
        Intrinsics.checkNotNull(id);
        return new HomeMedia.MediaListEntry(id.intValue(), mediaListStatus);
    }
}
