/*
 * Parses HTTP response text for the nicehttp client into an object of the requested class. Every
 * call goes through one shared Json instance, built from the defaults plus JsonConfigurator's
 * settings.
 */
package app.backup.model;

import gf.i_2;

import com.lagradost.nicehttp.ResponseParser;

import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.internal.Platform_commonKt;

public final class JsonDecoder implements ResponseParser {
    public static final JsonDecoder INSTANCE = new JsonDecoder();
    public static final Json json = JsonKt.Json(Json.Default, JsonConfigurator.INSTANCE);

    @Override
    public final <T> T parse(String text, KClass<T> kClass) {
        i_2.f(text, "text");
        i_2.f(kClass, "kClass");
        KSerializer serial = SerializersKt.serializerOrNull(kClass);
        // When no serializer exists for the class, serializerNotRegistered throws. The throw null
        // only satisfies Java's check that the branch ends.
        if (serial == null) {
            Platform_commonKt.serializerNotRegistered(kClass);
            throw null;
        }
        return (T) json.decodeFromString(serial, text);
    }
}
