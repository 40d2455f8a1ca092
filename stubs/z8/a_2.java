package z8;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Stands for {@code com.apollographql.apollo3.api.Adapter<T>} (Apollo Kotlin 3.8.x), under the R8
 * name used by the generated adapters ("scheme A"). It is a real {@link Adapter}: the generated
 * classes implement the obfuscated {@code f} (= {@code fromJson}) and {@code e} (= {@code toJson}),
 * and the real {@code fromJson}/{@code toJson} that the Apollo runtime calls hand on to them,
 * wrapping the runtime's reader, writer and scalar adapters.
 */
public interface a_2<T> extends Adapter<T> {
    /** {@code fromJson(reader, customScalarAdapters)}. */
    T f(d9.e_2 reader, n_2 customScalarAdapters);

    /** {@code toJson(writer, customScalarAdapters, value)}. */
    void e(d9.f_2 writer, n_2 customScalarAdapters, T value);

    @Override
    default T fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
        return f(d9.e_2.of(reader), n_2.of(customScalarAdapters));
    }

    @Override
    default void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, T value) {
        e(d9.f_2.of(writer), n_2.of(customScalarAdapters), value);
    }

    /**
     * Rethrows {@code t} unchanged, checked or not (Kotlin, which Apollo is written in, has no checked
     * exceptions; the decompiled callers declare none). Use as {@code throw a_2.rethrow(e);}.
     */
    static RuntimeException rethrow(Throwable t) {
        throw a_2.<RuntimeException>sneaky(t);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable t) throws E {
        throw (E) t;
    }
}
