package anilist.response;

import ki.d2_2;
import ki.q1_2;

/**
 * Holds two image variants, large and medium. Either can hold null, but the decoder must have read
 * both.
 */
@gi.g_2
public final class CharacterImage {
    public static final Companion Companion = new Companion();
    public final String large;
    public final String medium;

    public CharacterImage(int i, String large, String medium) {
        // Same two-bit rule as the statistics pair. Masks 0, 1 and 2 fail; only 3 passes.
        if (3 != (i & 3)) {
            fj.i_2.O(i, 3, CharacterImageSerializer.descriptor);
            throw null;
        }
        this.large = large;
        this.medium = medium;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharacterImage)) {
            return false;
        }
        CharacterImage characterImage = (CharacterImage) obj;
        if (!gf.i_2.a(this.large, characterImage.large)) {
            return false;
        }
        return gf.i_2.a(this.medium, characterImage.medium);
    }

    @Override
    public int hashCode() {
        String large = this.large;
        int i = 0;
        // For example, with large null and medium "a", the hash is 0 * 31 + "a".hashCode() = 97.
        int largeHash = (large == null ? 0 : large.hashCode()) * 31;
        String medium = this.medium;
        if (medium != null) {
            i = medium.hashCode();
        }
        return largeHash + i;
    }

    @Override
    public String toString() {
        return "CharacterImage(large=" + this.large + ", medium=" + this.medium + ")";
    }

    public static final class CharacterImageSerializer implements ki.k0_2 {
        public static final CharacterImageSerializer INSTANCE;
        public static final q1_2 descriptor;

        static {
            CharacterImageSerializer characterImageSerializer = new CharacterImageSerializer();
            INSTANCE = characterImageSerializer;
            // Index 0 is large and index 1 is medium. The decoder and c() both depend on this
            // order.
            q1_2 classDescriptor = new q1_2("com.bririlor.animeapp.anilist.response.CharacterImage", characterImageSerializer, 2);
            classDescriptor.b("large", false);
            classDescriptor.b("medium", false);
            descriptor = classDescriptor;
        }

        @Override
        public final gi.b_2<?>[] c() {
            d2_2 stringSerializer = d2_2.a;
            return new gi.b_2[]{hi.a_2.a(stringSerializer), hi.a_2.a(stringSerializer)};
        }

        @Override
        public final ii.e_2 a() {
            return descriptor;
        }

        @Override
        public final Object b(ji.b_2 decoder) {
            gf.i_2.f(decoder, "decoder");
            q1_2 serialDescriptor = descriptor;
            ji.a_2 input = decoder.l(serialDescriptor);
            input.k();
            Object large = null;
            Object medium = null;
            int seen = 0;
            boolean decoding = true;
            // Stops at -1. Any index other than 0 or 1 throws rather than being skipped.
            while (decoding) {
                int index = input.c(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        large = input.d(serialDescriptor, 0, d2_2.a, large);
                        seen |= 1;
                    } else if (index == 1) {
                        medium = input.d(serialDescriptor, 1, d2_2.a, medium);
                        seen |= 2;
                    } else {
                        throw new gi.k_2(index);
                    }
                } else {
                    decoding = false;
                }
            }
            input.u(serialDescriptor);
            return new CharacterImage(seen, (String) large, (String) medium);
        }

        @Override
        public final void d() {
        }
    }

    public static final class Companion {
        public final gi.b_2<CharacterImage> serializer() {
            return CharacterImageSerializer.INSTANCE;
        }
    }
}
