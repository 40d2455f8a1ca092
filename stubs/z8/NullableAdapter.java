package z8;

/**
 * Stands for {@code com.apollographql.apollo3.api.NullableAdapter<T>} (Apollo Kotlin 3.8.x) in the
 * adapters that name it by its real simple name in the obfuscated package ("scheme B"): the declared
 * type of {@code Adapters.NullableStringAdapter} etc. It wraps a real {@code NullableAdapter}.
 */
public class NullableAdapter<T> extends Adapter.Wrapper<T> {
    /** {@code new NullableAdapter<>(wrappedAdapter)}: reads and writes JSON null as null. */
    public NullableAdapter(com.apollographql.apollo3.api.Adapter<T> wrappedAdapter) {
        this(new com.apollographql.apollo3.api.NullableAdapter<>(wrappedAdapter), true);
    }

    /** Wraps an Apollo NullableAdapter that already exists (the {@code Adapters.Nullable*} values). */
    NullableAdapter(com.apollographql.apollo3.api.NullableAdapter<T> built, boolean unused) {
        super(built);
    }
}
