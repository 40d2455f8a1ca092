/*
 * Holds a partial date decoded from AniList and the kotlinx.serialization code that builds it.
 * FuzzyDateSerializer.deserialize reads year, month and day in any order, sets one bit per element
 * seen, and passes the values and the mask to the constructor, which throws unless all three bits
 * are set. equals and hashCode compare and mix the three parts in the same order, so equal dates
 * hash alike.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * AniList's FuzzyDate: a date whose year, month and day are each optional (null when unknown).
 * Also java.io.Serializable, because app.data.Character, which travels as an intent extra, holds one
 * as dateOfBirth.
 */
@Serializable
public final class FuzzyDate implements java.io.Serializable {
    public static final FuzzyDateCompanion Companion = new FuzzyDateCompanion();

    /**
     * Each part is an Integer so that null can mark an unknown part; no range check is made, so
     * the values are kept as read.
     */
    public final Integer year;
    public final Integer month;
    public final Integer day;

    /**
     * Called by the serializer with seen as the bitmask of the elements it read, bit n for the
     * nth parameter after seen. Every element is required; with Json's explicitNulls off, an
     * absent nullable element counts as read and arrives as null.
     */
    public FuzzyDate(int seen, Integer year, Integer month, Integer day) {
        // 7 is bits 0 to 2. If the decoder reports only year and month, seen is 3; 3 & 7 is 3, not
        // 7, so the constructor throws, while a day key holding null still sets bit 2 and passes.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, FuzzyDateSerializer.descriptor);
            throw null;
        }
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof rejects null and other types before any part is compared.
        if (!(other instanceof FuzzyDate)) {
            return false;
        }
        FuzzyDate fuzzyDate = (FuzzyDate) other;
        if (!gf.i_2.a(this.year, fuzzyDate.year)) {
            return false;
        }
        if (!gf.i_2.a(this.month, fuzzyDate.month)) {
            return false;
        }
        return gf.i_2.a(this.day, fuzzyDate.day);
    }

    @Override
    public final int hashCode() {
        // Worked case: year 2000, month 1, day null gives (2000*31 + 1)*31 + 0 = 1922031; a date
        // with only month 2000 gives 62000, so the same number in a different part hashes
        // differently.
        int result = (this.year == null ? 0 : this.year.hashCode());
        result = result * 31 + (this.month == null ? 0 : this.month.hashCode());
        result = result * 31 + (this.day == null ? 0 : this.day.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FuzzyDate(");
        sb.append("year=");
        sb.append(this.year);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", day=");
        sb.append(this.day);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Element n of the descriptor is parameter n after seen in the constructor; the names, the
     * decode branches and childSerializers must keep that order.
     */
    public static final class FuzzyDateSerializer implements GeneratedSerializer {
        public static final FuzzyDateSerializer INSTANCE = new FuzzyDateSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name and the count 3 define the structure; the element names are the JSON
            // keys, and their order fixes the bit of each.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.FuzzyDate", INSTANCE, 3);
            // false marks the element as required, which is what gives the constructor's mask its
            // three bits.
            serialDescriptor.addElement("year", false);
            serialDescriptor.addElement("month", false);
            serialDescriptor.addElement("day", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // All three parts use nullable Int serializers, so a JSON null decodes to null rather
            // than failing.
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
            };
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            gf.i_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            // All three start null, so a part never reported stays null, and its missing bit then
            // stops construction.
            Object year = null;
            Object month = null;
            Object day = null;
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
                        // Passing year back as the previous value means a second year key reaches
                        // the decoder together with the first one; the mask bit is already set and
                        // stays set.
                        year = input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, year);
                        seen |= 1;
                        break;
                    case 1:
                        month = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, month);
                        seen |= 2;
                        break;
                    case 2:
                        day = input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, day);
                        seen |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(desc);
            // The casts follow the element types listed in childSerializers.
            return new FuzzyDate(seen, (Integer) year, (Integer) month, (Integer) day);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }

    public static final class FuzzyDateCompanion {
        public final KSerializer<FuzzyDate> serializer() {
            // Gives Kotlin callers of FuzzyDate.serializer() the one shared instance.
            return FuzzyDateSerializer.INSTANCE;
        }
    }
}
