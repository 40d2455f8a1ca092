package json;

/**
 * Stands for {@code com.apollographql.apollo3.api.json.JsonWriter} (Apollo Kotlin 3.8.x) under the
 * invented package used by GetMessagesQuery and GetRelationByIdQuery. It is a {@link d9.f_2}, so it
 * is also a real Apollo JsonWriter; {@code name(...)} is the real member, handed on.
 */
public class JsonWriter extends d9.f_2 {
    protected JsonWriter(com.apollographql.apollo3.api.json.JsonWriter delegate) {
        super(delegate);
    }

    /** The given writer as a {@code json.JsonWriter} (the same object when it already is one). */
    public static JsonWriter of(com.apollographql.apollo3.api.json.JsonWriter writer) {
        return writer instanceof JsonWriter ? (JsonWriter) writer : new JsonWriter(writer);
    }
}
