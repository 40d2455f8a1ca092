package z8;

/**
 * Stands for {@code com.apollographql.apollo3.api.ObjectAdapter<T>} (Apollo Kotlin 3.8.x), under the
 * R8 name used by the generated adapters and returned by the queries' {@code b()} (= {@code adapter()}).
 * {@code new v_2<>(adapter, buffered)} = {@code new ObjectAdapter<>(adapter, buffered)}; it is a real
 * Apollo Adapter, so the Apollo runtime can parse a response with it.
 */
public class v_2<T> extends ObjectAdapter<T> {
    public v_2(com.apollographql.apollo3.api.Adapter<T> wrappedAdapter, boolean buffered) {
        super(wrappedAdapter, buffered);
    }
}
