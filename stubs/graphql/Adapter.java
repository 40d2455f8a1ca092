package graphql;

/**
 * Stands for {@code com.apollographql.apollo3.api.Adapter<T>} (Apollo Kotlin 3.8.x) under the invented
 * package used by GetMessagesQuery and GetRelationByIdQuery. It is a real Apollo Adapter; the
 * {@code toJson} overload that takes the invented writer and scalar-adapter types hands on to the real
 * one.
 */
public interface Adapter<T> extends com.apollographql.apollo3.api.Adapter<T> {
    default void toJson(json.JsonWriter writer, CustomScalarAdapters customScalarAdapters, T value) {
        try {
            toJson(writer.unwrap(), customScalarAdapters.unwrap(), value);
        } catch (java.io.IOException e) {
            throw z8.a_2.rethrow(e);
        }
    }
}
