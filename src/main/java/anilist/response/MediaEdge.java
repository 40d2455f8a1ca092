/*
 * Describes one edge from a media entry to a related node, carrying the related Media2, a relation
 * type and character, studio and staff details. MediaEdgeSerializer registers eleven required
 * elements, and their positions drive both the switch in deserialize and the eleven-bit mask
 * handed to the constructor. Nested values are read by other serializers: Media2.MediaSerializer
 * for the node, MediaRelation.MediaRelationSerializer for the relation and a list serializer over
 * Character entries. The constructor refuses to build an edge unless every element was present.
 * equals, hashCode and toString follow the same serial order.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MediaEdge {
    public static final MediaEdgeCompanion Companion = new MediaEdgeCompanion();
    /**
     * Decoded from element 4 as a list of Character values; null when the key carried null.
     */
    public final List<Character> characters;
    public final String characterName;
    public final String characterRole;
    public final String dubGroup;
    public final Integer favouriteOrder;

    public final Integer id;
    public final Boolean isMainStudio;
    public final Media2 node;
    /**
     * Unlike the other fields, this is compared by reference in equals.
     */
    public final MediaRelation relationType;
    public final String roleNotes;
    public final String staffRole;

    /**
     * Exposes the shared MediaEdgeSerializer instance, so every caller decodes through the same
     * descriptor.
     */
    public static final class MediaEdgeCompanion {
        public final KSerializer<MediaEdge> serializer() {
            return MediaEdgeSerializer.INSTANCE;
        }
    }

    public static final class MediaEdgeSerializer implements GeneratedSerializer {
        public static final MediaEdgeSerializer INSTANCE = new MediaEdgeSerializer();
        /**
         * Positions 0 to 10 are fixed by the addElement order below; the fields are declared in a
         * different order, so the switch and the mask follow these positions, not the field order.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.MediaEdge", INSTANCE, 11);
            // Every element is marked non-optional, so a missing key fails in the constructor,
            // even though each present key may still carry null.
            serialDescriptor.addElement("node", false);
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("relationType", false);
            serialDescriptor.addElement("isMainStudio", false);
            serialDescriptor.addElement("characters", false);
            serialDescriptor.addElement("characterRole", false);
            serialDescriptor.addElement("characterName", false);
            serialDescriptor.addElement("roleNotes", false);
            serialDescriptor.addElement("dubGroup", false);
            serialDescriptor.addElement("staffRole", false);
            serialDescriptor.addElement("favouriteOrder", false);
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
            Object node = null;
            Object id = null;
            Object relationType = null;
            Object isMainStudio = null;
            Object characters = null;
            Object characterRole = null;
            Object characterName = null;
            Object roleNotes = null;
            Object dubGroup = null;
            Object staffRole = null;
            Object favouriteOrder = null;
            boolean running = true;
            // Eleven bits, one per element: node is 1, id 2, relationType 4, isMainStudio 8 and so
            // on up to favouriteOrder at 1024; all set gives 2047.
            int seen = 0;
            // read elements until the decoder reports the end of the structure (-1)
            while (running) {
                int index = composite.decodeElementIndex(desc);
                // The case numbers must stay in step with the addElement order, since
                // decodeElementIndex returns those positions.
                switch (index) {
                    case -1:
                        running = false;
                        break;
                    case 0:
                        // Passing the earlier value back lets a repeated key be decoded again; the
                        // bit is simply set once more.
                        node = composite.decodeNullableSerializableElement(desc, 0, Media2.MediaSerializer.INSTANCE, node);
                        seen |= 1;
                        break;
                    case 1:
                        id = composite.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, id);
                        seen |= 2;
                        break;
                    case 2:
                        // The relation type goes through MediaRelation's own serializer rather
                        // than a string serializer, so the field holds a MediaRelation value.
                        relationType = composite.decodeNullableSerializableElement(desc, 2, MediaRelation.MediaRelationSerializer.INSTANCE, relationType);
                        seen |= 4;
                        break;
                    case 3:
                        isMainStudio = composite.decodeNullableSerializableElement(desc, 3, BooleanSerializer.INSTANCE, isMainStudio);
                        seen |= 8;
                        break;
                    case 4:
                        // A new ArrayListSerializer is constructed on every read of index 4. The same
                        // construction is repeated in c().
                        characters = composite.decodeNullableSerializableElement(desc, 4, new ArrayListSerializer(Character.CharacterSerializer.INSTANCE), characters);
                        seen |= 16;
                        break;
                    case 5:
                        characterRole = composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, characterRole);
                        seen |= 32;
                        break;
                    case 6:
                        characterName = composite.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, characterName);
                        seen |= 64;
                        break;
                    case 7:
                        roleNotes = composite.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, roleNotes);
                        seen |= 128;
                        break;
                    case 8:
                        dubGroup = composite.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, dubGroup);
                        seen |= 256;
                        break;
                    case 9:
                        staffRole = composite.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, staffRole);
                        seen |= 512;
                        break;
                    case 10:
                        // favouriteOrder is the last element, index 10, and contributes the
                        // highest bit, 1024.
                        favouriteOrder = composite.decodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, favouriteOrder);
                        seen |= 1024;
                        break;
                    default:
                        // An index past 10 aborts decoding before endStructure runs.
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(desc);
            // The list is cast to List<Character> without checking its elements; the constructor
            // then enforces the mask before any field is stored.
            return new MediaEdge(seen, (Media2) node, (Integer) id, (MediaRelation) relationType, (Boolean) isMainStudio, (List<Character>) (List) characters, (String) characterRole, (String) characterName, (String) roleNotes, (String) dubGroup, (String) staffRole, (Integer) favouriteOrder);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Eleven nullable serializers in element order; position 4 is a list serializer over
            // Character, like the one used when decoding, and positions 5 to 9 share the single
            // String serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(Media2.MediaSerializer.INSTANCE), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(MediaRelation.MediaRelationSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(Character.CharacterSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer)};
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
        if (!(obj instanceof MediaEdge)) {
            return false;
        }
        MediaEdge mediaEdge = (MediaEdge) obj;
        if (!gf.i_2.a(this.node, mediaEdge.node)) {
            return false;
        }
        if (!gf.i_2.a(this.id, mediaEdge.id)) {
            return false;
        }
        // relationType is checked with != rather than gf.i_2.a, so two edges match here only when
        // they hold the same MediaRelation reference or both hold null.
        if (this.relationType != mediaEdge.relationType) {
            return false;
        }
        if (!gf.i_2.a(this.isMainStudio, mediaEdge.isMainStudio)) {
            return false;
        }
        if (!gf.i_2.a(this.characters, mediaEdge.characters)) {
            return false;
        }
        if (!gf.i_2.a(this.characterRole, mediaEdge.characterRole)) {
            return false;
        }
        if (!gf.i_2.a(this.characterName, mediaEdge.characterName)) {
            return false;
        }
        if (!gf.i_2.a(this.roleNotes, mediaEdge.roleNotes)) {
            return false;
        }
        if (!gf.i_2.a(this.dubGroup, mediaEdge.dubGroup)) {
            return false;
        }
        if (!gf.i_2.a(this.staffRole, mediaEdge.staffRole)) {
            return false;
        }
        if (!gf.i_2.a(this.favouriteOrder, mediaEdge.favouriteOrder)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Media2 node = this.node;
        int lastHash = 0;
        // Each field's hash (0 for null) is folded in serial order and multiplied by 31, with int
        // overflow wrapping; with only favouriteOrder = 5 set, every earlier step stays 0 and the
        // result is 5.
        int result = (node == null ? 0 : node.hashCode()) * 31;
        Integer id = this.id;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        MediaRelation relationType = this.relationType;
        result = (result + (relationType == null ? 0 : relationType.hashCode())) * 31;
        Boolean isMainStudio = this.isMainStudio;
        result = (result + (isMainStudio == null ? 0 : isMainStudio.hashCode())) * 31;
        List<Character> characters = this.characters;
        result = (result + (characters == null ? 0 : characters.hashCode())) * 31;
        String characterRole = this.characterRole;
        result = (result + (characterRole == null ? 0 : characterRole.hashCode())) * 31;
        String characterName = this.characterName;
        result = (result + (characterName == null ? 0 : characterName.hashCode())) * 31;
        String roleNotes = this.roleNotes;
        result = (result + (roleNotes == null ? 0 : roleNotes.hashCode())) * 31;
        String dubGroup = this.dubGroup;
        result = (result + (dubGroup == null ? 0 : dubGroup.hashCode())) * 31;
        String staffRole = this.staffRole;
        result = (result + (staffRole == null ? 0 : staffRole.hashCode())) * 31;
        Integer favouriteOrder = this.favouriteOrder;
        if (favouriteOrder != null) {
            lastHash = favouriteOrder.hashCode();
        }
        // favouriteOrder is added without a final multiply, so it is the only field whose hash
        // enters unscaled.
        return result + lastHash;
    }

    @Override
    public final String toString() {
        // Fields print in serial order, and null fields appear as the text null.
        StringBuilder sb = new StringBuilder("MediaEdge(node=");
        sb.append(this.node);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", relationType=");
        sb.append(this.relationType);
        sb.append(", isMainStudio=");
        sb.append(this.isMainStudio);
        sb.append(", characters=");
        sb.append(this.characters);
        sb.append(", characterRole=");
        sb.append(this.characterRole);
        sb.append(", characterName=");
        sb.append(this.characterName);
        sb.append(", roleNotes=");
        sb.append(this.roleNotes);
        sb.append(", dubGroup=");
        sb.append(this.dubGroup);
        sb.append(", staffRole=");
        sb.append(this.staffRole);
        sb.append(", favouriteOrder=");
        sb.append(this.favouriteOrder);
        sb.append(")");
        return sb.toString();
    }

    public MediaEdge(int seen, Media2 node, Integer id, MediaRelation relationType, Boolean isMainStudio, List<Character> characters, String characterRole, String characterName, String roleNotes, String dubGroup, String staffRole, Integer favouriteOrder) {
        // all eleven properties are required
        if (2047 != (seen & 2047)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2047, MediaEdgeSerializer.descriptor);
            // Stops the constructor here if the call above ever returned, so the final fields
            // below are never assigned from incomplete input.
            throw null;
        }
        this.node = node;
        this.id = id;
        this.relationType = relationType;
        this.isMainStudio = isMainStudio;
        this.characters = characters;
        this.characterRole = characterRole;
        this.characterName = characterName;
        this.roleNotes = roleNotes;
        this.dubGroup = dubGroup;
        this.staffRole = staffRole;
        this.favouriteOrder = favouriteOrder;
    }
}
