package z8;

/**
 * Stands for {@code com.apollographql.apollo3.api.CustomScalarAdapters} (Apollo Kotlin 3.8.x) in the
 * adapters that name it by its real simple name in the obfuscated package ("scheme B"). It is a
 * {@link n_2}; {@code adapterContext} is the same object as {@code b}.
 */
public class CustomScalarAdapters extends n_2 {
    /** {@code adapterContext} (a property in Apollo; a field here, as the files read it). */
    public final AdapterContext adapterContext;

    protected CustomScalarAdapters(com.apollographql.apollo3.api.CustomScalarAdapters delegate) {
        super(delegate);
        this.adapterContext = (AdapterContext) b;
    }

    /** The given scalar adapters as a {@code z8.CustomScalarAdapters}. */
    public static CustomScalarAdapters of(com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) {
        return new CustomScalarAdapters(customScalarAdapters);
    }

    /** The given wrapper as a {@code z8.CustomScalarAdapters} (the same object when it already is one). */
    public static CustomScalarAdapters of(n_2 customScalarAdapters) {
        return customScalarAdapters instanceof CustomScalarAdapters
                ? (CustomScalarAdapters) customScalarAdapters
                : new CustomScalarAdapters(customScalarAdapters.unwrap());
    }
}
