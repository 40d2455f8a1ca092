/*
 * Maps AniList's external-link kind to one of three constants. ExternalLinkTypeSerializer reads a
 * value by asking the decoder for its index in the descriptor and picking that position from
 * values(), so the descriptor names are the strings matched against the input. The companion hands
 * out the serializer instance.
 */
package anilist.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

/**
 * AniList's ExternalLinkType: the kind of site a MediaExternalLink points to.
 */
@Serializable
public enum ExternalLinkType {
    INFO,
    STREAMING,
    SOCIAL;

    public static final ExternalLinkTypeCompanion Companion = new ExternalLinkTypeCompanion();

    public static final class ExternalLinkTypeSerializer implements GeneratedSerializer {
        public static final ExternalLinkTypeSerializer INSTANCE = new ExternalLinkTypeSerializer();
        public static final EnumDescriptor descriptor;

        static {
            // The count and the name order must match the constants: decoding indexes values() by
            // position.
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.bririlor.animeapp.anilist.response.ExternalLinkType", 3);
            enumDescriptor.addElement("INFO", false);
            enumDescriptor.addElement("STREAMING", false);
            enumDescriptor.addElement("SOCIAL", false);
            descriptor = enumDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // An enum has no child elements, so the list is empty.
            return new KSerializer[0];
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            gf.i_2.f(decoder, "decoder");
            // For example the string STREAMING resolves to index 1 and so to
            // ExternalLinkType.STREAMING; a string that is none of the three names is rejected by
            // the decoder.
            return ExternalLinkType.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }

    public static final class ExternalLinkTypeCompanion {
        public final KSerializer<ExternalLinkType> serializer() {
            return ExternalLinkTypeSerializer.INSTANCE;
        }
    }
}
