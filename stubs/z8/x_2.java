package z8;

import com.apollographql.apollo3.api.Optional;
import java.util.Objects;

/**
 * Stands for {@code com.apollographql.apollo3.api.Optional<V>} (Apollo Kotlin 3.8.x), under the R8
 * name used by the generated queries: {@code x_2.a_2} = {@code Optional.Absent} (its instance
 * {@code a} = {@code Optional.Absent.INSTANCE}), {@code x_2.b_2} = {@code Optional.Present}. The real
 * class is sealed, so these are stand-ins; {@link #toReal()} / {@link #of(Optional)} convert.
 */
public abstract class x_2<V> {
    x_2() {
    }

    /** This value as a real Apollo Optional. */
    public abstract Optional<V> toReal();

    /** The real Apollo Optional as a {@code z8.x_2}. */
    @SuppressWarnings("unchecked")
    public static <V> x_2<V> of(Optional<? extends V> optional) {
        if (optional instanceof Optional.Present) {
            return new b_2<>(((Optional.Present<? extends V>) optional).getValue());
        }
        if (optional instanceof Optional.Absent) {
            return (x_2<V>) a_2.a;
        }
        throw new NullPointerException("optional");
    }

    /** {@code Optional.Absent}. Raw, as Kotlin's {@code Optional<Nothing>}, so it fits any {@code x_2<V>}. */
    @SuppressWarnings("rawtypes")
    public static final class a_2 extends x_2 {
        /** {@code Optional.Absent.INSTANCE}. */
        public static final a_2 a = new a_2();

        private a_2() {
        }

        @Override
        public Optional toReal() {
            return Optional.Absent.INSTANCE;
        }

        @Override
        public String toString() {
            return "Absent";
        }
    }

    /** {@code Optional.Present<V>}. */
    public static final class b_2<V> extends x_2<V> {
        public final V a;

        public b_2(V value) {
            this.a = value;
        }

        /** {@code getValue()}. */
        public V getValue() {
            return a;
        }

        @Override
        public Optional.Present<V> toReal() {
            return new Optional.Present<>(a);
        }

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof b_2 && Objects.equals(a, ((b_2<?>) other).a));
        }

        @Override
        public int hashCode() {
            return a == null ? 0 : a.hashCode();
        }

        @Override
        public String toString() {
            return "Present(value=" + a + ")";
        }
    }
}
