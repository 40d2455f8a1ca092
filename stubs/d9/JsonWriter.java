package d9;

/**
 * Stands for {@code com.apollographql.apollo3.api.json.JsonWriter} (Apollo Kotlin 3.8.x) in the
 * adapters that name it by its real simple name in the obfuscated package ("scheme B"). It is a
 * {@link f_2}, so it is also a real Apollo JsonWriter; {@code name(...)} is the real member, handed on.
 */
public class JsonWriter extends f_2 {
    protected JsonWriter(com.apollographql.apollo3.api.json.JsonWriter delegate) {
        super(delegate);
    }

    /** The given writer as a {@code d9.JsonWriter} (the same object when it already is one). */
    public static JsonWriter of(com.apollographql.apollo3.api.json.JsonWriter writer) {
        return writer instanceof JsonWriter ? (JsonWriter) writer : new JsonWriter(writer);
    }
}
