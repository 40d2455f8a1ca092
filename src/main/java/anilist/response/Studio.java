/*
 * Models the response to a studio query in two layers: Studio holds a data element, and its
 * StudioData holds a StudioDetail read from the key "Studio". Each level has its own serializer
 * that reads one required element at index 0, records it in bit 1 of a mask and passes the mask to
 * a constructor that throws when the bit is missing. Decoding runs from StudioSerializer into
 * StudioDataSerializer and then into StudioDetail.StudioDetailSerializer. Each nested value is
 * decoded inside the enclosing structure before that structure is closed. Equality and hashing go
 * to the single wrapped value.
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
public final class Studio {
    public static final StudioCompanion Companion = new StudioCompanion();

    /**
     * May be null when the data key holds null; the constructor checks only that the key appeared.
     */
    public final StudioData data;

    public static final class StudioSerializer implements GeneratedSerializer {
        public static final StudioSerializer INSTANCE = new StudioSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.Query.Studio", INSTANCE, 1);
            // The lowercase data key belongs to this outer level; the inner level matches a
            // capitalised key.
            serialDescriptor.addElement("data", false);
            descriptor = serialDescriptor;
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
            boolean running = true;
            Object value = null;
            int seen = 0;
            // read elements until the decoder reports the end of the structure (-1)
            while (running) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    // The nullable decode means a null data value still sets the bit and produces
                    // a Studio whose data is null.
                    value = composite.decodeNullableSerializableElement(desc, 0, StudioData.StudioDataSerializer.INSTANCE, value);
                    seen |= 1;
                } else {
                    // Any index other than 0 fails the whole decode.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            return new Studio(seen, (StudioData) value);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // A single nullable entry, matching the nullable decode at index 0.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StudioData.StudioDataSerializer.INSTANCE)};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }

    public static final class StudioCompanion {
        public final KSerializer<Studio> serializer() {
            return StudioSerializer.INSTANCE;
        }
    }

    @Serializable
    public static final class StudioData {
        public static final StudioDataCompanion Companion = new StudioDataCompanion();
        /**
         * Filled from the element named Studio, so the field name and the input key differ in
         * case.
         */
        public final StudioDetail studio;

        public static final class StudioDataCompanion {
            public final KSerializer<StudioData> serializer() {
                return StudioDataSerializer.INSTANCE;
            }
        }

        public static final class StudioDataSerializer implements GeneratedSerializer {
            public static final StudioDataSerializer INSTANCE = new StudioDataSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.Query.Studio.Data", INSTANCE, 1);
                // The capitalised name is the key matched in input; renaming the field alone would
                // not change what is read.
                serialDescriptor.addElement("Studio", false);
                descriptor = serialDescriptor;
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
                boolean running = true;
                Object value = null;
                int seen = 0;
                while (running) {
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        running = false;
                    } else if (index == 0) {
                        value = composite.decodeNullableSerializableElement(desc, 0, StudioDetail.StudioDetailSerializer.INSTANCE, value);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                composite.endStructure(desc);
                // The mask is passed as-is; StudioData's constructor decides whether the Studio
                // key was present.
                return new StudioData(seen, (StudioDetail) value);
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[]{BuiltinSerializersKt.getNullable(StudioDetail.StudioDetailSerializer.INSTANCE)};
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
            }
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StudioData)) {
                return false;
            }
            if (!gf.i_2.a(this.studio, ((StudioData) obj).studio)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            StudioDetail studioDetail = this.studio;
            // A null studio hashes to 0 rather than throwing.
            if (studioDetail == null) {
                return 0;
            }
            return studioDetail.hashCode();
        }

        @Override
        public final String toString() {
            // Prints under the name Data, not StudioData.
            return "Data(studio=" + this.studio + ")";
        }

        public StudioData(int seen, StudioDetail studioDetail) {
            // the single property is required
            if ((seen & 1) == 1) {
                this.studio = studioDetail;
            } else {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, StudioDataSerializer.descriptor);
                // Ends the branch for Java's definite-assignment rule even though the call above
                // does the reporting.
                throw null;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Studio)) {
            return false;
        }
        return gf.i_2.a(this.data, ((Studio) obj).data);
    }

    @Override
    public final int hashCode() {
        StudioData studioData = this.data;
        // Same null rule as StudioData: a null data hashes to 0.
        if (studioData == null) {
            return 0;
        }
        return studioData.hashCode();
    }

    @Override
    public final String toString() {
        return "Studio(data=" + this.data + ")";
    }

    public Studio(int seen, StudioData studioData) {
        // the single property is required
        if ((seen & 1) == 1) {
            this.data = studioData;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, StudioSerializer.descriptor);
            // Required so the final data field is not left unassigned on this path.
            throw null;
        }
    }
}
