/*
 * Holds one decoded AniList character and the kotlinx.serialization code that builds it.
 * CharacterSerializer.deserialize reads the ten elements in any order, records each one it sees as
 * a bit in a mask, and passes the values with the mask to the constructor, which rejects the
 * object unless all ten bits are set. Nested name, image and dateOfBirth values come from the
 * CharacterName, CharacterImage and FuzzyDate serializers. equals, hashCode and toString cover all
 * ten fields in declaration order, and the companion hands out the single serializer instance.
 */
package anilist.response;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * AniList's Character: a node of CharacterConnection and CharacterEdge, and the character list of
 * MediaEdge. Inside this package the name hides java.lang.Character.
 */
@Serializable
public final class Character {
    /**
     * Kotlin callers reach Character.serializer() through this instance, which returns the one
     * shared CharacterSerializer.INSTANCE.
     */
    public static final CharacterCompanion Companion = new CharacterCompanion();

    /**
     * The only primitive field: decodeIntElement reads it as an int, so a JSON null for id fails
     * in the decoder rather than arriving as null.
     */
    public final int id;
    public final CharacterName name;
    public final CharacterImage image;
    public final String description;
    public final String gender;
    public final FuzzyDate dateOfBirth;
    public final String age;
    /**
     * A Boolean rather than a boolean, so null stays distinct from false.
     */
    public final Boolean isFavourite;
    public final String siteUrl;
    public final Integer favourites;

    /**
     * Called by the serializer with seen as the bitmask of the elements it read, bit n for the
     * nth parameter after seen. Every element is required; with Json's explicitNulls off, an
     * absent nullable element counts as read and arrives as null.
     */
    public Character(int seen, int id, CharacterName name, CharacterImage image, String description, String gender, FuzzyDate dateOfBirth, String age, Boolean isFavourite, String siteUrl, Integer favourites) {
        // 0x3ff is bits 0 to 9, one per element. A complete read gives seen = 0x3ff; if gender
        // (bit 4, value 16) was never reported, seen is 0x3ef, the masked value differs and
        // construction stops.
        if (0x3ff != (seen & 0x3ff)) {
            // Compares seen with the 0x3ff mask and throws a MissingFieldException naming the
            // elements whose bits are absent; the throw null after it is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 0x3ff, CharacterSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.image = image;
        this.description = description;
        this.gender = gender;
        this.dateOfBirth = dateOfBirth;
        this.age = age;
        this.isFavourite = isFavourite;
        this.siteUrl = siteUrl;
        this.favourites = favourites;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false without reading any field.
        if (!(other instanceof Character)) {
            return false;
        }
        Character character = (Character) other;
        // id is compared first, as a primitive; the other nine fields go through gf.i_2.a in
        // declaration order, and the first mismatch returns false.
        if (this.id != character.id) {
            return false;
        }
        if (!gf.i_2.a(this.name, character.name)) {
            return false;
        }
        if (!gf.i_2.a(this.image, character.image)) {
            return false;
        }
        if (!gf.i_2.a(this.description, character.description)) {
            return false;
        }
        if (!gf.i_2.a(this.gender, character.gender)) {
            return false;
        }
        if (!gf.i_2.a(this.dateOfBirth, character.dateOfBirth)) {
            return false;
        }
        if (!gf.i_2.a(this.age, character.age)) {
            return false;
        }
        if (!gf.i_2.a(this.isFavourite, character.isFavourite)) {
            return false;
        }
        if (!gf.i_2.a(this.siteUrl, character.siteUrl)) {
            return false;
        }
        return gf.i_2.a(this.favourites, character.favourites);
    }

    @Override
    public final int hashCode() {
        // Starts from the id and folds in each field with factor 31, a null field adding 0 and int
        // overflow wrapping; objects equal under equals, which reads the same ten fields, get the
        // same result.
        int result = Integer.hashCode(this.id);
        result = result * 31 + (this.name == null ? 0 : this.name.hashCode());
        result = result * 31 + (this.image == null ? 0 : this.image.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.gender == null ? 0 : this.gender.hashCode());
        result = result * 31 + (this.dateOfBirth == null ? 0 : this.dateOfBirth.hashCode());
        result = result * 31 + (this.age == null ? 0 : this.age.hashCode());
        result = result * 31 + (this.isFavourite == null ? 0 : this.isFavourite.hashCode());
        result = result * 31 + (this.siteUrl == null ? 0 : this.siteUrl.hashCode());
        result = result * 31 + (this.favourites == null ? 0 : this.favourites.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Produces Character(id=..., name=..., ...) in declaration order; nested records print
        // through their own toString and null fields print as null.
        StringBuilder sb = new StringBuilder("Character(");
        sb.append("id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", dateOfBirth=");
        sb.append(this.dateOfBirth);
        sb.append(", age=");
        sb.append(this.age);
        sb.append(", isFavourite=");
        sb.append(this.isFavourite);
        sb.append(", siteUrl=");
        sb.append(this.siteUrl);
        sb.append(", favourites=");
        sb.append(this.favourites);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Element n of the descriptor is parameter n after seen in the constructor; the names, the
     * decode branches and childSerializers must keep that order.
     */
    public static final class CharacterSerializer implements GeneratedSerializer {
        /**
         * The class keeps no per-call state, so this single instance serves every decode and is
         * what the companion returns.
         */
        public static final CharacterSerializer INSTANCE = new CharacterSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name given here, not the Java class name, identifies the structure to
            // kotlinx.serialization; 10 is the element count and must equal the number of
            // addElement calls below.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.Character", INSTANCE, 10);
            // false marks the element as not optional, so there is no default to fall back on and
            // each of the ten bits must be set by a read; the call order fixes each element's
            // index and bit.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("image", false);
            serialDescriptor.addElement("description", false);
            serialDescriptor.addElement("gender", false);
            serialDescriptor.addElement("dateOfBirth", false);
            serialDescriptor.addElement("age", false);
            serialDescriptor.addElement("isFavourite", false);
            serialDescriptor.addElement("siteUrl", false);
            serialDescriptor.addElement("favourites", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element in index order; only id is not wrapped by getNullable, so
            // each of the other nine accepts a JSON null and yields null.
            return new KSerializer[]{
                    IntSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(CharacterName.CharacterNameSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CharacterImage.CharacterImageSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(FuzzyDate.FuzzyDateSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)
            };
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            gf.i_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // beginStructure opens the object and is paired with endStructure after the loop; the
            // CompositeDecoder it returns reads each element.
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            // These start at 0 and null and reach the constructor unchanged for any element never
            // read, where the missing bit makes the constructor throw, so the defaults never end
            // up in a Character.
            int id = 0;
            Object name = null;
            Object image = null;
            Object description = null;
            Object gender = null;
            Object dateOfBirth = null;
            Object age = null;
            Object isFavourite = null;
            Object siteUrl = null;
            Object favourites = null;
            int seen = 0;
            boolean decoding = true;
            // Index -1 ends the structure; an index the descriptor does not know throws.
            while (decoding) {
                // Gives the descriptor index of the next key in whatever order the input has it.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // Each branch stores the value and ORs in bit n for index n; a key
                        // repeated in the input runs its branch again and leaves the mask
                        // unchanged.
                        id = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // The current value is passed as the previous one, so a repeated element
                        // reaches the decoder with what was read first.
                        name = input.decodeNullableSerializableElement(desc, 1, CharacterName.CharacterNameSerializer.INSTANCE, name);
                        seen |= 2;
                        break;
                    case 2:
                        image = input.decodeNullableSerializableElement(desc, 2, CharacterImage.CharacterImageSerializer.INSTANCE, image);
                        seen |= 4;
                        break;
                    case 3:
                        description = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, description);
                        seen |= 8;
                        break;
                    case 4:
                        gender = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, gender);
                        seen |= 16;
                        break;
                    case 5:
                        dateOfBirth = input.decodeNullableSerializableElement(desc, 5, FuzzyDate.FuzzyDateSerializer.INSTANCE, dateOfBirth);
                        seen |= 32;
                        break;
                    case 6:
                        age = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, age);
                        seen |= 64;
                        break;
                    case 7:
                        isFavourite = input.decodeNullableSerializableElement(desc, 7, BooleanSerializer.INSTANCE, isFavourite);
                        seen |= 128;
                        break;
                    case 8:
                        siteUrl = input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, siteUrl);
                        seen |= 256;
                        break;
                    case 9:
                        favourites = input.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, favourites);
                        seen |= 512;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Runs only after the loop has seen index -1, so the whole object has been read before
            // the Character is built.
            input.endStructure(desc);
            // The casts follow childSerializers element by element; a serializer at the wrong
            // index would surface here as a ClassCastException.
            return new Character(seen, id, (CharacterName) name, (CharacterImage) image, (String) description, (String) gender, (FuzzyDate) dateOfBirth, (String) age, (Boolean) isFavourite, (String) siteUrl, (Integer) favourites);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }

    public static final class CharacterCompanion {
        public final KSerializer<Character> serializer() {
            return CharacterSerializer.INSTANCE;
        }
    }
}
