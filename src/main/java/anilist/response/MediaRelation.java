/*
 * Lists the thirteen AniList relation kinds and gives kotlinx.serialization a hand-written enum
 * serializer, reached through Companion.serializer(). The decoder resolves an incoming name to its
 * position in a thirteen-element descriptor, and that position picks the constant at the same
 * place in values(). The singleton serializer holds no per-call state, and its descriptor is built
 * once, when the class loads. Adding, removing or reordering a constant therefore means changing
 * the descriptor's count and names in step.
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
 * AniList's MediaRelation: how the node of a MediaEdge relates to the media it hangs from.
 */
@Serializable
public enum MediaRelation {
    /**
     * Declaration order is the decoding order: ADAPTATION is index 0 and CONTAINS is index 12.
     */
    ADAPTATION,
    PREQUEL,
    SEQUEL,
    PARENT,
    SIDE_STORY,
    CHARACTER,
    SUMMARY,
    ALTERNATIVE,
    SPIN_OFF,
    OTHER,
    SOURCE,
    COMPILATION,
    CONTAINS;

    /**
     * serializer() on this companion returns the shared INSTANCE, so every lookup reuses one
     * object.
     */
    public static final MediaRelationCompanion Companion = new MediaRelationCompanion();

    public static final class MediaRelationSerializer implements GeneratedSerializer {
        public static final MediaRelationSerializer INSTANCE = new MediaRelationSerializer();
        /**
         * Assigned once in the static block, so every call reads the same thirteen elements.
         */
        public static final EnumDescriptor descriptor;

        static {
            // The count and the name order must match the constants: decoding indexes values() by
            // position.
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.bririlor.animeapp.anilist.response.MediaRelation", 13);
            enumDescriptor.addElement("ADAPTATION", false);
            enumDescriptor.addElement("PREQUEL", false);
            enumDescriptor.addElement("SEQUEL", false);
            enumDescriptor.addElement("PARENT", false);
            enumDescriptor.addElement("SIDE_STORY", false);
            enumDescriptor.addElement("CHARACTER", false);
            enumDescriptor.addElement("SUMMARY", false);
            enumDescriptor.addElement("ALTERNATIVE", false);
            enumDescriptor.addElement("SPIN_OFF", false);
            enumDescriptor.addElement("OTHER", false);
            enumDescriptor.addElement("SOURCE", false);
            enumDescriptor.addElement("COMPILATION", false);
            enumDescriptor.addElement("CONTAINS", false);
            descriptor = enumDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Enum values carry no nested elements, so there are no child serializers.
            return new KSerializer[0];
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            gf.i_2.f(decoder, "decoder");
            // The decoder maps the incoming name to its descriptor position; "SIDE_STORY" is
            // element 4, and values()[4] is SIDE_STORY.
            return MediaRelation.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }

    public static final class MediaRelationCompanion {
        public final KSerializer<MediaRelation> serializer() {
            return MediaRelationSerializer.INSTANCE;
        }
    }
}
