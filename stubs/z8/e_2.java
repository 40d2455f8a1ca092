package z8;

import com.apollographql.apollo3.api.ApolloRequest;

/**
 * Stands for {@code com.apollographql.apollo3.api.ApolloRequest<D>} (Apollo Kotlin 3.8.x), under the
 * R8 name used by the copies of Apollo's WebSocket messages in {@code data/result}. The real class is
 * final; this only holds one. The files call no member of it.
 */
public final class e_2<D extends w_2.a_2> {
    private final ApolloRequest<D> delegate;

    public e_2(ApolloRequest<D> delegate) {
        if (delegate == null) {
            throw new NullPointerException("request");
        }
        this.delegate = delegate;
    }

    /** The Apollo request this wrapper holds. */
    public ApolloRequest<D> unwrap() {
        return delegate;
    }
}
