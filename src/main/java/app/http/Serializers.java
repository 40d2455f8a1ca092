package app.http;

import gf.Intrinsics;
import li.q_2;
import li.r_2;

public final class Serializers {
    /**
     * Decoder backed by a serializer configured by JsonConfigurer.instance.
     */
    public static final TextDecoder json = new TextDecoder() {

        public final q_2 serializer = r_2.a(JsonConfigurer.instance);

        @Override
        public final <T> T decode(String text, nf.b_2<T> kClass) {
            Intrinsics.f(text, "text");
            Intrinsics.f(kClass, "kClass");
            gi.b_2 type = c5.a_2.C(kClass);
            // When no serializer resolves for kClass, d9.a_2.l is expected to throw. If it
            // returns, "throw null" raises a NullPointerException.
            if (type == null) {
                d9.a_2.l(kClass);
                throw null;
            }
            Object object = this.serializer.a(type, text);
            return (T) object;
        }
    };
}
