package app.http;

import ff.l_2;
import gf.Intrinsics;
import gf.j_2;
import ue.x_2;

public final class JsonConfigurer extends j_2 implements l_2 {
    public static final JsonConfigurer instance = new JsonConfigurer();

    public JsonConfigurer() {
        super(1);
    }

    /**
     * Sets flags d and c to true and b to false on the builder. Every decode done through
     * Serializers.json depends on these settings.
     */
    @Override
    public final Object g(Object obj) {
        li.d_2 builder = (li.d_2) obj;
        Intrinsics.f(builder, "$this$Json");
        builder.d = true;
        builder.c = true;
        builder.b = false;
        return x_2.a;
    }
}
