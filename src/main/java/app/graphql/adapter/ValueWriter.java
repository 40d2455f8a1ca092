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

}
