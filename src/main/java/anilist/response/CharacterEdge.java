/*
 * Holds one character edge of a response (a character node, an id, a role, a name, a list of
 * Media2 entries and a favourite order) and builds it from serialized input through a
 * kotlinx.serialization serializer. CharacterEdgeSerializer.deserialize reads the elements by
 * index in whatever order they arrive, ORs one bit per element into a mask, and passes that mask
 * to the constructor, which throws unless all six bits are set. The node and media elements are
 * handed to Character.CharacterSerializer and Media2.MediaSerializer. The Companion hands out the
 * single serializer built in the static block, and equals, hashCode and toString cover all six
 * fields in declaration order.
 */
package anilist.response;

import java.util.List;

import kotlinx.serialization.internal.StringSerializer;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CharacterEdge {
    /**
     * Lets callers reach the serializer as CharacterEdge.Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    public final Character node;
    public final Integer id;
    public final String role;
    public final String name;
    public final List<Media2> media;
    public final Integer favouriteOrder;

    /**
     * i is the mask of elements the decoder saw, with bit 0 for node up to bit 5 for
     * favouriteOrder. Every element must be present in the input, although any of them may carry
     * null.
     */
    public CharacterEdge(int i, Character node, Integer id, String role, String name, List media, Integer favouriteOrder) {
        // 63 has the six low bits set. For example, input without favouriteOrder gives i = 31, and
        // 31 & 63 = 31, which is not 63, so this branch throws and reports the missing field.
        if (63 != (i & 63)) {
            PluginExceptionsKt.throwMissingFieldException(i, 63, CharacterEdgeSerializer.descriptor);
            // throwMissingFieldException throws, so this line is never reached.
            throw null;
        }
        this.node = node;
        this.id = id;
        this.role = role;
        this.name = name;
        this.media = media;
        this.favouriteOrder = favouriteOrder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CharacterEdge)) {
            return false;
        }
        CharacterEdge characterEdge = (CharacterEdge) obj;
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (!gf.i_2.a(this.node, characterEdge.node)) {
            return false;
        }
        if (!gf.i_2.a(this.id, characterEdge.id)) {
            return false;
        }
        if (!gf.i_2.a(this.role, characterEdge.role)) {
            return false;
        }
        if (!gf.i_2.a(this.name, characterEdge.name)) {
            return false;
        }
        if (!gf.i_2.a(this.media, characterEdge.media)) {
            return false;
        }
        return gf.i_2.a(this.favouriteOrder, characterEdge.favouriteOrder);
    }

    @Override
    public int hashCode() {
        Character node = this.node;
        int i = 0;
        // Each field's hash, counted as 0 when the field is null, is added to the running total,
        // and the total is multiplied by 31. The last field is added without a final multiply.
        int nodeHash = (node == null ? 0 : node.hashCode()) * 31;
        Integer id = this.id;
        int idHash = (nodeHash + (id == null ? 0 : id.hashCode())) * 31;
        String role = this.role;
        int roleHash = (idHash + (role == null ? 0 : role.hashCode())) * 31;
        String name = this.name;
        int nameHash = (roleHash + (name == null ? 0 : name.hashCode())) * 31;
        List<Media2> media = this.media;
        int mediaHash = (nameHash + (media == null ? 0 : media.hashCode())) * 31;
        Integer favouriteOrder = this.favouriteOrder;
        if (favouriteOrder != null) {
            i = favouriteOrder.hashCode();
        }
        // For example, if every field is null except favouriteOrder = 5, every product stays 0 and
        // the result is 0 + 5 = 5.
        return mediaHash + i;
    }

    @Override
    public String toString() {
        return "CharacterEdge(node=" + this.node + ", id=" + this.id + ", role=" + this.role + ", name=" + this.name + ", media=" + this.media + ", favouriteOrder=" + this.favouriteOrder + ")";
    }

    public static final class CharacterEdgeSerializer implements GeneratedSerializer {
        /**
         * One shared instance, created together with the descriptor when the class first loads.
         */
        public static final CharacterEdgeSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            CharacterEdgeSerializer characterEdgeSerializer = new CharacterEdgeSerializer();
            INSTANCE = characterEdgeSerializer;
            // Six elements are registered in index order. The indices tested in deserialize and
            // the order of childSerializers must both follow this order.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.CharacterEdge", characterEdgeSerializer, 6);
            // false marks each element as not optional, which matches the constructor's demand
            // that all six bits be set.
            classDescriptor.addElement("node", false);
            classDescriptor.addElement("id", false);
            classDescriptor.addElement("role", false);
            classDescriptor.addElement("name", false);
            classDescriptor.addElement("media", false);
            classDescriptor.addElement("favouriteOrder", false);
            descriptor = classDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Serializers are returned in element-index order. Each is wrapped as nullable so that
            // an explicit null decodes to a null field instead of failing.
            KSerializer<?> nodeSerializer = BuiltinSerializersKt.getNullable(Character.CharacterSerializer.INSTANCE);
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{nodeSerializer, BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(new ArrayListSerializer(Media2.MediaSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(intSerializer)};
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
            Object node = null;
            Object id = null;
            Object role = null;
            Object name = null;
            Object media = null;
            Object favouriteOrder = null;
            boolean decoding = true;
            int seen = 0;
            // The loop runs until decodeElementIndex returns -1, the library's end-of-structure
            // marker.
            while (decoding) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // If a key repeats, the value decoded earlier is passed in as the old
                        // value and the result replaces it. The bit is set again either way.
                        node = input.decodeNullableSerializableElement(serialDescriptor, 0, Character.CharacterSerializer.INSTANCE, node);
                        seen |= 1;
                    } else if (index == 1) {
                        id = input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, id);
                        seen |= 2;
                    } else if (index == 2) {
                        role = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, role);
                        seen |= 4;
                    } else if (index == 3) {
                        name = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, name);
                        seen |= 8;
                    } else if (index == 4) {
                        // A new list serializer over Media2 elements is built each time a media
                        // element is read.
                        media = input.decodeNullableSerializableElement(serialDescriptor, 4, new ArrayListSerializer(Media2.MediaSerializer.INSTANCE), media);
                        seen |= 16;
                    } else if (index == 5) {
                        favouriteOrder = input.decodeNullableSerializableElement(serialDescriptor, 5, IntSerializer.INSTANCE, favouriteOrder);
                        seen |= 32;
                    } else {
                        // Any index outside 0 to 5 stops decoding with an exception.
                        throw new UnknownFieldException(index);
                    }
                } else {
                    decoding = false;
                }
            }
            // Closes the structure opened by beginStructure before the object is built.
            input.endStructure(serialDescriptor);
            // seen tells the constructor which elements appeared, and it throws if any bit is
            // missing. The casts rely on each slot having been filled only by its matching
            // serializer.
            return new CharacterEdge(seen, (Character) node, (Integer) id, (String) role, (String) name, (List) media, (Integer) favouriteOrder);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }

    public static final class Companion {
        /**
         * Always returns the same INSTANCE created in the static block.
         */
        public final KSerializer<CharacterEdge> serializer() {
            return CharacterEdgeSerializer.INSTANCE;
        }
    }
}
