/*
 * Holds one studio record decoded from AniList JSON and gives it value semantics. The nested
 * serializer walks the object's keys, stores each decoded value in a local and sets that element's
 * bit in a mask. When the structure ends, it passes the mask and the values to the constructor,
 * which rejects the object unless all six bits are set. equals, hashCode and toString cover the
 * same six fields in descriptor order, and the companion hands out the one shared serializer
 * instance.
 */
package anilist.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * AniList's Studio, the "Studio" element of Studio.StudioData (serial name ...anilist.response.Studio;
 * the Java name avoids the response wrapper Studio).
 */
@Serializable
public final class StudioDetail {
    /**
     * Kotlin-style companion, so Java callers reach the serializer as
     * StudioDetail.Companion.serializer() just as Kotlin callers would.
     */
    public static final StudioDetailCompanion Companion = new StudioDetailCompanion();

    /**
     * A primitive decoded with decodeIntElement; the deserializer's local starts at 0, and the
     * mask check keeps that placeholder 0 from reaching a built object when the id key never
     * arrives.
     */
    public final int id;
    /**
     * The only reference field decoded as non-nullable, through decodeStringElement, which is why
     * hashCode calls name.hashCode() with no null guard.
     */
    public final String name;
    public final Boolean isAnimationStudio;
    public final String siteUrl;
    public final Boolean isFavourite;
    public final Integer favourites;

    /**
     * Called by the serializer with seen as the bitmask of the elements it read, bit n for the
     * nth parameter after seen. Every element is required; with Json's explicitNulls off, an
     * absent nullable element counts as read and arrives as null.
     */
    public StudioDetail(int seen, int id, String name, Boolean isAnimationStudio, String siteUrl, Boolean isFavourite, Integer favourites) {
        // 63 is 0b111111, one bit per element. Example: JSON without siteUrl leaves bit 3 (value
        // 8) clear, so seen is 55, and 55 & 63 is 55, not 63, so construction stops here. Bits
        // above the sixth are masked off and play no part.
        if (63 != (seen & 63)) {
            // The library compares seen with the mask and reports the descriptor's name for each
            // cleared bit, so the error names the missing key rather than a number.
            PluginExceptionsKt.throwMissingFieldException(seen, 63, StudioDetailSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.isAnimationStudio = isAnimationStudio;
        this.siteUrl = siteUrl;
        this.isFavourite = isFavourite;
        this.favourites = favourites;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StudioDetail)) {
            return false;
        }
        StudioDetail studioDetail = (StudioDetail) other;
        // The primitive id is compared first as an int; the reference fields follow in declaration
        // order, and the first mismatch returns false.
        if (this.id != studioDetail.id) {
            return false;
        }
        if (!gf.i_2.a(this.name, studioDetail.name)) {
            return false;
        }
        if (!gf.i_2.a(this.isAnimationStudio, studioDetail.isAnimationStudio)) {
            return false;
        }
        if (!gf.i_2.a(this.siteUrl, studioDetail.siteUrl)) {
            return false;
        }
        if (!gf.i_2.a(this.isFavourite, studioDetail.isFavourite)) {
            return false;
        }
        return gf.i_2.a(this.favourites, studioDetail.favourites);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the usual multiplier 31 in declaration order; each nullable field
        // adds 0 when null, so objects with absent optional values still hash without failing.
        int result = Integer.hashCode(this.id);
        result = result * 31 + this.name.hashCode();
        result = result * 31 + (this.isAnimationStudio == null ? 0 : this.isAnimationStudio.hashCode());
        result = result * 31 + (this.siteUrl == null ? 0 : this.siteUrl.hashCode());
        result = result * 31 + (this.isFavourite == null ? 0 : this.isFavourite.hashCode());
        result = result * 31 + (this.favourites == null ? 0 : this.favourites.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Prints under the simple serial name Studio rather than the Java class name, with fields
        // in descriptor order.
        StringBuilder sb = new StringBuilder("Studio(");
        sb.append("id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isAnimationStudio=");
        sb.append(this.isAnimationStudio);
        sb.append(", siteUrl=");
        sb.append(this.siteUrl);
        sb.append(", isFavourite=");
        sb.append(this.isFavourite);
        sb.append(", favourites=");
        sb.append(this.favourites);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Element n of the descriptor is parameter n after seen in the constructor; the names, the
     * decode branches and childSerializers must keep that order.
     */
    public static final class StudioDetailSerializer implements GeneratedSerializer {
        public static final StudioDetailSerializer INSTANCE = new StudioDetailSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name ends in Studio, not StudioDetail. The 6 is the element count, which
            // must match the addElement calls below and the width of the mask 63 in the
            // constructor.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.Studio", INSTANCE, 6);
            // Passing false marks each element as not optional, so every key counts as required
            // and the constructor's mask covers all six.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("isAnimationStudio", false);
            serialDescriptor.addElement("siteUrl", false);
            serialDescriptor.addElement("isFavourite", false);
            serialDescriptor.addElement("favourites", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element, in index order. Only id and name are non-nullable; the
            // other four are wrapped with getNullable, so a JSON null decodes to null instead of
            // failing.
            return new KSerializer[]{
                    IntSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
            };
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            gf.i_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // The returned flag is not consulted. The loop below always asks for element indices,
            // so keys may arrive in any order.
            input.decodeSequentially();
            // Locals start at 0 or null. Whether a value was really read is tracked only through
            // seen, never through these defaults.
            int id = 0;
            String name = null;
            Object isAnimationStudio = null;
            Object siteUrl = null;
            Object isFavourite = null;
            Object favourites = null;
            int seen = 0;
            boolean decoding = true;
            // Index -1 ends the structure; an index the descriptor does not know throws.
            while (decoding) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(desc, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The previous value is handed back to the decoder. A repeated key sets
                        // the same bit again, which leaves the mask unchanged.
                        isAnimationStudio = input.decodeNullableSerializableElement(desc, 2, BooleanSerializer.INSTANCE, isAnimationStudio);
                        seen |= 4;
                        break;
                    case 3:
                        siteUrl = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, siteUrl);
                        seen |= 8;
                        break;
                    case 4:
                        isFavourite = input.decodeNullableSerializableElement(desc, 4, BooleanSerializer.INSTANCE, isFavourite);
                        seen |= 16;
                        break;
                    case 5:
                        favourites = input.decodeNullableSerializableElement(desc, 5, IntSerializer.INSTANCE, favourites);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure has to follow the loop so the decoder leaves the object it opened with
            // beginStructure; the result is built only after that.
            input.endStructure(desc);
            // Each cast matches the serializer used for that index, or the local is still null, so
            // none of the casts can fail on decoded data.
            return new StudioDetail(seen, id, name, (Boolean) isAnimationStudio, (String) siteUrl, (Boolean) isFavourite, (Integer) favourites);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }

    public static final class StudioDetailCompanion {
        /**
         * Returns the single shared instance. That instance keeps no per-call state, since all
         * decoding state lives in locals of deserialize.
         */
        public final KSerializer<StudioDetail> serializer() {
            return StudioDetailSerializer.INSTANCE;
        }
    }
}
