/*
 * Decodes a two-level response: the outer object reads key "data" into a ViewerData, and
 * ViewerData reads key "Viewer" into a User, so the input is shaped as data, then Viewer, then the
 * user object. Each level has its own serializer built the same way: it reads indices until -1,
 * sets mask bit 1 for index 0, and lets the constructor throw if that key never appeared.
 * ViewerSerializer calls ViewerDataSerializer, which calls User's serializer, so decoding runs
 * from the outside in and objects are built from the inside out. Either level may hold null when
 * its key is present with a null value.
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
public final class Viewer {
    public static final ViewerCompanion Companion = new ViewerCompanion();

    /**
     * data is null when "data" was present with a null value; the constructor rejects only an
     * absent key.
     */
    public final ViewerData data;

    @Serializable
    public static final class ViewerData {
        public static final ViewerDataCompanion Companion = new ViewerDataCompanion();

        /**
         * The Java field is named user, but the serial key read for it is "Viewer", set at
         * descriptor index 0; renaming this field does not change the key read from input.
         */
        public final User user;

        public static final class ViewerDataCompanion {
            public final KSerializer<ViewerData> serializer() {
                return ViewerDataSerializer.INSTANCE;
            }
        }

        public static final class ViewerDataSerializer implements GeneratedSerializer {
            public static final ViewerDataSerializer INSTANCE;
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                ViewerDataSerializer viewerDataSerializer = new ViewerDataSerializer();
                INSTANCE = viewerDataSerializer;
                // There is one element, so a mask of 1 means the read is complete.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.Query.Viewer.Data", viewerDataSerializer, 1);
                // decodeElementIndex matches this key, not the field name, so the input must use
                // "Viewer" at this level.
                desc.addElement("Viewer", false);
                descriptor = desc;
            }

            @Override
            public final SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public final Object deserialize(Decoder decoder) {
                User user;
                gf.i_2.f(decoder, "decoder");
                PluginGeneratedSerialDescriptor desc = descriptor;
                CompositeDecoder composite = decoder.beginStructure(desc);
                composite.decodeSequentially();
                int i = 1;
                User user2 = null;
                int mask = 0;
                // read elements until the decoder reports the end (-1)
                while (i != 0) {
                    int index = composite.decodeElementIndex(desc);
                    if (index == -1) {
                        i = 0;
                    } else {
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // A null value still sets the mask bit, so a present but null "Viewer"
                        // gives a ViewerData with a null user instead of an error.
                        user2 = (User) composite.decodeNullableSerializableElement(desc, 0, User.UserSerializer.INSTANCE, user2);
                        mask |= 1;
                    }
                }
                user = user2;
                composite.endStructure(desc);
                return new ViewerData(mask, user);
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                return new KSerializer[]{BuiltinSerializersKt.getNullable(User.UserSerializer.INSTANCE)};
            }

            @Override
            public final void serialize(Encoder encoder, Object value) {
            }
        }

        /**
         * This throws unless bit 0 of the mask is set; for example, an empty inner object leaves
         * the mask at 0 and fails here.
         */
        public ViewerData(int mask, User user) {
            // the field is required; fail when it was not present
            if (1 != (mask & 1)) {
                PluginExceptionsKt.throwMissingFieldException(mask, 1, ViewerDataSerializer.descriptor);
                throw null;
            }
            this.user = user;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewerData)) {
                return false;
            }
            ViewerData viewerData = (ViewerData) other;
            return gf.i_2.a(this.user, viewerData.user);
        }

        @Override
        public final int hashCode() {
            User user = this.user;
            return user == null ? 0 : user.hashCode();
        }

        @Override
        public final String toString() {
            // This prints "Data(...)", not the class name ViewerData, so log output shows the
            // shorter label.
            return "Data(user=" + this.user + ')';
        }
    }

    public static final class ViewerCompanion {
        public final KSerializer<Viewer> serializer() {
            return ViewerSerializer.INSTANCE;
        }
    }

    public static final class ViewerSerializer implements GeneratedSerializer {
        public static final ViewerSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            ViewerSerializer viewerSerializer = new ViewerSerializer();
            INSTANCE = viewerSerializer;
            // This is the outer level's descriptor, and its single element "data" is index 0.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.Query.Viewer", viewerSerializer, 1);
            desc.addElement("data", false);
            descriptor = desc;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            ViewerData viewerData;
            gf.i_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            composite.decodeSequentially();
            int i = 1;
            ViewerData viewerData2 = null;
            int mask = 0;
            // read elements until the decoder reports the end (-1)
            while (i != 0) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    i = 0;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The whole inner object is passed to ViewerDataSerializer, so a missing
                    // "Viewer" key inside it throws from ViewerData's constructor before this
                    // level finishes.
                    viewerData2 = (ViewerData) composite.decodeNullableSerializableElement(desc, 0, ViewerData.ViewerDataSerializer.INSTANCE, viewerData2);
                    mask |= 1;
                }
            }
            viewerData = viewerData2;
            composite.endStructure(desc);
            return new Viewer(mask, viewerData);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The getNullable wrapper lets a null "data" value through as a null field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(ViewerData.ViewerDataSerializer.INSTANCE)};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }

    /**
     * This throws unless "data" was seen; for example, an empty outer object leaves the mask at 0
     * and fails here.
     */
    public Viewer(int mask, ViewerData viewerData) {
        // the field is required; fail when it was not present
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, ViewerSerializer.descriptor);
            throw null;
        }
        this.data = viewerData;
    }

    /**
     * equals, hashCode and toString use only data, and hashCode maps a null data to 0.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Viewer)) {
            return false;
        }
        Viewer viewer = (Viewer) other;
        return gf.i_2.a(this.data, viewer.data);
    }

    @Override
    public final int hashCode() {
        ViewerData viewerData = this.data;
        return viewerData == null ? 0 : viewerData.hashCode();
    }

    @Override
    public final String toString() {
        return "Viewer(data=" + this.data + ')';
    }
}
