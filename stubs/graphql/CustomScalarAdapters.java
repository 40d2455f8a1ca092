package graphql;

/**
 * Stands for {@code com.apollographql.apollo3.api.CustomScalarAdapters} (Apollo Kotlin 3.8.x) under
 * the invented package used by GetMessagesQuery and GetRelationByIdQuery. The real class is final; this
 * is a {@link z8.n_2} wrapper.
 */
public class CustomScalarAdapters extends z8.n_2 {
    protected CustomScalarAdapters(com.apollographql.apollo3.api.CustomScalarAdapters delegate) {
        super(delegate);
    }

    /** The given scalar adapters as a {@code graphql.CustomScalarAdapters}. */
    public static CustomScalarAdapters of(com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) {
        return new CustomScalarAdapters(customScalarAdapters);
    }
}
