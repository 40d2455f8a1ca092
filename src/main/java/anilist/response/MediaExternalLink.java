/*
 * Holds one decoded external-link record of nine values: two nullable integers, a required site
 * string, a link type and several display strings. A decoder drives
 * MediaExternalLinkSerializer.deserialize, which reads elements by index into local slots and
 * records each index it sees as a bit in a mask. It then passes the mask and the values to the
 * constructor, which throws unless all nine bits are set. The element order fixed in the static
 * descriptor is shared by childSerializers, the decode switch and the constructor's bit positions,
 * so any reordering must be made in all of them together. equals, hashCode and toString walk the
 * fields in that same order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MediaExternalLink {
    /**
     * serializer() is the entry point a caller hands to a format to decode this type, and it
     * returns the one shared serializer instance.
     */
    public static final MediaExternalLinkCompanion Companion = new MediaExternalLinkCompanion();

    /**
     * Every field except site may be null after decoding; null means the key was present with a
     * null value, because an absent key makes the constructor throw.
     */
    public final Integer id;
    public final String url;
    /**
     * Read with decodeStringElement rather than the nullable path, and hashCode calls
     * site.hashCode() directly, so this field must be non-null.
     */
    public final String site;
    public final Integer siteId;
    public final ExternalLinkType type;
    public final String language;
    public final String color;
    public final String icon;
    public final String notes;

    public static final class MediaExternalLinkCompanion {
        public final KSerializer<MediaExternalLink> serializer() {
            return MediaExternalLinkSerializer.INSTANCE;
        }
    }

    /**
     * The descriptor, childSerializers and deserialize here must agree on the same nine element
     * indices.
     */
    public static final class MediaExternalLinkSerializer implements GeneratedSerializer {
        public static final MediaExternalLinkSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The instance is created before the descriptor because the descriptor constructor
            // takes the serializer itself; both statics are assigned once in this class
            // initializer.
            MediaExternalLinkSerializer mediaExternalLinkSerializer = new MediaExternalLinkSerializer();
            INSTANCE = mediaExternalLinkSerializer;
            // The count 9 must equal the number of addElement calls that follow.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.MediaExternalLink", mediaExternalLinkSerializer, 9);
            // Each addElement call takes the next index, starting at 0 for "id", and false marks
            // the element as not optional; these indices are what decodeElementIndex returns and
            // what the constructor's mask bits stand for.
            desc.addElement("id", false);
            desc.addElement("url", false);
            desc.addElement("site", false);
            desc.addElement("siteId", false);
            desc.addElement("type", false);
            desc.addElement("language", false);
            desc.addElement("color", false);
            desc.addElement("icon", false);
            desc.addElement("notes", false);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // The array positions line up with descriptor indices 0 to 8, so position 2 belongs to
            // "site" and position 4 to "type".
            KSerializer idSerializer = BuiltinSerializersKt.getNullable(intSerializer);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // "site" is the only non-nullable element
            return new KSerializer[]{idSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(ExternalLinkType.ExternalLinkTypeSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            gf.i_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // beginStructure opens the object for element-by-element reading; the matching
            // endStructure runs after the loop and before the result is built.
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            // The mask gets one bit per element index seen, from bit value 1 for id up to 256 for
            // notes, so a full read ends with 511.
            int mask = 0;
            // There is one slot per element, typed as Object, and each slot is cast to its field
            // type only when the constructor is called.
            Object obj = null;
            Object obj2 = null;
            Object obj3 = null;
            Object obj4 = null;
            Object obj5 = null;
            Object obj6 = null;
            Object obj7 = null;
            Object obj8 = null;
            Object obj9 = null;
            int i = 1;
            // read elements until the decoder reports the end (-1)
            while (i != 0) {
                // The decoder may report indices in any order, which is why each value goes into
                // its own slot instead of being assigned in sequence.
                int index = composite.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        i = 0;
                        break;
                    case 0:
                        // The current slot is passed as the previous value, so a repeated key is
                        // decoded again with the earlier result supplied, and the newer result is
                        // kept.
                        obj = composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, obj);
                        mask |= 1;
                        break;
                    case 1:
                        obj2 = composite.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, obj2);
                        mask |= 2;
                        break;
                    case 2:
                        // Unlike the other cases, this one uses decodeStringElement, which matches
                        // the bare string serializer at position 2 of childSerializers.
                        obj3 = composite.decodeStringElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        obj4 = composite.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, obj4);
                        mask |= 8;
                        break;
                    case 4:
                        obj5 = composite.decodeNullableSerializableElement(desc, 4, ExternalLinkType.ExternalLinkTypeSerializer.INSTANCE, obj5);
                        mask |= 16;
                        break;
                    case 5:
                        obj6 = composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, obj6);
                        mask |= 32;
                        break;
                    case 6:
                        obj7 = composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, obj7);
                        mask |= 64;
                        break;
                    case 7:
                        obj8 = composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, obj8);
                        mask |= 128;
                        break;
                    case 8:
                        obj9 = composite.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, obj9);
                        mask |= 256;
                        break;
                    default:
                        // Any index outside 0 to 8 stops decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // A missing key is caught here, in the constructor, not during the loop; for example,
            // input without "notes" leaves the mask at 255, which the constructor rejects.
            return new MediaExternalLink(mask, (Integer) obj, (String) obj2, (String) obj3, (Integer) obj4, (ExternalLinkType) obj5, (String) obj6, (String) obj7, (String) obj8, (String) obj9);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }

    /**
     * The parameters follow descriptor order: str is url, str2 is site, and str3 to str6 are
     * language, color, icon and notes.
     */
    public MediaExternalLink(int mask, Integer num, String str, String str2, Integer num2, ExternalLinkType externalLinkType, String str3, String str4, String str5, String str6) {
        // all nine fields are required; fail when any was not present
        if (511 != (mask & 511)) {
            // The failure is reported with the mask that was seen, the expected 511 and the
            // descriptor.
            PluginExceptionsKt.throwMissingFieldException(mask, 511, MediaExternalLinkSerializer.descriptor);
            throw null;
        }
        this.id = num;
        this.url = str;
        this.site = str2;
        this.siteId = num2;
        this.type = externalLinkType;
        this.language = str3;
        this.color = str4;
        this.icon = str5;
        this.notes = str6;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaExternalLink)) {
            return false;
        }
        MediaExternalLink mediaExternalLink = (MediaExternalLink) other;
        // Fields are compared in descriptor order, and the method returns false at the first
        // mismatch.
        if (!gf.i_2.a(this.id, mediaExternalLink.id)) {
            return false;
        }
        if (!gf.i_2.a(this.url, mediaExternalLink.url)) {
            return false;
        }
        if (!gf.i_2.a(this.site, mediaExternalLink.site)) {
            return false;
        }
        if (!gf.i_2.a(this.siteId, mediaExternalLink.siteId)) {
            return false;
        }
        // type is compared with != instead of the helper used for the other fields, so two records
        // match on type only when they hold the same instance.
        if (this.type != mediaExternalLink.type) {
            return false;
        }
        if (!gf.i_2.a(this.language, mediaExternalLink.language)) {
            return false;
        }
        if (!gf.i_2.a(this.color, mediaExternalLink.color)) {
            return false;
        }
        if (!gf.i_2.a(this.icon, mediaExternalLink.icon)) {
            return false;
        }
        return gf.i_2.a(this.notes, mediaExternalLink.notes);
    }

    @Override
    public final int hashCode() {
        Integer num = this.id;
        // Each nullable field adds 0 when it is null, and the running total is multiplied by 31
        // before the next field is added, in descriptor order.
        int idHash = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.url;
        // Worked example: with only site set to "a" (hash 97), this line gives 3007. Five more
        // multiplications by 31 follow. The fourth product, 2777027647, wraps in int arithmetic to
        // -1517939649, and the method returns 188511137.
        int siteHash = ((idHash + (str == null ? 0 : str.hashCode())) * 31 + this.site.hashCode()) * 31;
        Integer num2 = this.siteId;
        int iHashCode = (siteHash + (num2 == null ? 0 : num2.hashCode())) * 31;
        ExternalLinkType externalLinkType = this.type;
        int iHashCode2 = (iHashCode + (externalLinkType == null ? 0 : externalLinkType.hashCode())) * 31;
        String str2 = this.language;
        int iHashCode3 = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.color;
        int iHashCode4 = (iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.icon;
        int iHashCode5 = (iHashCode4 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.notes;
        return iHashCode5 + (str5 != null ? str5.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields print in descriptor order, and StringBuilder.append writes "null" for a null
        // value, so a record with only site set begins "MediaExternalLink(id=null, url=null,
        // site=a".
        StringBuilder sb = new StringBuilder("MediaExternalLink(id=");
        sb.append(this.id);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", site=");
        sb.append(this.site);
        sb.append(", siteId=");
        sb.append(this.siteId);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", language=");
        sb.append(this.language);
        sb.append(", color=");
        sb.append(this.color);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", notes=");
        return sb.append(this.notes).append(")").toString();
    }
}
