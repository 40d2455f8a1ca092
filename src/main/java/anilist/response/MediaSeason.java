/*
 * Lists the four seasons an AniList media entry can belong to and supplies a kotlinx.serialization
 * serializer for them, reached through Companion.serializer(). The serializer's descriptor holds
 * one element per constant, and decoding turns the decoder's element index back into a constant.
 */
package anilist.response;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

@Serializable
public enum MediaSeason {
    WINTER,
    SPRING,
    SUMMER,
    FALL;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<MediaSeason> serializer() {
            return Serializer.INSTANCE;
        }
    }

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        /**
         * Built once in the static block. Its element order must match the enum's declaration
         * order, because deserialize indexes values() with the decoded position.
         */
        public static final EnumDescriptor descriptor;

        static {
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.bririlor.animeapp.anilist.response.MediaSeason", 4);
            enumDescriptor.addElement("WINTER", false);
            enumDescriptor.addElement("SPRING", false);
            enumDescriptor.addElement("SUMMER", false);
            enumDescriptor.addElement("FALL", false);
            descriptor = enumDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum returns a position in descriptor, e.g. 2 for "SUMMER", which values()[2]
            // maps back to SUMMER.
            return MediaSeason.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Empty because enum elements carry no nested values.
            return new KSerializer[0];
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }
}
