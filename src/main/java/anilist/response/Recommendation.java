/*
 * Holds one decoded recommendation entry: two nullable integers, two media records and a user,
 * each decoded by that type's own serializer. RecommendationSerializer.deserialize reads elements
 * by index, sets one mask bit for each element it sees, and hands the mask to the constructor. The
 * constructor throws unless all five keys appeared. The order fixed by the static descriptor ties
 * together childSerializers, the if-chain in deserialize and the constructor's bits. Equality,
 * hashing and printing walk the fields in that same order.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Recommendation {
    /**
     * serializer() returns the shared instance, which is also the item serializer
     * RecommendationConnection uses for its list.
     */
    public static final RecommendationCompanion Companion = new RecommendationCompanion();

    public final Integer id;
    public final Integer rating;
    /**
     * media and mediaRecommendation share one type and one serializer, so only their descriptor
     * positions, 2 and 3, tell them apart.
     */
    public final Media2 media;
    public final Media2 mediaRecommendation;
    public final User user;

    public static final class RecommendationCompanion {
        public final KSerializer<Recommendation> serializer() {
            return RecommendationSerializer.INSTANCE;
        }
    }

    public static final class RecommendationSerializer implements GeneratedSerializer {
        public static final RecommendationSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            RecommendationSerializer recommendationSerializer = new RecommendationSerializer();
            INSTANCE = recommendationSerializer;
            // The count 5 must match the addElement calls below and the mask of 31 that the
            // constructor expects.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.Recommendation", recommendationSerializer, 5);
            desc.addElement("id", false);
            desc.addElement("rating", false);
            desc.addElement("media", false);
            desc.addElement("mediaRecommendation", false);
            desc.addElement("user", false);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            Media2.MediaSerializer mediaSerializer = Media2.MediaSerializer.INSTANCE;
            // The positions follow the descriptor: two nullable int serializers, the same nullable
            // Media2 serializer twice, then a nullable User serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(mediaSerializer), BuiltinSerializersKt.getNullable(mediaSerializer), BuiltinSerializersKt.getNullable(User.UserSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            gf.i_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            int i = 1;
            Object obj = null;
            Object obj2 = null;
            Object obj3 = null;
            Object obj4 = null;
            Object obj5 = null;
            // The bit values 1, 2, 4, 8 and 16 stand for indices 0 to 4, so a full read ends with
            // 31.
            int mask = 0;
            // read elements until the decoder reports the end (-1)
            while (i != 0) {
                // This if-chain works as a switch on the index; any index other than -1 and 0 to 4
                // reaches the last branch and throws UnknownFieldException.
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    i = 0;
                } else if (index == 0) {
                    // The current slot is passed as the previous value, so a repeated key is
                    // decoded again and its newer result is kept.
                    obj = composite.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, obj);
                    mask |= 1;
                } else if (index == 1) {
                    obj2 = composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, obj2);
                    mask |= 2;
                } else if (index == 2) {
                    obj3 = composite.decodeNullableSerializableElement(desc, 2, Media2.MediaSerializer.INSTANCE, obj3);
                    mask |= 4;
                } else if (index == 3) {
                    obj4 = composite.decodeNullableSerializableElement(desc, 3, Media2.MediaSerializer.INSTANCE, obj4);
                    mask |= 8;
                } else {
                    if (index != 4) {
                        throw new UnknownFieldException(index);
                    }
                    obj5 = composite.decodeNullableSerializableElement(desc, 4, User.UserSerializer.INSTANCE, obj5);
                    mask |= 16;
                }
            }
            composite.endStructure(desc);
            // For example, input without "rating" ends with mask 29, and the constructor rejects
            // it.
            return new Recommendation(mask, (Integer) obj, (Integer) obj2, (Media2) obj3, (Media2) obj4, (User) obj5);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }

    /**
     * The arguments follow descriptor order: id, rating, media, mediaRecommendation, user.
     */
    public Recommendation(int mask, Integer num, Integer num2, Media2 media2, Media2 media22, User user) {
        // all five fields are required; fail when any was not present
        if (31 != (mask & 31)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 31, RecommendationSerializer.descriptor);
            throw null;
        }
        this.id = num;
        this.rating = num2;
        this.media = media2;
        this.mediaRecommendation = media22;
        this.user = user;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Recommendation)) {
            return false;
        }
        Recommendation recommendation = (Recommendation) other;
        // Fields are compared in descriptor order, and the method stops at the first difference.
        if (!gf.i_2.a(this.id, recommendation.id)) {
            return false;
        }
        if (!gf.i_2.a(this.rating, recommendation.rating)) {
            return false;
        }
        if (!gf.i_2.a(this.media, recommendation.media)) {
            return false;
        }
        if (!gf.i_2.a(this.mediaRecommendation, recommendation.mediaRecommendation)) {
            return false;
        }
        return gf.i_2.a(this.user, recommendation.user);
    }

    @Override
    public final int hashCode() {
        Integer num = this.id;
        // Each field is added in descriptor order with null counted as 0, multiplying by 31
        // between fields; for example, only id set to 1 gives 1×31⁴ = 923521.
        int iHashCode = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.rating;
        int iHashCode2 = (iHashCode + (num2 == null ? 0 : num2.hashCode())) * 31;
        Media2 media2 = this.media;
        int iHashCode3 = (iHashCode2 + (media2 == null ? 0 : media2.hashCode())) * 31;
        Media2 media22 = this.mediaRecommendation;
        int iHashCode4 = (iHashCode3 + (media22 == null ? 0 : media22.hashCode())) * 31;
        User user = this.user;
        return iHashCode4 + (user != null ? user.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // String concatenation prints null fields as "null" and calls toString on the nested media
        // and user records.
        return "Recommendation(id=" + this.id + ", rating=" + this.rating + ", media=" + this.media + ", mediaRecommendation=" + this.mediaRecommendation + ", user=" + this.user + ')';
    }
}
