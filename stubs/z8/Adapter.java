package z8;

import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import java.io.IOException;

/**
 * Stands for {@code com.apollographql.apollo3.api.Adapter<T>} (Apollo Kotlin 3.8.x) in the adapters
 * that name it by its real simple name in the obfuscated package ("scheme B"). Those implement
 * {@code fromJson(d9.JsonReader, z8.CustomScalarAdapters)} / {@code toJson(d9.JsonWriter, ...)};
 * it is a {@link a_2} and so a real Apollo Adapter as well: the real and the obfuscated members
 * hand on to these two.
 */
public interface Adapter<T> extends a_2<T> {
    T fromJson(d9.JsonReader reader, CustomScalarAdapters customScalarAdapters);

    void toJson(d9.JsonWriter writer, CustomScalarAdapters customScalarAdapters, T value);

    @Override
    default T f(d9.e_2 reader, n_2 customScalarAdapters) {
        return fromJson(d9.JsonReader.of(reader), CustomScalarAdapters.of(customScalarAdapters));
    }

    @Override
    default void e(d9.f_2 writer, n_2 customScalarAdapters, T value) {
        toJson(d9.JsonWriter.of(writer), CustomScalarAdapters.of(customScalarAdapters), value);
    }

    /**
     * A real Apollo adapter seen through all three faces (real, scheme A, scheme B). Every member hands
     * on to the wrapped adapter with the unwrapped reader, writer and scalar adapters. Base of the
     * stand-ins for Apollo's adapter classes ({@link ObjectAdapter}, {@link NullableAdapter},
     * {@link v_2}, the {@link c_2}/{@link Adapters} values).
     */
    class Wrapper<T> implements Adapter<T> {
        private final com.apollographql.apollo3.api.Adapter<T> wrapped;

        public Wrapper(com.apollographql.apollo3.api.Adapter<T> wrapped) {
            if (wrapped == null) {
                throw new NullPointerException("wrappedAdapter");
            }
            this.wrapped = wrapped;
        }

        /** The Apollo adapter this wrapper hands on to. */
        public final com.apollographql.apollo3.api.Adapter<T> unwrap() {
            return wrapped;
        }

        @Override
        public T fromJson(JsonReader reader, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) {
            try {
                return wrapped.fromJson(reader, customScalarAdapters);
            } catch (IOException e) {
                throw a_2.rethrow(e);
            }
        }

        @Override
        public void toJson(JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters, T value) {
            try {
                wrapped.toJson(writer, customScalarAdapters, value);
            } catch (IOException e) {
                throw a_2.rethrow(e);
            }
        }

        @Override
        public T f(d9.e_2 reader, n_2 customScalarAdapters) {
            return fromJson(reader.unwrap(), customScalarAdapters.unwrap());
        }

        @Override
        public void e(d9.f_2 writer, n_2 customScalarAdapters, T value) {
            toJson(writer.unwrap(), customScalarAdapters.unwrap(), value);
        }

        @Override
        public T fromJson(d9.JsonReader reader, CustomScalarAdapters customScalarAdapters) {
            return fromJson(reader.unwrap(), customScalarAdapters.unwrap());
        }

        @Override
        public void toJson(d9.JsonWriter writer, CustomScalarAdapters customScalarAdapters, T value) {
            toJson(writer.unwrap(), customScalarAdapters.unwrap(), value);
        }
    }
}
