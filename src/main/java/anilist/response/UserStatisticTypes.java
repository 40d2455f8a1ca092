/*
 * Pairs one UserStatistics block for anime with one for manga and builds them from serialized
 * input through a kotlinx.serialization serializer. deserialize hands each element to
 * UserStatistics.UserStatisticsSerializer and ORs one presence bit per element into a mask. The
 * constructor throws unless both bits are set, so both keys must appear even when one holds null.
 * The Companion returns the single serializer built in the static block, and equals, hashCode and
 * toString use both fields.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UserStatisticTypes {
    public static final Companion Companion = new Companion();
    public final UserStatistics anime;
    public final UserStatistics manga;

    /**
     * i is the presence mask, with bit 0 for anime and bit 1 for manga.
     */
    public UserStatisticTypes(int i, UserStatistics anime, UserStatistics manga) {
        // For example, input carrying only manga gives i = 2, and 2 & 3 = 2, not 3, so this throws
        // and reports anime as missing.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, UserStatisticTypesSerializer.descriptor);
            // throwMissingFieldException throws, so this line is never reached.
            throw null;
        }
        this.anime = anime;
        this.manga = manga;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserStatisticTypes)) {
            return false;
        }
        UserStatisticTypes userStatisticTypes = (UserStatisticTypes) obj;
        // anime is compared first, and a mismatch returns false before manga is checked.
        if (!gf.i_2.a(this.anime, userStatisticTypes.anime)) {
            return false;
        }
        return gf.i_2.a(this.manga, userStatisticTypes.manga);
    }

    @Override
    public int hashCode() {
        UserStatistics anime = this.anime;
        int i = 0;
        // The anime hash, or 0 when anime is null, is multiplied by 31, and then the manga hash is
        // added. Both nested hashes come from UserStatistics.hashCode.
        int animeHash = (anime == null ? 0 : anime.hashCode()) * 31;
        UserStatistics manga = this.manga;
        if (manga != null) {
            i = manga.hashCode();
        }
        return animeHash + i;
    }

    @Override
    public String toString() {
        return "UserStatisticTypes(anime=" + this.anime + ", manga=" + this.manga + ")";
    }

    public static final class UserStatisticTypesSerializer implements GeneratedSerializer {
        public static final UserStatisticTypesSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            UserStatisticTypesSerializer userStatisticTypesSerializer = new UserStatisticTypesSerializer();
            INSTANCE = userStatisticTypesSerializer;
            // Two elements in index order: anime is 0 and manga is 1.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.UserStatisticTypes", userStatisticTypesSerializer, 2);
            // Neither element is optional, which is why the constructor checks for both bits.
            classDescriptor.addElement("anime", false);
            classDescriptor.addElement("manga", false);
            descriptor = classDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The same nested serializer is used for both elements, each wrapped as nullable so
            // that an explicit null is accepted.
            KSerializer<?> animeSerializer = BuiltinSerializersKt.getNullable(UserStatistics.UserStatisticsSerializer.INSTANCE);
            return new KSerializer[]{animeSerializer, BuiltinSerializersKt.getNullable(UserStatistics.UserStatisticsSerializer.INSTANCE)};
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
            Object anime = null;
            Object manga = null;
            int seen = 0;
            boolean decoding = true;
            // Reads elements in any order until decodeElementIndex returns -1, which ends the
            // structure.
            while (decoding) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // A nested UserStatistics decode that lacks one of its own seven keys
                        // throws from inside this call.
                        anime = input.decodeNullableSerializableElement(serialDescriptor, 0, UserStatistics.UserStatisticsSerializer.INSTANCE, anime);
                        seen |= 1;
                    } else if (index == 1) {
                        manga = input.decodeNullableSerializableElement(serialDescriptor, 1, UserStatistics.UserStatisticsSerializer.INSTANCE, manga);
                        // A repeated key replaces the earlier value, which is passed in as the old
                        // value.
                        seen |= 2;
                    } else {
                        // Only indices 0 and 1 exist. Any other index aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    decoding = false;
                }
            }
            // Closes the structure opened by beginStructure before the result is built.
            input.endStructure(serialDescriptor);
            // The constructor throws if seen lacks either bit.
            return new UserStatisticTypes(seen, (UserStatistics) anime, (UserStatistics) manga);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }

    public static final class Companion {
        /**
         * Returns the shared INSTANCE.
         */
        public final KSerializer<UserStatisticTypes> serializer() {
            return UserStatisticTypesSerializer.INSTANCE;
        }
    }
}
