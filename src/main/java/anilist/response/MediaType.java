/*
 * Lists the two media kinds, ANIME and MANGA, and decodes them from their constant names through
 * an enum descriptor whose entries are in declaration order. The Companion exposes the single
 * serializer.
 */
package anilist.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.text.StringsKt;

@Serializable
public enum MediaType {
    ANIME,
    MANGA;

    public static final Companion Companion = new Companion();

    @Override
    public String toString() {
        // Underscores become spaces for display. Neither constant contains one, so ANIME prints as
        // "ANIME".
        String replaced = StringsKt.replace(super.toString(), "_", " ", false);
        return replaced;
    }

    public static final class MediaTypeSerializer implements GeneratedSerializer {
        public static final MediaTypeSerializer INSTANCE;
        public static final EnumDescriptor descriptor;

        static {
            MediaTypeSerializer mediaTypeSerializer = new MediaTypeSerializer();
            INSTANCE = mediaTypeSerializer;
            // Names are registered in the same order as the constants, because deserialize indexes
            // values() with the position that decodeEnum returns.
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.bririlor.animeapp.anilist.response.MediaType", 2);
            enumDescriptor.addElement("ANIME", false);
            enumDescriptor.addElement("MANGA", false);
            descriptor = enumDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // An enum has no child elements, so the array is empty.
            return new KSerializer[0];
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            gf.i_2.f(decoder, "decoder");
            // For example, input "MANGA" matches descriptor position 1, and values()[1] is MANGA.
            // A name not in the descriptor fails inside decodeEnum.
            return MediaType.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }

    public static final class Companion {
        public final KSerializer<MediaType> serializer() {
            return MediaTypeSerializer.INSTANCE;
        }
    }

    private MediaType() {
    }
}
