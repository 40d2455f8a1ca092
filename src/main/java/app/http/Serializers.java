/*
 * Provides a shared JSON TextDecoder that turns text into an instance of the requested Kotlin
 * class. It uses one Json instance configured by JsonConfigurer, which makes parsing lenient,
 * ignores unknown keys and turns explicit nulls off.
 */
package app.http;

import gf.Intrinsics;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class Serializers {
    public static final TextDecoder json = new TextDecoder() {

        public final Json serializer = JsonKt.Json(Json.Default, JsonConfigurer.instance);

        @Override
        public final <T> T decode(String text, kotlin.reflect.KClass<T> kClass) {
            Intrinsics.f(text, "text");
            Intrinsics.f(kClass, "kClass");
            // The serializer is looked up on every call, and the lookup returns null when the
            // class has no serializer.
            kotlinx.serialization.KSerializer type = kotlinx.serialization.SerializersKt.serializerOrNull(kClass);
            // When no serializer resolves for kClass, serializerNotRegistered is expected to throw. If it
            // returns, "throw null" raises a NullPointerException.
            if (type == null) {
                kotlinx.serialization.internal.Platform_commonKt.serializerNotRegistered(kClass);
                throw null;
            }
            // Decoding errors from the Json instance are not caught here and reach the caller.
            Object object = this.serializer.decodeFromString(type, text);
            return (T) object;
        }
    };
}
