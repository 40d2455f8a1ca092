package graphql;

import java.io.IOException;

/**
 * Stands for {@code com.apollographql.apollo3.api.Adapters} (Apollo Kotlin 3.8.x, the facade of
 * Adapters.kt) under the invented package used by GetMessagesQuery and GetRelationByIdQuery:
 * {@code intAdapter} = {@code IntAdapter}, {@code nullableIntAdapter} = {@code NullableIntAdapter},
 * {@code present(x)} = {@code x.present()}; {@code defaultAdapter} is an unused read that R8 left
 * (= {@code StringAdapter}).
 */
public final class Adapters {
    private Adapters() {
    }

    public static final Adapter<Integer> intAdapter = wrap(com.apollographql.apollo3.api.Adapters.IntAdapter);
    public static final Adapter<Integer> nullableIntAdapter = wrap(com.apollographql.apollo3.api.Adapters.NullableIntAdapter);
    public static final Adapter<String> defaultAdapter = wrap(com.apollographql.apollo3.api.Adapters.StringAdapter);

    /** {@code adapter.present()}, for the stand-in {@link Optional.Present}. */
    public static <T> Adapter<Optional.Present<T>> present(com.apollographql.apollo3.api.Adapter<T> adapter) {
        com.apollographql.apollo3.api.PresentAdapter<T> real = new com.apollographql.apollo3.api.PresentAdapter<>(adapter);
        return new Adapter<Optional.Present<T>>() {
            @Override
            public Optional.Present<T> fromJson(com.apollographql.apollo3.api.json.JsonReader reader,
                    com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
                return new Optional.Present<>(real.fromJson(reader, customScalarAdapters).getValue());
            }

            @Override
            public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer,
                    com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, Optional.Present<T> value)
                    throws IOException {
                real.toJson(writer, customScalarAdapters, value.toReal());
            }
        };
    }

    private static <T> Adapter<T> wrap(com.apollographql.apollo3.api.Adapter<T> real) {
        return new Adapter<T>() {
            @Override
            public T fromJson(com.apollographql.apollo3.api.json.JsonReader reader,
                    com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) throws IOException {
                return real.fromJson(reader, customScalarAdapters);
            }

            @Override
            public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer,
                    com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, T value) throws IOException {
                real.toJson(writer, customScalarAdapters, value);
            }
        };
    }
}
