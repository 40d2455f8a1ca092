package anilist.response;

import kotlin.jvm.internal.Intrinsics;

@gi.g_2
public enum MediaSeason {
    WINTER,
    SPRING,
    SUMMER,
    FALL;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final gi.b_2<MediaSeason> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements ki.k0_2 {
        public static final Serializer INSTANCE = new Serializer();
        public static final ki.f0_2 descriptor;

        static {
            // Four elements, registered below in the same order as the enum constants.
            ki.f0_2 enumDescriptor = new ki.f0_2(4, "com.bririlor.animeapp.anilist.response.MediaSeason");
            enumDescriptor.b("WINTER", false);
            enumDescriptor.b("SPRING", false);
            enumDescriptor.b("SUMMER", false);
            enumDescriptor.b("FALL", false);
            descriptor = enumDescriptor;
        }

        @Override
        public final ii.e_2 a() {
            return descriptor;
        }

        @Override
        public final Object b(ji.b_2 decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The returned int is used as an index into values(), so reordering the constants
            // changes which season each index maps to.
            return MediaSeason.values()[decoder.o(descriptor)];
        }

        @Override
        public final gi.b_2<?>[] c() {
            return new gi.b_2[0];
        }

        @Override
        public final void d() {
        }
    }
}
