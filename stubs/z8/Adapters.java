package z8;

import java.util.List;

/**
 * Stands for {@code com.apollographql.apollo3.api.Adapters} (Apollo Kotlin 3.8.x, the facade of
 * Adapters.kt) in the adapters that name it by its real simple name in the obfuscated package
 * ("scheme B"). The values are the real Apollo adapters, wrapped; {@code nullable}/{@code list}/
 * {@code obj} are Apollo's extension functions (Java names {@code -nullable} etc.), done by
 * constructing the real adapter classes.
 */
public final class Adapters {
    private Adapters() {
    }

    public static final Adapter<String> StringAdapter =
            new Adapter.Wrapper<>(com.apollographql.apollo3.api.Adapters.StringAdapter);
    public static final Adapter<Integer> IntAdapter =
            new Adapter.Wrapper<>(com.apollographql.apollo3.api.Adapters.IntAdapter);
    public static final Adapter<Double> DoubleAdapter =
            new Adapter.Wrapper<>(com.apollographql.apollo3.api.Adapters.DoubleAdapter);
    public static final NullableAdapter<String> NullableStringAdapter =
            new NullableAdapter<>(com.apollographql.apollo3.api.Adapters.NullableStringAdapter, true);
    public static final NullableAdapter<Integer> NullableIntAdapter =
            new NullableAdapter<>(com.apollographql.apollo3.api.Adapters.NullableIntAdapter, true);
    public static final NullableAdapter<Boolean> NullableBooleanAdapter =
            new NullableAdapter<>(com.apollographql.apollo3.api.Adapters.NullableBooleanAdapter, true);

    /** {@code adapter.nullable()}. */
    public static <T> NullableAdapter<T> nullable(com.apollographql.apollo3.api.Adapter<T> adapter) {
        return new NullableAdapter<>(adapter);
    }

    /** {@code adapter.list()}. */
    public static <T> Adapter<List<T>> list(com.apollographql.apollo3.api.Adapter<T> adapter) {
        return new Adapter.Wrapper<>(new com.apollographql.apollo3.api.ListAdapter<>(adapter));
    }

    /** {@code adapter.obj(buffered)}. */
    public static <T> ObjectAdapter<T> obj(com.apollographql.apollo3.api.Adapter<T> adapter, boolean buffered) {
        return new ObjectAdapter<>(adapter, buffered);
    }
}
