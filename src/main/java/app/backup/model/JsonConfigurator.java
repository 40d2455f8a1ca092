/*
 * Configures the kotlinx Json builder that JsonDecoder uses: input is parsed leniently, unknown
 * keys are ignored instead of failing, and null values are not required to appear explicitly.
 */
package app.backup.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.JsonBuilder;

public final class JsonConfigurator extends Lambda implements Function1 {
    public static final JsonConfigurator INSTANCE = new JsonConfigurator();

    public JsonConfigurator() {
        // Arity 1, because the builder is the lambda's single argument.
        super(1);
    }

    @Override
    public final Object invoke(Object builder) {
        JsonBuilder $this$Json = (JsonBuilder) builder;
        gf.i_2.f($this$Json, "$this$Json");
        $this$Json.setLenient(true);
        $this$Json.setIgnoreUnknownKeys(true);
        $this$Json.setExplicitNulls(false);
        return Unit.INSTANCE;
    }
}
