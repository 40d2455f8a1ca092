/*
 * Holds a user's aggregate statistics (count, mean score, standard deviation, minutes and episodes
 * watched, chapters and volumes read) as nullable boxed numbers, and builds them from serialized
 * input with a kotlinx.serialization serializer. deserialize switches on each element index,
 * decodes the value with the int or float serializer, and ORs one bit per element into a mask. The
 * constructor throws unless all seven bits are set, so every key must be present even when its
 * value is null. The Companion returns the single serializer, and equals, hashCode and toString
 * cover all seven fields in declaration order.
 */
package anilist.response;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UserStatistics {
    public static final Companion Companion = new Companion();
    /**
     * Every field is a boxed type, so a null from the input is kept as null rather than turned
     * into 0.
     */
    public final Integer count;
    public final Float meanScore;
    public final Float standardDeviation;
    public final Integer minutesWatched;
    public final Integer episodesWatched;
    public final Integer chaptersRead;
    public final Integer volumesRead;

    /**
     * i is the presence mask, with bit 0 for count up to bit 6 for volumesRead.
     */
    public UserStatistics(int i, Integer count, Float meanScore, Float standardDeviation, Integer minutesWatched, Integer episodesWatched, Integer chaptersRead, Integer volumesRead) {
        // 127 has the seven low bits set. For example, input missing volumesRead gives i = 63, and
        // 63 & 127 = 63, so this throws and names the missing field.
        if (127 != (i & 127)) {
            PluginExceptionsKt.throwMissingFieldException(i, 127, UserStatisticsSerializer.descriptor);
            // The call throws, so this line is never reached.
            throw null;
        }
        this.count = count;
        this.meanScore = meanScore;
        this.standardDeviation = standardDeviation;
        this.minutesWatched = minutesWatched;
        this.episodesWatched = episodesWatched;
        this.chaptersRead = chaptersRead;
        this.volumesRead = volumesRead;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserStatistics)) {
            return false;
        }
        UserStatistics userStatistics = (UserStatistics) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!gf.i_2.a(this.count, userStatistics.count)) {
            return false;
        }
        if (!gf.i_2.a(this.meanScore, userStatistics.meanScore)) {
            return false;
        }
        if (!gf.i_2.a(this.standardDeviation, userStatistics.standardDeviation)) {
            return false;
        }
        if (!gf.i_2.a(this.minutesWatched, userStatistics.minutesWatched)) {
            return false;
        }
        if (!gf.i_2.a(this.episodesWatched, userStatistics.episodesWatched)) {
            return false;
        }
        if (!gf.i_2.a(this.chaptersRead, userStatistics.chaptersRead)) {
            return false;
        }
        return gf.i_2.a(this.volumesRead, userStatistics.volumesRead);
    }

    @Override
    public int hashCode() {
        Integer count = this.count;
        int i = 0;
        // Each field's hash, 0 when the field is null, is added to the running total, which is
        // multiplied by 31. volumesRead is added last without a multiply.
        int countHash = (count == null ? 0 : count.hashCode()) * 31;
        Float meanScore = this.meanScore;
        // Float.hashCode is based on the float's bit pattern, so two scores that differ only in
        // their last bit give different hashes.
        int meanScoreHash = (countHash + (meanScore == null ? 0 : meanScore.hashCode())) * 31;
        Float standardDeviation = this.standardDeviation;
        int deviationHash = (meanScoreHash + (standardDeviation == null ? 0 : standardDeviation.hashCode())) * 31;
        Integer minutesWatched = this.minutesWatched;
        int minutesHash = (deviationHash + (minutesWatched == null ? 0 : minutesWatched.hashCode())) * 31;
        Integer episodesWatched = this.episodesWatched;
        int episodesHash = (minutesHash + (episodesWatched == null ? 0 : episodesWatched.hashCode())) * 31;
        Integer chaptersRead = this.chaptersRead;
        int chaptersHash = (episodesHash + (chaptersRead == null ? 0 : chaptersRead.hashCode())) * 31;
        Integer volumesRead = this.volumesRead;
        if (volumesRead != null) {
            i = volumesRead.hashCode();
        }
        // For example, with only volumesRead = 2 set and all other fields null, the result is 0 +
        // 2 = 2.
        return chaptersHash + i;
    }

    @Override
    public String toString() {
        return "UserStatistics(count=" + this.count + ", meanScore=" + this.meanScore + ", standardDeviation=" + this.standardDeviation + ", minutesWatched=" + this.minutesWatched + ", episodesWatched=" + this.episodesWatched + ", chaptersRead=" + this.chaptersRead + ", volumesRead=" + this.volumesRead + ")";
    }

    public static final class UserStatisticsSerializer implements GeneratedSerializer {
        public static final UserStatisticsSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            UserStatisticsSerializer userStatisticsSerializer = new UserStatisticsSerializer();
            INSTANCE = userStatisticsSerializer;
            // Seven elements are registered in index order, and the switch cases in deserialize
            // use these same indices.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.UserStatistics", userStatisticsSerializer, 7);
            // Marking every element as not optional matches the constructor's mask of 127.
            classDescriptor.addElement("count", false);
            classDescriptor.addElement("meanScore", false);
            classDescriptor.addElement("standardDeviation", false);
            classDescriptor.addElement("minutesWatched", false);
            classDescriptor.addElement("episodesWatched", false);
            classDescriptor.addElement("chaptersRead", false);
            classDescriptor.addElement("volumesRead", false);
            descriptor = classDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            // Serializers are listed in element order: int, float, float, then four ints. Each is
            // wrapped as nullable.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(floatSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            gf.i_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            Object count = null;
            Object meanScore = null;
            Object standardDeviation = null;
            Object minutesWatched = null;
            Object episodesWatched = null;
            Object chaptersRead = null;
            Object volumesRead = null;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                int index = input.decodeElementIndex(serialDescriptor);
                // Elements may arrive in any order, and -1 marks the end of the structure.
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // A repeated key replaces the earlier value, which is passed in as the old
                        // value, and sets the same bit again.
                        count = input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, count);
                        seen |= 1;
                        break;
                    case 1:
                        // meanScore and standardDeviation go through the float serializer. The
                        // other five elements use the int serializer.
                        meanScore = input.decodeNullableSerializableElement(serialDescriptor, 1, FloatSerializer.INSTANCE, meanScore);
                        seen |= 2;
                        break;
                    case 2:
                        standardDeviation = input.decodeNullableSerializableElement(serialDescriptor, 2, FloatSerializer.INSTANCE, standardDeviation);
                        seen |= 4;
                        break;
                    case 3:
                        minutesWatched = input.decodeNullableSerializableElement(serialDescriptor, 3, IntSerializer.INSTANCE, minutesWatched);
                        seen |= 8;
                        break;
                    case 4:
                        episodesWatched = input.decodeNullableSerializableElement(serialDescriptor, 4, IntSerializer.INSTANCE, episodesWatched);
                        seen |= 16;
                        break;
                    case 5:
                        chaptersRead = input.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, chaptersRead);
                        seen |= 32;
                        break;
                    case 6:
                        volumesRead = input.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, volumesRead);
                        seen |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 stops decoding.
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened by beginStructure before the object is built.
            input.endStructure(serialDescriptor);
            // seen reaches 127 only if all seven keys appeared. Otherwise the constructor throws.
            return new UserStatistics(seen, (Integer) count, (Float) meanScore, (Float) standardDeviation, (Integer) minutesWatched, (Integer) episodesWatched, (Integer) chaptersRead, (Integer) volumesRead);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }

    public static final class Companion {
        public final KSerializer<UserStatistics> serializer() {
            // Always returns the same INSTANCE from the static block.
            return UserStatisticsSerializer.INSTANCE;
        }
    }
}
