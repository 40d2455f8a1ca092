package z8;

import com.apollographql.apollo3.api.Optional;
import java.util.List;

/**
 * Stands for {@code com.apollographql.apollo3.api.Adapters} (Apollo Kotlin 3.8.x, the facade of
 * Adapters.kt), under the R8 name used by the generated adapters ("scheme A"). Fields: {@code a}
 * StringAdapter, {@code b} IntAdapter, {@code c} DoubleAdapter, {@code f} NullableStringAdapter,
 * {@code g} NullableIntAdapter, {@code h} NullableBooleanAdapter. Methods: {@code a(x)}
 * {@code x.list()}, {@code b(x)} {@code x.nullable()}, {@code c(x, buffered)} {@code x.obj(buffered)},
 * {@code d(x)} {@code x.present()}. Every value is a real Apollo adapter (wrapped).
 */
public final class c_2 {
    private c_2() {
    }

    /** {@code StringAdapter}. */
    public static final a_2<String> a = Adapters.StringAdapter;
    /** {@code IntAdapter}. */
    public static final a_2<Integer> b = Adapters.IntAdapter;
    /** {@code DoubleAdapter}. */
    public static final a_2<Double> c = Adapters.DoubleAdapter;
    /** {@code NullableStringAdapter}. */
    public static final a_2<String> f = Adapters.NullableStringAdapter;
    /** {@code NullableIntAdapter}. */
    public static final a_2<Integer> g = Adapters.NullableIntAdapter;
    /** {@code NullableBooleanAdapter}. */
    public static final a_2<Boolean> h = Adapters.NullableBooleanAdapter;

    /** {@code adapter.list()} = {@code new ListAdapter<>(adapter)}. */
    public static <T> a_2<List<T>> a(com.apollographql.apollo3.api.Adapter<T> adapter) {
        return Adapters.list(adapter);
    }

    /** {@code adapter.nullable()} = {@code new NullableAdapter<>(adapter)}. */
    public static <T> a_2<T> b(com.apollographql.apollo3.api.Adapter<T> adapter) {
        return Adapters.nullable(adapter);
    }

    /** {@code adapter.obj(buffered)} = {@code new ObjectAdapter<>(adapter, buffered)}. */
    public static <T> a_2<T> c(com.apollographql.apollo3.api.Adapter<T> adapter, boolean buffered) {
        return Adapters.obj(adapter, buffered);
    }

    /** {@code adapter.present()} = {@code new PresentAdapter<>(adapter)}. */
    public static <T> Present<T> d(com.apollographql.apollo3.api.Adapter<T> adapter) {
        return new Present<>(adapter);
    }

    /**
     * {@code com.apollographql.apollo3.api.PresentAdapter<T>}: writes the value of an
     * {@code Optional.Present}. {@code a(writer, customScalarAdapters, present)} is its typed
     * {@code toJson}, which R8 kept apart from the bridge as {@code a}.
     */
    public static final class Present<T> extends Adapter.Wrapper<Optional.Present<T>> {
        Present(com.apollographql.apollo3.api.Adapter<T> adapter) {
            super(new com.apollographql.apollo3.api.PresentAdapter<>(adapter));
        }

        /** {@code toJson(writer, customScalarAdapters, value)} for a {@code z8.x_2.b_2}. */
        public void a(d9.f_2 writer, n_2 customScalarAdapters, x_2.b_2<T> value) {
            e(writer, customScalarAdapters, value.toReal());
        }
    }
}
