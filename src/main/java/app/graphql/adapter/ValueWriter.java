package app.graphql.adapter;

import d9.f_2;
import z8.a_2;
import z8.n_2;

public final class ValueWriter {

    // Writes the int value of the current field, then the name of the next one.
    public static void writeValue(int value, a_2 adapter, f_2 jsonWriter, n_2 customScalarAdapters, String nextName) {
        // The int is boxed before it reaches the adapter, so it is never null.
        adapter.e(jsonWriter, customScalarAdapters, value);
        jsonWriter.G0(nextName);
    }

    // The same, for callers with the real Apollo types (HomeMediaAdapter, MediaListEntryAdapter, NextAiringEpisodeAdapter).
    public static void writeValue(int value, com.apollographql.apollo3.api.Adapter<Integer> adapter, com.apollographql.apollo3.api.json.JsonWriter jsonWriter, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, String nextName) throws java.io.IOException {
        adapter.toJson(jsonWriter, customScalarAdapters, value);
        jsonWriter.name(nextName);
    }

}
