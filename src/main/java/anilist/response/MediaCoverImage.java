package anilist.response;

import ki.d2_2;
import ki.q1_2;

@gi.g_2
public final class MediaCoverImage {
    public static final MediaCoverImageCompanion Companion = new MediaCoverImageCompanion();
    public final String color;
    public final String extraLarge;
    public final String large;
    public final String medium;

    public static final class MediaCoverImageSerializer implements ki.k0_2 {
        public static final MediaCoverImageSerializer INSTANCE = new MediaCoverImageSerializer();
        public static final q1_2 descriptor;

        static {
            // Four names match the count 4. Their order (extraLarge, large, medium, color) fixes
            // indices 0 to 3, unlike the field declarations, which start with color.
            q1_2 serialDescriptor = new q1_2("com.bririlor.animeapp.anilist.response.MediaCoverImage", INSTANCE, 4);
            serialDescriptor.b("extraLarge", false);
            serialDescriptor.b("large", false);
            serialDescriptor.b("medium", false);
            serialDescriptor.b("color", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final ii.e_2 a() {
            return descriptor;
        }

        @Override
        public final Object b(ji.b_2 decoder) {
            gf.i_2.f(decoder, "decoder");
            q1_2 desc = descriptor;
            ji.a_2 composite = decoder.l(desc);
            composite.k();
            Object extraLarge = null;
            boolean running = true;
            Object large = null;
            Object medium = null;
            Object color = null;
            int seen = 0;
            // read elements until the decoder reports the end of the structure (-1)
            while (running) {
                int index = composite.c(desc);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    // Each index sets its own bit: 0→1, 1→2, 2→4, 3→8. All four together give 15.
                    extraLarge = composite.d(desc, 0, d2_2.a, extraLarge);
                    seen |= 1;
                } else if (index == 1) {
                    large = composite.d(desc, 1, d2_2.a, large);
                    seen |= 2;
                } else if (index == 2) {
                    medium = composite.d(desc, 2, d2_2.a, medium);
                    seen |= 4;
                } else if (index == 3) {
                    color = composite.d(desc, 3, d2_2.a, color);
                    seen |= 8;
                } else {
                    throw new gi.k_2(index);
                }
            }
            composite.u(desc);
            // The arguments follow descriptor order, not field declaration order.
            return new MediaCoverImage(seen, (String) extraLarge, (String) large, (String) medium, (String) color);
        }

        @Override
        public final gi.b_2<?>[] c() {
            d2_2 serializer = d2_2.a;
            // There is one entry per registered name, in index order.
            return new gi.b_2[]{hi.a_2.a(serializer), hi.a_2.a(serializer), hi.a_2.a(serializer), hi.a_2.a(serializer)};
        }

        @Override
        public final void d() {
        }
    }

    public static final class MediaCoverImageCompanion {
        public final gi.b_2<MediaCoverImage> serializer() {
            return MediaCoverImageSerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaCoverImage)) {
            return false;
        }
        MediaCoverImage mediaCoverImage = (MediaCoverImage) obj;
        if (!gf.i_2.a(this.extraLarge, mediaCoverImage.extraLarge)) {
            return false;
        }
        if (!gf.i_2.a(this.large, mediaCoverImage.large)) {
            return false;
        }
        if (!gf.i_2.a(this.medium, mediaCoverImage.medium)) {
            return false;
        }
        if (!gf.i_2.a(this.color, mediaCoverImage.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String extraLarge = this.extraLarge;
        int colorHash = 0;
        // The hash is ((e*31 + l)*31 + m)*31 + c, with null counting as 0 and int overflow
        // wrapping. If only extraLarge is set with hash 1, the result is 29791. If only color is
        // set with hash 1, the result is 1.
        int result = (extraLarge == null ? 0 : extraLarge.hashCode()) * 31;
        String large = this.large;
        result = (result + (large == null ? 0 : large.hashCode())) * 31;
        String medium = this.medium;
        result = (result + (medium == null ? 0 : medium.hashCode())) * 31;
        String color = this.color;
        if (color != null) {
            colorHash = color.hashCode();
        }
        return result + colorHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaCoverImage(extraLarge=");
        sb.append(this.extraLarge);
        sb.append(", large=");
        sb.append(this.large);
        sb.append(", medium=");
        sb.append(this.medium);
        sb.append(", color=");
        return android.support.v4.media.b_2.c(sb, this.color, ")");
    }

    public MediaCoverImage(int seen, String extraLarge, String large, String medium, String color) {
        // all four properties are required
        if (15 != (seen & 15)) {
            fj.i_2.O(seen, 15, MediaCoverImageSerializer.descriptor);
            throw null;
        }
        this.extraLarge = extraLarge;
        this.large = large;
        this.medium = medium;
        this.color = color;
    }
}
