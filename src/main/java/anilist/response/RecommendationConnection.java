/*
 * Wraps a list of recommendation entries under the single key "nodes" and decodes it with a
 * kotlinx.serialization serializer. deserialize reads element 0 through an ArrayListSerializer
 * that passes each item to Recommendation's serializer. It sets one mask bit, and the constructor
 * throws unless that bit is set. The list itself may be null, so code reading nodes must check for
 * null before iterating.
 */
package anilist.response;

import java.util.List;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class RecommendationConnection {
    public static final RecommendationConnectionCompanion Companion = new RecommendationConnectionCompanion();

    /**
     * nodes is null when the key was present with a null value; an empty list in the input gives
     * an empty list here.
     */
    public final List<Recommendation> nodes;

    public static final class RecommendationConnectionCompanion {
        public final KSerializer<RecommendationConnection> serializer() {
            return RecommendationConnectionSerializer.INSTANCE;
        }
    }

    public static final class RecommendationConnectionSerializer implements GeneratedSerializer {
        public static final RecommendationConnectionSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            RecommendationConnectionSerializer recommendationConnectionSerializer = new RecommendationConnectionSerializer();
            INSTANCE = recommendationConnectionSerializer;
            // There is one element, so 0 is the only valid index, and a complete read sets the
            // mask to 1.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.RecommendationConnection", recommendationConnectionSerializer, 1);
            desc.addElement("nodes", false);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The list serializer is wrapped with getNullable, so the whole list may be null,
            // while each item goes through Recommendation's serializer without a nullable wrapper.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer(Recommendation.RecommendationSerializer.INSTANCE))};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            gf.i_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            int i = 1;
            Object obj = null;
            int mask = 0;
            // read elements until the decoder reports the end (-1)
            while (i != 0) {
                // Any index other than -1 or 0 throws UnknownFieldException.
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    i = 0;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // A new ArrayListSerializer is built for this call; it is a separate object
                    // from the one in childSerializers but reads items the same way.
                    obj = composite.decodeNullableSerializableElement(desc, 0, new ArrayListSerializer(Recommendation.RecommendationSerializer.INSTANCE), obj);
                    mask |= 1;
                }
            }
            composite.endStructure(desc);
            return new RecommendationConnection(mask, (List) obj);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }

    /**
     * The list is stored as passed, with no copy made here, so nodes refers to the list the
     * serializer produced.
     */
    public RecommendationConnection(int mask, List list) {
        // the field is required; fail when it was not present
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, RecommendationConnectionSerializer.descriptor);
            throw null;
        }
        this.nodes = list;
    }

    /**
     * Equality and hashCode depend only on nodes.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecommendationConnection)) {
            return false;
        }
        RecommendationConnection recommendationConnection = (RecommendationConnection) other;
        return gf.i_2.a(this.nodes, recommendationConnection.nodes);
    }

    @Override
    public final int hashCode() {
        List<Recommendation> list = this.nodes;
        // A null list hashes to 0, while an empty list hashes to 1 under the List hashCode
        // contract, so the two cases stay distinct.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        // The list prints through its own toString, for example
        // "RecommendationConnection(nodes=[])" for an empty list.
        StringBuilder sb = new StringBuilder("RecommendationConnection(nodes=");
        sb.append(this.nodes);
        sb.append(')');
        return sb.toString();
    }
}
