package d9;

/**
 * Stands for {@code com.apollographql.apollo3.api.json.JsonReader} (Apollo Kotlin 3.8.x) in the
 * adapters that name it by its real simple name in the obfuscated package ("scheme B"). It is a
 * {@link e_2}, so it is also a real Apollo JsonReader and can be passed to the scheme-A adapters;
 * {@code selectName}/{@code rewind} are the real members, handed on.
 */
public class JsonReader extends e_2 {
    protected JsonReader(com.apollographql.apollo3.api.json.JsonReader delegate) {
        super(delegate);
    }

    /** The given reader as a {@code d9.JsonReader} (the same object when it already is one). */
    public static JsonReader of(com.apollographql.apollo3.api.json.JsonReader reader) {
        return reader instanceof JsonReader ? (JsonReader) reader : new JsonReader(reader);
    }
}
