package graphql;

import java.util.Objects;

/**
 * Stands for {@code com.apollographql.apollo3.api.Optional<V>} (Apollo Kotlin 3.8.x) under the invented
 * package used by GetRelationByIdQuery: {@code Optional.Absent.INSTANCE}, {@code Optional.Present}. The
 * real class is sealed, so these are stand-ins; {@link #toReal()} / {@link #of} convert.
 */
public abstract class Optional<V> {
    Optional() {
    }

    /** This value as a real Apollo Optional. */
    public abstract com.apollographql.apollo3.api.Optional<V> toReal();

    /** The real Apollo Optional as a {@code graphql.Optional}. */
    @SuppressWarnings("unchecked")
    public static <V> Optional<V> of(com.apollographql.apollo3.api.Optional<? extends V> optional) {
        if (optional instanceof com.apollographql.apollo3.api.Optional.Present) {
            return new Present<>(((com.apollographql.apollo3.api.Optional.Present<? extends V>) optional).getValue());
        }
        if (optional instanceof com.apollographql.apollo3.api.Optional.Absent) {
            return (Optional<V>) Absent.INSTANCE;
        }
        throw new NullPointerException("optional");
    }

    /** {@code Optional.Absent}. Raw, as Kotlin's {@code Optional<Nothing>}, so it fits any {@code Optional<V>}. */
    @SuppressWarnings("rawtypes")
    public static final class Absent extends Optional {
        public static final Absent INSTANCE = new Absent();

        private Absent() {
        }

        @Override
        public com.apollographql.apollo3.api.Optional toReal() {
            return com.apollographql.apollo3.api.Optional.Absent.INSTANCE;
        }

        @Override
        public String toString() {
            return "Absent";
        }
    }

    /** {@code Optional.Present<V>}. */
    public static final class Present<V> extends Optional<V> {
        private final V value;

        public Present(V value) {
            this.value = value;
        }

        public V getValue() {
            return value;
        }

        @Override
        public com.apollographql.apollo3.api.Optional.Present<V> toReal() {
            return new com.apollographql.apollo3.api.Optional.Present<>(value);
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof Present && Objects.equals(value, ((Present<?>) other).value));
        }

        @Override
        public int hashCode() {
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return "Present(value=" + value + ")";
        }
    }
}
