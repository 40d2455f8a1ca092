package z8;

/**
 * Stands for {@code com.apollographql.apollo3.api.ObjectAdapter<T>} (Apollo Kotlin 3.8.x) in the
 * adapters that name it by its real simple name in the obfuscated package ("scheme B"). It wraps a
 * real {@code ObjectAdapter} (which opens and closes the JSON object around the wrapped adapter and,
 * when {@code buffered}, buffers it so that the wrapped adapter may rewind) and is itself a real
 * Apollo Adapter as well as a {@link a_2} and an {@link Adapter}.
 */
public class ObjectAdapter<T> extends Adapter.Wrapper<T> {
    public ObjectAdapter(com.apollographql.apollo3.api.Adapter<T> wrappedAdapter, boolean buffered) {
        super(new com.apollographql.apollo3.api.ObjectAdapter<>(wrappedAdapter, buffered));
    }
}
