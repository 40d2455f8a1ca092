package z8;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Stands for {@code com.apollographql.apollo3.api.Query<D>} (Apollo Kotlin 3.8.x), under the R8 name
 * used by the generated queries. A class implementing it is a real {@link Query} that can be given to
 * {@code ApolloClient.query(...)}: {@code a()} = {@code name()}, {@code b()} = {@code adapter()},
 * {@code c()} = {@code id()}, {@code d()} = {@code document()}, {@code e(writer, customScalarAdapters)}
 * = {@code serializeVariables(...)}; the real members hand on to them.
 */
public interface y_2<D extends w_2.a_2> extends Query<D> {
    /** {@code name()}: the operation name. */
    String a();

    /** {@code adapter()}: the adapter of the response {@code data}. */
    com.apollographql.apollo3.api.Adapter<D> b();

    /** {@code id()}: the persisted-query id (SHA-256 of the document). */
    String c();

    /** {@code document()}: the GraphQL text. */
    String d();

    /** {@code serializeVariables(writer, customScalarAdapters)}. */
    void e(d9.f_2 writer, n_2 customScalarAdapters);

    @Override
    default String name() {
        return a();
    }

    @Override
    default com.apollographql.apollo3.api.Adapter<D> adapter() {
        return b();
    }

    @Override
    default String id() {
        return c();
    }

    @Override
    default String document() {
        return d();
    }

    @Override
    default void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) {
        e(d9.f_2.of(writer), n_2.of(customScalarAdapters));
    }

    /**
     * {@code rootField()}, which the generated classes lack (R8 removed it: nothing in the app calls it).
     * In Apollo 3.8.6 only the normalized cache and test builders read it, and the app uses neither;
     * this is the root field that Apollo's codegen would give, without the compiled selections.
     */
    @Override
    default CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }
}
