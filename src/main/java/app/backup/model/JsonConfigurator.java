package app.backup.model;

import ue.x_2;

public final class JsonConfigurator extends gf.j_2 implements ff.l_2 {
    public static final JsonConfigurator INSTANCE = new JsonConfigurator();

    public JsonConfigurator() {
        super(1);
    }

    /**
     * Runs when JsonDecoder.json is built, so these settings apply to every decode through that
     * instance.
     */
    @Override
    public final Object g(Object builder) {
        li.d_2 $this$Json = (li.d_2) builder;
        gf.i_2.f($this$Json, "$this$Json");
        $this$Json.d = true;
        $this$Json.c = true;
        $this$Json.b = false;
        return x_2.a;
    }
}
