/*
 * Lists media formats as enum constants and decodes them with a kotlinx.serialization serializer
 * built on an EnumDescriptor that names each constant. The decoder returns a position in that
 * descriptor, and deserialize uses it as an index into values(). The descriptor's element order
 * must therefore stay the same as the declaration order. toString changes underscores to spaces
 * for display.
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
        public final KSerializer<MediaFormat> serializer() {
            return MediaFormatSerializer.INSTANCE;
        }
    }

    public static final class MediaFormatSerializer implements GeneratedSerializer {
        public static final MediaFormatSerializer INSTANCE;
        public static final EnumDescriptor descriptor;

        static {
            MediaFormatSerializer mediaFormatSerializer = new MediaFormatSerializer();
            INSTANCE = mediaFormatSerializer;
            // The count 10 must equal both the number of addElement calls and the number of
            // constants.
            EnumDescriptor desc = new EnumDescriptor("com.bririlor.animeapp.anilist.response.MediaFormat", 10);
            desc.addElement("TV", false);
            desc.addElement("TV_SHORT", false);
            desc.addElement("MOVIE", false);
            desc.addElement("SPECIAL", false);
            desc.addElement("OVA", false);
            desc.addElement("ONA", false);
            desc.addElement("MUSIC", false);
            desc.addElement("MANGA", false);
            desc.addElement("NOVEL", false);
            desc.addElement("ONE_SHOT", false);
            descriptor = desc;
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

        /**
         * For example, input "MOVIE" decodes to index 2, and values()[2] is MOVIE; adding a
         * constant without the matching addElement in the same position would shift this mapping.
         */
        @Override
        public final Object deserialize(Decoder decoder) {
            gf.i_2.f(decoder, "decoder");
            // the decoder yields the constant's ordinal
            return MediaFormat.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }

    /**
     * For example, TV_SHORT prints as "TV SHORT" and ONE_SHOT as "ONE SHOT", while TV prints
     * unchanged.
     */
    @Override
    public final String toString() {
        // The text passes through StringsKt.replace with "_" and " ", so it can differ from name(). Use
        // name() when mapping back to a constant.
        return StringsKt.replace(super.toString(), "_", " ", false);
    }
}
