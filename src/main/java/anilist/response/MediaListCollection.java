/*
 * Holds a decoded collection of list groups together with its user and a hasNextChunk flag, read
 * by kotlinx.serialization through MediaListCollectionSerializer. deserialize reads the three
 * elements in any order into untyped slots and ORs one bit per element into seen. It passes both
 * to the constructor, which throws unless all three bits are set. The descriptor order lists,
 * user, hasNextChunk fixes the indices shared by childSerializers, the switch and the constructor.
 */
package anilist.response;

import java.util.List;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

// Top-level wrapper holding a list of media list groups

@Serializable
public final class MediaListCollection {
    /**
     * Filled through an ArrayListSerializer of MediaListGroup, so each group is read by that
     * type's own serializer.
     */
    public final List<MediaListGroup> lists;

    public final User user;

    /**
     * An explicit null in the input is stored as null; only a missing key is rejected.
     */
    public final Boolean hasNextChunk;

    public static final Companion Companion = new Companion();

    /**
     * seen must have bits 0, 1 and 2 set; a direct caller passes 0x7 whatever the values are.
     */
    public MediaListCollection(int seen, List lists, User user, Boolean hasNextChunk) {
        // All three fields are required; report the missing ones otherwise
        if ((seen & 0x7) != 0x7) {
            // Example: with hasNextChunk absent, seen is 3 (binary 011), and 3 & 7 is 3 rather
            // than 7, so the helper throws naming hasNextChunk.
            PluginExceptionsKt.throwMissingFieldException(seen, 0x7, MediaListCollection.MediaListCollectionSerializer.descriptor);
            // The helper always throws; this only ends the path before the final fields are
            // assigned.
            throw null;
        }
        this.lists = lists;
        this.user = user;
        this.hasNextChunk = hasNextChunk;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaListCollection)) {
            return false;
        } else {
            MediaListCollection mediaListCollection = (MediaListCollection)other;
            // After areEqual's null check, the lists compare element by element through
            // List.equals.
            if (!Intrinsics.areEqual(this.lists, mediaListCollection.lists)) {
                return false;
            } else if (!Intrinsics.areEqual(this.user, mediaListCollection.user)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.hasNextChunk, mediaListCollection.hasNextChunk);
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: with lists and user null and hasNextChunk TRUE, hash is 0·31 = 0, then (0 +
        // 0)·31 = 0, then 0 + 1231 = 1231, since Boolean.TRUE.hashCode() is 1231.
        int result;

        List listsValue = this.lists;
        if (listsValue != null) {
            result = listsValue.hashCode();
        } else {
            result = 0;
        }

        int hash = result * 31;
        User userValue = this.user;
        if (userValue != null) {
            result = userValue.hashCode();
        } else {
            result = 0;
        }

        hash = (hash + result) * 31;
        Boolean hasNextChunkValue = this.hasNextChunk;
        if (hasNextChunkValue != null) {
            result = hasNextChunkValue.hashCode();
        } else {
            result = 0;
        }

        return hash + result;
    }

    @Override
    public String toString() {
        return "MediaListCollection(lists=" + this.lists + ", user=" + this.user + ", hasNextChunk=" + this.hasNextChunk + ')';
    }

    public static final class Companion {
        public final KSerializer<MediaListCollection> serializer() {
            return MediaListCollection.MediaListCollectionSerializer.INSTANCE;
        }
    }

    public static final class MediaListCollectionSerializer implements GeneratedSerializer {
        public static final MediaListCollection.MediaListCollectionSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            // The array order must match descriptor indices 0, 1 and 2, and each entry is
            // nullable.
            KSerializer listsSerializer = BuiltinSerializersKt.getNullable(new ArrayListSerializer(MediaListGroup.MediaListGroupSerializer.INSTANCE));
            KSerializer userSerializer = BuiltinSerializersKt.getNullable(User.UserSerializer.INSTANCE);
            KSerializer hasNextChunkSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
            return new KSerializer[]{listsSerializer, userSerializer, hasNextChunkSerializer};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return MediaListCollection.MediaListCollectionSerializer.descriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            PluginGeneratedSerialDescriptor descriptor = MediaListCollection.MediaListCollectionSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            Object lists = null;
            Object user = null;
            Object hasNextChunk = null;
            // Bit n of seen marks element n as read
            int seen = 0;
            boolean running = true;
            while (running) {
                // Loops until the decoder returns -1, accepting the three indices in any order.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    // A new ArrayListSerializer is built for each occurrence, and the previous
                    // list is passed in as the prior value.
                    lists = input.decodeNullableSerializableElement(descriptor, 0, new ArrayListSerializer(MediaListGroup.MediaListGroupSerializer.INSTANCE), lists);
                    seen |= 1;
                    break;
                case 1:
                    user = input.decodeNullableSerializableElement(descriptor, 1, User.UserSerializer.INSTANCE, user);
                    seen |= 2;
                    break;
                case 2:
                    hasNextChunk = input.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, hasNextChunk);
                    seen |= 4;
                    break;
                // Any index other than 0, 1 or 2 stops decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(index);
                }
            }

            input.endStructure(descriptor);
            // The casts rely on each slot holding what its serializer produced; an unread slot is
            // null, but then its bit is clear and the constructor throws.
            return new MediaListCollection(seen, (List) lists, (User) user, (Boolean) hasNextChunk);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
        }

        static {
            // The singleton is created before the descriptor, which refers to it.
            MediaListCollection.MediaListCollectionSerializer serializer = new MediaListCollection.MediaListCollectionSerializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.MediaListCollection", serializer, 3);
            // false marks each element as required, and the call order sets indices 0, 1 and 2.
            serialDescriptor.addElement("lists", false);
            serialDescriptor.addElement("user", false);
            serialDescriptor.addElement("hasNextChunk", false);
            descriptor = serialDescriptor;
        }
    }
}
