/*
 * Converts a next-airing-episode JSON object to and from HomeMedia.NextAiringEpisode, whose
 * airingAt and episode are both required ints. fromJson collects the two values in any order and
 * builds the result once selectName gives an index other than 0 or 1.
 */
package app.data.adapter;

import kotlin.collections.CollectionsKt;

import app.graphql.adapter.ValueWriter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class NextAiringEpisodeAdapter implements Adapter {
    public static final NextAiringEpisodeAdapter INSTANCE = new NextAiringEpisodeAdapter();
    /**
     * Index 0 is airingAt and index 1 is episode in fromJson.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(
            new String[]{"airingAt", "episode"});

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws java.io.IOException {
        HomeMedia.NextAiringEpisode v = (HomeMedia.NextAiringEpisode) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(v, "value");
        writer.name("airingAt");
        // Passes "episode" to ValueWriter.writeValue alongside airingAt; the next line then writes
        // the episode value without its own writer.name call.
        ValueWriter.writeValue(Integer.valueOf(v.airingAt), Adapters.IntAdapter, writer, customScalarAdapters, "episode");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, Integer.valueOf(v.episode));
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer airingAt = null;
        Integer episode = null;
        // A repeated key overwrites the value read earlier.
        while (true) {
            int index = reader.selectName(FIELD_NAMES);
            if (index == 0) {
                airingAt = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                // Both values must have been read: a missing key fails here instead of producing
                // 0.
                Intrinsics.checkNotNull(airingAt);
                int intValue = airingAt.intValue();
                Intrinsics.checkNotNull(episode);
                return new HomeMedia.NextAiringEpisode(intValue, episode.intValue());
            } else {
                // Index 1 is episode; it uses the non-nullable IntAdapter, so a JSON null is not
                // accepted as a value.
                episode = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }
}
