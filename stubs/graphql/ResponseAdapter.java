package graphql;

/**
 * Stands for {@code com.apollographql.apollo3.api.ObjectAdapter<T>} (Apollo Kotlin 3.8.x) under the
 * invented name returned by {@code responseAdapter()} of GetMessagesQuery / GetRelationByIdQuery.
 * {@code new ResponseAdapter<>(adapter, buffered)} = {@code new ObjectAdapter<>(adapter, buffered)}; it
 * is a real Apollo Adapter.
 */
public class ResponseAdapter<T> extends z8.ObjectAdapter<T> {
    public ResponseAdapter(com.apollographql.apollo3.api.Adapter<T> wrappedAdapter, boolean buffered) {
        super(wrappedAdapter, buffered);
    }
}
