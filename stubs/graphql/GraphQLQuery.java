package graphql;

import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

/**
 * Stands for {@code com.apollographql.apollo3.api.Query<D>} (Apollo Kotlin 3.8.x) under the invented
 * name used by GetMessagesQuery and GetRelationByIdQuery. A class implementing it is a real
 * {@link Query} that can be given to {@code ApolloClient.query(...)}: {@code operationName()} =
 * {@code name()}, {@code responseAdapter()} = {@code adapter()}, {@code operationId()} = {@code id()},
 * and {@code serializeVariables} with the invented writer/scalar-adapter types; the real members hand
 * on to them.
 */
public interface GraphQLQuery<D extends Operation.Data> extends Query<D> {
    /** {@code name()}. */
    String operationName();

    /** {@code adapter()}. */
    ResponseAdapter<D> responseAdapter();

    /** {@code id()}. */
    String operationId();

    /** {@code serializeVariables(writer, customScalarAdapters)}. */
    void serializeVariables(json.JsonWriter writer, CustomScalarAdapters customScalarAdapters);

    @Override
    default String name() {
        return operationName();
    }

    @Override
    default com.apollographql.apollo3.api.Adapter<D> adapter() {
        return responseAdapter();
    }

    @Override
    default String id() {
        return operationId();
    }

    @Override
    default void serializeVariables(JsonWriter writer, com.apollographql.apollo3.api.CustomScalarAdapters customScalarAdapters) {
        serializeVariables(json.JsonWriter.of(writer), CustomScalarAdapters.of(customScalarAdapters));
    }

    /**
     * {@code rootField()}, which the generated classes lack. In Apollo 3.8.6 only the normalized cache
     * and test builders read it, and the app uses neither.
     */
    @Override
    default CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }
}
