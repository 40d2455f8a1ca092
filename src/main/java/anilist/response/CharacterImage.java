/*
 * Holds the large and medium image strings of a character and builds them from serialized input
 * with a kotlinx.serialization serializer that reads elements by index. deserialize ORs bit 1 for
 * large and bit 2 for medium into a mask, and the constructor throws unless both bits are set, so
 * both keys must appear even when their values are null. equals, hashCode and toString work over
 * the two fields, and the Companion returns the single serializer built in the static block.
 */
package anilist.response;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CharacterImage {
    public static final Companion Companion = new Companion();
    public final String large;
    public final String medium;

    /**
     * i is the presence mask from deserialize: bit 0 for large, bit 1 for medium.
     */
    public CharacterImage(int i, String large, String medium) {
        // 3 means both bits are set. For example, input with only large gives i = 1, and 1 & 3 =
        // 1, so this throws and names medium as missing.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, CharacterImageSerializer.descriptor);
            // The call throws, so the next line is never reached.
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
        // large is compared first, and a mismatch returns false without checking medium.
        if (!gf.i_2.a(this.large, characterImage.large)) {
            return false;
        }
        return gf.i_2.a(this.medium, characterImage.medium);
    }

    @Override
    public int hashCode() {
        String large = this.large;
        int i = 0;
        // Null counts as 0. For example, large null and medium "a" gives 0 * 31 + 97 = 97.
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

    public static final class CharacterImageSerializer implements GeneratedSerializer {
        public static final CharacterImageSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            CharacterImageSerializer characterImageSerializer = new CharacterImageSerializer();
            INSTANCE = characterImageSerializer;
            // Two elements are registered in index order, large as 0 and medium as 1, matching the
            // branches in deserialize.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.CharacterImage", characterImageSerializer, 2);
            // Both elements are marked not optional, which matches the mask of 3 checked by the
            // constructor.
            classDescriptor.addElement("large", false);
            classDescriptor.addElement("medium", false);
            descriptor = classDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both serializers are nullable, so a null value is accepted as long as its key is
            // present.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            gf.i_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            Object large = null;
            Object medium = null;
            int seen = 0;
            boolean decoding = true;
            // The loop ends when decodeElementIndex returns -1. Until then, elements may arrive in
            // either order.
            while (decoding) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // A repeated key replaces the earlier value, which is passed in as the old
                        // value.
                        large = input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, large);
                        seen |= 1;
                    } else if (index == 1) {
                        medium = input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, medium);
                        seen |= 2;
                    } else {
                        // Only indices 0 and 1 exist. Any other index aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    decoding = false;
                }
            }
            // Closes the structure opened by beginStructure before building the result.
            input.endStructure(serialDescriptor);
            // The constructor throws here if seen lacks either bit.
            return new CharacterImage(seen, (String) large, (String) medium);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }

    public static final class Companion {
        /**
         * Returns the one INSTANCE created when the serializer class loads.
         */
        public final KSerializer<CharacterImage> serializer() {
            return CharacterImageSerializer.INSTANCE;
        }
    }
}
