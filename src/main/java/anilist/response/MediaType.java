package anilist.response;

/**
 * Constants are decoded by position. Their order must match the names added to the descriptor
 * below.
 */
@gi.g_2
public enum MediaType {
    ANIME,
    MANGA;

    public static final Companion Companion = new Companion();

    @Override
    public String toString() {
        String replaced = vh.l_2.S0(super.toString(), "_", " ");
        return replaced;
    }

    public static final class MediaTypeSerializer implements ki.k0_2 {
        public static final MediaTypeSerializer INSTANCE;
        public static final ki.f0_2 descriptor;

        static {
            MediaTypeSerializer mediaTypeSerializer = new MediaTypeSerializer();
            INSTANCE = mediaTypeSerializer;
            ki.f0_2 enumDescriptor = new ki.f0_2(2, "com.bririlor.animeapp.anilist.response.MediaType");
            enumDescriptor.b("ANIME", false);
            enumDescriptor.b("MANGA", false);
            descriptor = enumDescriptor;
        }

        @Override
        public final gi.b_2<?>[] c() {
            return new gi.b_2[0];
        }

        @Override
        public final ii.e_2 a() {
            return descriptor;
        }

        @Override
        public final Object b(ji.b_2 decoder) {
            gf.i_2.f(decoder, "decoder");
            // The decoded number is used as an index into values(). Inserting or reordering
            // constants silently changes which type a given number means.
            return MediaType.values()[decoder.o(descriptor)];
        }

        @Override
        public final void d() {
        }
    }

    public static final class Companion {
        public final gi.b_2<MediaType> serializer() {
            return MediaTypeSerializer.INSTANCE;
        }
    }

    private MediaType() {
    }
}
