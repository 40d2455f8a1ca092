/*
 * Describes one page of a paginated list response: the current and last page, page size, item
 * range, total and the AnimeData items, decoded through kotlinx.serialization.
 * AnimePaheDataSerializer maps JSON keys such as current_page to element indexes 0 to 6 and reads
 * them in whatever order the decoder yields. It records each index it sees as a bit and passes
 * that mask to the constructor, which refuses any object missing a field. The Companion hands out
 * the singleton serializer.
 */
package app.model;

import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class AnimePaheData {
    public final int currentPage;
    public final int from;
    public final int lastPage;
    public final int perPage;
    public final int to;
    public final int total;
    /**
     * Declared last here, but it is element index 1 in the descriptor and the second value
     * parameter of the constructor; it is the only field that needs a nested serializer.
     */
    public final List<AnimeData> data;
    public static final AnimePaheDataCompanion Companion = new AnimePaheDataCompanion();


    /**
     * seen0 has one bit per descriptor index, bit n for element n; the value parameters follow
     * descriptor order, not field declaration order.
     */
    public AnimePaheData(int seen0, @Serializable int currentPage, @Serializable List data, int from, int lastPage, int perPage, int to, int total) {
        // All seven fields are required
        if (127 != (seen0 & 127)) {
            // For example, if data is missing, seen0 is 125 (127 without bit 1). That fails the
            // check and goes to throwMissingFieldException with the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen0, 127, AnimePaheDataSerializer.descriptor);
            // throwMissingFieldException never returns; this line ends the branch so no field is
            // assigned after a failed check.
            throw null;
        }

        this.currentPage = currentPage;
        this.data = data;
        this.from = from;
        this.lastPage = lastPage;
        this.perPage = perPage;
        this.to = to;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AnimePaheData)) {
            return false;
        } else {
            AnimePaheData page = (AnimePaheData) other;
            if (this.currentPage != page.currentPage) {
                return false;
            } else if (!gf.i_2.a(this.data, page.data)) {
                return false;
            } else if (this.from != page.from) {
                return false;
            } else if (this.lastPage != page.lastPage) {
                return false;
            } else if (this.perPage != page.perPage) {
                return false;
            } else if (this.to != page.to) {
                return false;
            } else {
                return this.total == page.total;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Same fold as in descriptor order, result = (result + hash) * 31, with total added last
        // and not multiplied; currentPage 1 starts result at 31. data is hashed without a null
        // check.
        int result = Integer.hashCode(this.currentPage) * 31;
        result = (result + this.data.hashCode()) * 31;
        result = (result + Integer.hashCode(this.from)) * 31;
        result = (result + Integer.hashCode(this.lastPage)) * 31;
        result = (result + Integer.hashCode(this.perPage)) * 31;
        result = (result + Integer.hashCode(this.to)) * 31;
        return result + Integer.hashCode(this.total);
    }

    @Override
    public final String toString() {
        // The labels use the JSON key names from the descriptor, not the Java field names.
        return "AnimePaheData(current_page=" + this.currentPage + ", data=" + this.data + ", from=" + this.from + ", last_page=" + this.lastPage + ", per_page=" + this.perPage + ", to=" + this.to + ", total=" + this.total + ")";
    }

    public static final class AnimePaheDataCompanion {


        public final KSerializer<AnimePaheData> serializer() {
            return AnimePaheDataSerializer.instance;
        }
    }

    public static final class AnimePaheDataSerializer implements GeneratedSerializer {
        /**
         * Created before the static block below runs, because static initialisers run in text
         * order, so the descriptor receives a non-null serializer.
         */
        public static final AnimePaheDataSerializer instance = new AnimePaheDataSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Seven elements, each added with false, meaning none is optional. The order of
            // addElement calls fixes the indexes 0 to 6 that deserialize, childSerializers and the
            // constructor's mask all rely on.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.model.AnimePaheData", instance, 7);
            serialDescriptor.addElement("current_page", false);
            serialDescriptor.addElement("data", false);
            serialDescriptor.addElement("from", false);
            serialDescriptor.addElement("last_page", false);
            serialDescriptor.addElement("per_page", false);
            serialDescriptor.addElement("to", false);
            serialDescriptor.addElement("total", false);
            descriptor = serialDescriptor;
        }

        public AnimePaheDataSerializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            gf.i_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            // reading stays 1 until the decoder returns -1, CompositeDecoder.DECODE_DONE. The ints
            // start at 0 and data at null, so a missing key leaves a default that the
            // constructor's mask check then rejects.
            int reading = 1;
            int seen = 0;
            int from = 0;
            int currentPage = 0;
            int lastPage = 0;
            int perPage = 0;
            int to = 0;
            int total = 0;
            Object data = null;

            while (reading != 0) {
                // Indexes can arrive in any order, as JSON keys can. Each case sets bit 1 <<
                // index, so after all seven keys seen is 127.
                int index = composite.decodeElementIndex(desc);

                switch (index) {
                    case -1:
                        reading = 0;
                        break;
                    case 0:
                        currentPage = composite.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // Passes the current data value as the previous-value argument and uses
                        // the same list serializer that childSerializers reports.
                        data = composite.decodeSerializableElement(desc, 1, new ArrayListSerializer(AnimeData.AnimeDataSerializer.INSTANCE), data);
                        seen |= 2;
                        break;
                    case 2:
                        from = composite.decodeIntElement(desc, 2);
                        seen |= 4;
                        break;
                    case 3:
                        lastPage = composite.decodeIntElement(desc, 3);
                        seen |= 8;
                        break;
                    case 4:
                        perPage = composite.decodeIntElement(desc, 4);
                        seen |= 16;
                        break;
                    case 5:
                        to = composite.decodeIntElement(desc, 5);
                        seen |= 32;
                        break;
                    case 6:
                        total = composite.decodeIntElement(desc, 6);
                        seen |= 64;
                        break;
                    default:
                        // An index outside 0 to 6 stops decoding with an UnknownFieldException
                        // that carries that index.
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before construction, so a missing field is reported only
            // after all input for this object has been read.
            composite.endStructure(desc);
            return new AnimePaheData(seen, currentPage, (List) data, from, lastPage, perPage, to, total);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index order matches the descriptor: slot 1 holds the list serializer for AnimeData,
            // and every other slot holds the shared IntSerializer.
            KSerializer[] serializers = new KSerializer[7];
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            serializers[0] = intSerializer;
            serializers[1] = new ArrayListSerializer(AnimeData.AnimeDataSerializer.INSTANCE);
            serializers[2] = intSerializer;
            serializers[3] = intSerializer;
            serializers[4] = intSerializer;
            serializers[5] = intSerializer;
            serializers[6] = intSerializer;
            return serializers;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }
}
