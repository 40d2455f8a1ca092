package app.backup.model;

import gf.i_2;

public final class JsonDecoder implements hd.e_2 {
    public static final JsonDecoder INSTANCE = new JsonDecoder();
    public static final li.q_2 json = li.r_2.a(JsonConfigurator.INSTANCE);

    @Override
    public final <T> T a(String text, nf.b_2<T> kClass) {
        i_2.f(text, "text");
        i_2.f(kClass, "kClass");
        // When no serializer is found for kClass, nothing is returned, because throw null ends the
        // call.
        gi.b_2 serial = c5.a_2.C(kClass);
        if (serial == null) {
            d9.a_2.l(kClass);
            throw null;
        }
        return (T) json.a(serial, text);
    }
}
