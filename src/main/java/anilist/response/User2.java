/*
 * Models the response to a user query: User2 wraps UserData, which wraps a User read from the key
 * "User". UserSerializer reads the data element by handing it to UserData.UserDataSerializer,
 * which in turn hands its only element to User.UserSerializer. Each level tracks its element in
 * bit 1, and its constructor throws when that bit is absent. Unlike the studio response, the outer
 * data element is decoded with the non-nullable decode call, and hashCode uses the wrapped value
 * without a null check.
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
public final class User2 {
    public static final UserCompanion Companion = new UserCompanion();

    /**
     * Read with the non-nullable decode call in deserialize; hashCode dereferences it directly, so
     * it must be non-null for hashing.
     */
    public final UserData data;

    public static final class UserCompanion {
        public final KSerializer<User2> serializer() {
            return UserSerializer.INSTANCE;
        }
    }

    public static final class UserSerializer implements GeneratedSerializer {
        public static final UserSerializer INSTANCE = new UserSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // One element, data, at index 0; its position is the only index deserialize accepts.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.Query.User", INSTANCE, 1);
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
            // Only bit 1 is ever set, and it is the only bit the constructor tests.
            int seen = 0;
            Object value = null;
            // read elements until the decoder reports the end of the structure (-1)
            while (running) {
                int index = composite.decodeElementIndex(desc);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    // The non-nullable form is used here, whereas the inner UserData level uses
                    // decodeNullableSerializableElement for its element.
                    value = composite.decodeSerializableElement(desc, 0, UserData.UserDataSerializer.INSTANCE, value);
                    seen |= 1;
                } else {
                    // Any index other than 0 stops decoding with an exception.
                    throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            return new User2(seen, (UserData) value);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The serializer is listed directly here, while the nested UserData and the other
            // responses wrap theirs with BuiltinSerializersKt.a. This entry and the A call above are the two
            // places where User2 differs.
            return new KSerializer[]{UserData.UserDataSerializer.INSTANCE};
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }

    @Serializable
    public static final class UserData {
        public static final UserDataCompanion Companion = new UserDataCompanion();

        /**
         * May be null when the User key holds null, since it is decoded with the nullable call.
         */
        public final User user;

        public static final class UserDataCompanion {
            public final KSerializer<UserData> serializer() {
                return UserDataSerializer.INSTANCE;
            }
        }

        public static final class UserDataSerializer implements GeneratedSerializer {
            public static final UserDataSerializer INSTANCE = new UserDataSerializer();
            public static final PluginGeneratedSerialDescriptor descriptor;

            static {
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.Query.User.Data", INSTANCE, 1);
                // Capitalised key User, distinct from the field name user; input must use this
                // spelling.
                serialDescriptor.addElement("User", false);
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
                        value = composite.decodeNullableSerializableElement(desc, 0, User.UserSerializer.INSTANCE, value);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                composite.endStructure(desc);
                return new UserData(seen, (User) value);
            }

            @Override
            public final KSerializer<?>[] childSerializers() {
                // Nullable wrapper around User's serializer, matching the nullable decode at index
                // 0 below.
                return new KSerializer[]{BuiltinSerializersKt.getNullable(User.UserSerializer.INSTANCE)};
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
            if (!(obj instanceof UserData)) {
                return false;
            }
            return gf.i_2.a(this.user, ((UserData) obj).user);
        }

        @Override
        public final int hashCode() {
            User user = this.user;
            // A null user hashes to 0 rather than throwing.
            if (user == null) {
                return 0;
            }
            return user.hashCode();
        }

        @Override
        public final String toString() {
            // Prints under the name Data, the last segment of this level's serial name.
            return "Data(user=" + this.user + ")";
        }

        public UserData(int seen, User user) {
            // the single property is required
            if ((seen & 1) == 1) {
                this.user = user;
            } else {
                PluginExceptionsKt.throwMissingFieldException(seen, 1, UserDataSerializer.descriptor);
                throw null;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof User2)) {
            return false;
        }
        return gf.i_2.a(this.data, ((User2) obj).data);
    }

    @Override
    public final int hashCode() {
        // Precondition: data is non-null; unlike Studio.hashCode there is no null branch returning
        // 0.
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the type as User rather than User2, matching the last segment of the serial name.
        return "User(data=" + this.data + ")";
    }

    public User2(int seen, UserData userData) {
        // the single property is required
        if ((seen & 1) == 1) {
            this.data = userData;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, UserSerializer.descriptor);
            throw null;
        }
    }
}
