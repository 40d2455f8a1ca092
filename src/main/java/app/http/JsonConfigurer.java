package app.http;

import kotlin.jvm.functions.Function1;
import gf.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class JsonConfigurer extends Lambda implements Function1 {
    public static final JsonConfigurer instance = new JsonConfigurer();

    public JsonConfigurer() {
        super(1);
    }

    /**
     * Sets isLenient and ignoreUnknownKeys to true and explicitNulls to false on the builder. Every decode done through
     * Serializers.json depends on these settings.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlinx.serialization.json.JsonBuilder builder = (kotlinx.serialization.json.JsonBuilder) obj;
        Intrinsics.f(builder, "$this$Json");
        builder.setLenient(true);
        builder.setIgnoreUnknownKeys(true);
        builder.setExplicitNulls(false);
        return Unit.INSTANCE;
    }
}
