/*
 * Contract for turning text into an instance of a given Kotlin class.
 */
package app.http;

public interface TextDecoder {
    public abstract <T> T decode(String text, kotlin.reflect.KClass<T> kClass);
}
