/*
 * Holds the four cover image strings of a media entry and builds one from a decoded structure.
 * MediaCoverImageSerializer declares four required elements in a fixed order and reads them by
 * index in deserialize. It then passes a bit mask of the elements it saw to the constructor, which
 * rejects the object unless all four bits are set. The Companion hands out the shared serializer
 * instance. equals, hashCode and toString walk the fields in the descriptor's order rather than
 * the declaration order.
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
public final class MediaCoverImage {
    /**
     * Gives access to the single shared serializer through serializer(), so callers never
     * construct a serializer themselves.
     */
    public static final MediaCoverImageCompanion Companion = new MediaCoverImageCompanion();
    public final String color;
    public final String extraLarge;
    public final String large;
    public final String medium;

    public static final class MediaCoverImageSerializer implements GeneratedSerializer {
        public static final MediaCoverImageSerializer INSTANCE = new MediaCoverImageSerializer();
        /**
         * Built once in the static block; element positions 0 to 3 here are the indices that
         * deserialize switches on and that the constructor's bit mask counts.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.MediaCoverImage", INSTANCE, 4);
            // The false flag marks each element as not optional, which matches the constructor's
            // demand that all four bits be present.
            serialDescriptor.addElement("extraLarge", false);
            serialDescriptor.addElement("large", false);
            serialDescriptor.addElement("medium", false);
            serialDescriptor.addElement("color", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            gf.i_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            // Its result is not read, so elements are always pulled through the index loop below,
            // which accepts the keys in any order.
            composite.decodeSequentially();
            Object extraLarge = null;
            boolean running = true;
            Object large = null;
            Object medium = null;
            Object color = null;
            // Bit i is set when element i is read, so extraLarge maps to 1, large to 2, medium to
            // 4 and color to 8; a key present with a null value still sets its bit.
            int seen = 0;
            // read elements until the decoder reports the end of the structure (-1)
            while (running) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    // The earlier value is passed back in, so a repeated key is decoded again and
                    // its bit is simply set a second time.
                    extraLarge = composite.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, extraLarge);
                    seen |= 1;
                } else if (index == 1) {
                    large = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, large);
                    seen |= 2;
                } else if (index == 2) {
                    medium = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, medium);
                    seen |= 4;
                } else if (index == 3) {
                    color = composite.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, color);
                    seen |= 8;
                } else {
                    // Any index outside 0 to 3 ends decoding with an exception before endStructure
                    // is reached.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // No completeness check happens here; the constructor compares seen against the full
            // mask.
            return new MediaCoverImage(seen, (String) extraLarge, (String) large, (String) medium, (String) color);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer serializer = StringSerializer.INSTANCE;
            // One nullable String serializer per element, in the same order as the addElement
            // calls, because position i describes element i.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer), BuiltinSerializersKt.getNullable(serializer)};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }

    public static final class MediaCoverImageCompanion {
        public final KSerializer<MediaCoverImage> serializer() {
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
        // Each step adds a field hash (0 for null) and multiplies by 31, with int overflow
        // wrapping; for example extraLarge "a" with the rest null gives 97 * 29791 = 2889727.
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
        return sb.append(this.color).append(")").toString();
    }

    public MediaCoverImage(int seen, String extraLarge, String large, String medium, String color) {
        // all four properties are required
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, MediaCoverImageSerializer.descriptor);
            // Guarantees the constructor stops here even if the call above returned, so no object
            // is built with unread fields.
            throw null;
        }
        this.extraLarge = extraLarge;
        this.large = large;
        this.medium = medium;
        this.color = color;
    }
}
