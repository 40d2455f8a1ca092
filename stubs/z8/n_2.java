package z8;

/**
 * Stands for {@code com.apollographql.apollo3.api.CustomScalarAdapters} (Apollo Kotlin 3.8.x), under
 * the R8 name used by the generated adapters. The real class is final, so this is a wrapper around
 * the instance that the Apollo runtime supplied; {@link #unwrap()} gives it back for real-typed
 * calls. Field {@code b} is the obfuscated {@code adapterContext}.
 */
public class n_2 {
    private final com.apollographql.apollo3.api.CustomScalarAdapters delegate;

    /** {@code adapterContext}. */
    public final b_2 b;

    protected n_2(com.apollographql.apollo3.api.CustomScalarAdapters delegate) {
        if (delegate == null) {
            throw new NullPointerException("customScalarAdapters");
        }
        this.delegate = delegate;
        this.b = new AdapterContext(delegate.getAdapterContext());
    }

    /** The given scalar adapters as a {@code z8.n_2}. */
    public static n_2 of(com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) {
        // Created as the scheme-B subclass, so that it can be handed to either scheme as it is.
        return new CustomScalarAdapters(customScalarAdapters);
    }

    /** The Apollo CustomScalarAdapters this wrapper hands on to. */
    public final com.apollographql.apollo3.api.CustomScalarAdapters unwrap() {
        return delegate;
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
