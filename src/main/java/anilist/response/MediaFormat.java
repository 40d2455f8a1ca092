package anilist.response;

@gi.g_2
public enum MediaFormat {
    TV,
    TV_SHORT,
    MOVIE,
    SPECIAL,
    OVA,
    ONA,
    MUSIC,
    MANGA,
    NOVEL,
    ONE_SHOT;

    public static final MediaFormatCompanion Companion = new MediaFormatCompanion();

    public static final class MediaFormatCompanion {
        public final gi.b_2<MediaFormat> serializer() {
            return MediaFormatSerializer.INSTANCE;
        }
    }

    public static final class MediaFormatSerializer implements ki.k0_2 {
        public static final MediaFormatSerializer INSTANCE;
        public static final ki.f0_2 descriptor;

        static {
            MediaFormatSerializer mediaFormatSerializer = new MediaFormatSerializer();
            INSTANCE = mediaFormatSerializer;
            // The count 10 and the name order must match the enum constants, because decoding
            // indexes values() by position. A negative index, or one of 10 or more, throws
            // ArrayIndexOutOfBoundsException.
            ki.f0_2 desc = new ki.f0_2(10, "com.bririlor.animeapp.anilist.response.MediaFormat");
            desc.b("TV", false);
            desc.b("TV_SHORT", false);
            desc.b("MOVIE", false);
            desc.b("SPECIAL", false);
            desc.b("OVA", false);
            desc.b("ONA", false);
            desc.b("MUSIC", false);
            desc.b("MANGA", false);
            desc.b("NOVEL", false);
            desc.b("ONE_SHOT", false);
            descriptor = desc;
        }

        @Override
        public final ii.e_2 a() {
            return descriptor;
        }

        @Override
        public final gi.b_2<?>[] c() {
            return new gi.b_2[0];
        }

        @Override
        public final Object b(ji.b_2 decoder) {
            gf.i_2.f(decoder, "decoder");
            // the decoder yields the constant's ordinal
            return MediaFormat.values()[decoder.o(descriptor)];
        }

        @Override
        public final void d() {
        }
    }

    @Override
    public final String toString() {
        // The text passes through vh.l_2.S0 with "_" and " ", so it can differ from name(). Use
        // name() when mapping back to a constant.
        return vh.l_2.S0(super.toString(), "_", " ");
    }
}
