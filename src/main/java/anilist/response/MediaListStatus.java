/*
 * Defines the six list-entry statuses and gives kotlinx.serialization a hand-written enum
 * serializer, reached through Companion.serializer(). Decoding asks the decoder for an index
 * against a descriptor that lists the six names, then takes the constant at that same position in
 * values(). The serializer is a stateless singleton whose descriptor is built once, when its class
 * loads, and is shared by every call.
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
 * AniList's MediaListStatus: the status of a list entry (MediaList, MediaListGroup) and of the viewer's
 * entry of an app.model.AniListMedia (its mediaListEntry).
 */
@Serializable
public enum MediaListStatus {
    /**
     * Position here is the decoded index: CURRENT is index 0 and REPEATING is index 5, matching
     * the descriptor's elements.
     */
    CURRENT,
    PLANNING,
    COMPLETED,
    DROPPED,
    PAUSED,
    REPEATING;

    /**
     * serializer() on this companion returns the shared INSTANCE.
     */
    public static final MediaListStatusCompanion Companion = new MediaListStatusCompanion();

    public static final class MediaListStatusSerializer implements GeneratedSerializer {
        public static final MediaListStatusSerializer INSTANCE = new MediaListStatusSerializer();
        /**
         * Filled once by the static block below, so getDescriptor and deserialize always see the
         * same six elements.
         */
        public static final EnumDescriptor descriptor;

        static {
            // The count and the name order must match the constants: decoding indexes values() by
            // position.
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.bririlor.animeapp.anilist.response.MediaListStatus", 6);
            enumDescriptor.addElement("CURRENT", false);
            enumDescriptor.addElement("PLANNING", false);
            enumDescriptor.addElement("COMPLETED", false);
            enumDescriptor.addElement("DROPPED", false);
            enumDescriptor.addElement("PAUSED", false);
            enumDescriptor.addElement("REPEATING", false);
            descriptor = enumDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // An enum has no child elements, so the array is empty.
            return new KSerializer[0];
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            gf.i_2.f(decoder, "decoder");
            // decodeEnum gives the position of the incoming name in the descriptor; for "DROPPED"
            // that is 3, and values()[3] is DROPPED.
            return MediaListStatus.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }

    public static final class MediaListStatusCompanion {
        public final KSerializer<MediaListStatus> serializer() {
            return MediaListStatusSerializer.INSTANCE;
        }
    }
}
