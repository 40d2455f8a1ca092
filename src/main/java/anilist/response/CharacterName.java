/*
 * Holds the parts of a character's name read from a response, and supplies the
 * kotlinx.serialization serializer that builds it. Decoding enters through Companion.serializer(),
 * which returns the single CharacterNameSerializer. Its deserialize reads elements by index into
 * locals and records each one in a bitmask, then hands the values and the mask to the constructor.
 * The constructor accepts the object only when all eight bits are set, so every key must appear
 * even though any value may be null. The descriptor is built once in the serializer's static block
 * and fixes the element order that the index switch and childSerializers both depend on.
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
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CharacterName
{
  /**
   * Static holder that gives callers the serializer without naming the nested serializer class.
   */
  public static final Companion Companion = new Companion();

  public static final class Companion
  {
    /**
     * Returns the shared, stateless singleton rather than a new serializer on each call.
     */
    public final KSerializer<CharacterName> serializer() {
      return CharacterName.CharacterNameSerializer.INSTANCE; }
  }

  /**
   * Prints the nativeName field under the label native, which matches its serial name; absent
   * parts print as null.
   */
  @Override
  public final String toString() { return new StringBuilder("CharacterName(first=").append(this.first).append(", middle=").append(this.middle).append(", last=").append(this.last).append(", full=").append(this.full).append(", native=").append(this.nativeName).append(", alternative=").append(this.alternative).append(", alternativeSpoiler=").append(this.alternativeSpoiler).append(", userPreferred=").append(this.userPreferred).append(")").toString(); }

  @Override
  public final int hashCode() {
    // Folds fields in declaration order with multiplier 31, and a null field adds 0. For example,
    // if only userPreferred is "A" (hash 65), every earlier step stays 0 and the result is 65.
    // Keep this field list in step with equals.
    int result = (this.first == null) ? 0 : this.first.hashCode();
    result = result * 31 + ((this.middle == null) ? 0 : this.middle.hashCode());
    result = result * 31 + ((this.last == null) ? 0 : this.last.hashCode());
    result = result * 31 + ((this.full == null) ? 0 : this.full.hashCode());
    result = result * 31 + ((this.nativeName == null) ? 0 : this.nativeName.hashCode());
    result = result * 31 + ((this.alternative == null) ? 0 : this.alternative.hashCode());
    result = result * 31 + ((this.alternativeSpoiler == null) ? 0 : this.alternativeSpoiler.hashCode());
    result = result * 31 + ((this.userPreferred == null) ? 0 : this.userPreferred.hashCode());
    return result;
  }

  @Override
  public final boolean equals(Object other) {
    // Compares the same eight fields that hashCode folds, pairwise through gf.i_2.a, and stops at
    // the first pair that fails.
    if (this == other) return true;
    if (!(other instanceof CharacterName)) return false;
    CharacterName characterName = (CharacterName)other;
    return (gf.i_2.a(this.first, characterName.first) &&
      gf.i_2.a(this.middle, characterName.middle) &&
      gf.i_2.a(this.last, characterName.last) &&
      gf.i_2.a(this.full, characterName.full) &&
      gf.i_2.a(this.nativeName, characterName.nativeName) &&
      gf.i_2.a(this.alternative, characterName.alternative) &&
      gf.i_2.a(this.alternativeSpoiler, characterName.alternativeSpoiler) &&
      gf.i_2.a(this.userPreferred, characterName.userPreferred));
  }

  /**
   * seen1 comes from deserialize, where bit n stands for descriptor element n, so 255 means
   * elements 0 through 7 were all read.
   */
  public CharacterName(int seen1, String first, String middle, String last, String full, String nativeName, List<String> alternative, List<String> alternativeSpoiler, String userPreferred) {
    // All eight properties are required; report the missing ones
    if (255 != (seen1 & 0xFF)) {
      // Passes the actual mask, the required mask and the descriptor so the library can name what
      // is missing; for example, seen1 = 0xFD lacks bit 1 and so reports middle.
      PluginExceptionsKt.throwMissingFieldException(seen1, 255, CharacterNameSerializer.descriptor);
      throw null;
    }
    this.first = first;
    this.middle = middle;
    this.last = last;
    this.full = full;
    this.nativeName = nativeName;
    this.alternative = alternative;
    this.alternativeSpoiler = alternativeSpoiler;
    this.userPreferred = userPreferred;
  }
  /**
   * Each part may be null; a null here means the key was present with a null value, because an
   * absent key is rejected in the constructor.
   */
  public final String first;
  public final String middle;
  public final String last;
  public final String full;
  /**
   * Field for the element whose serial name is native, at index 4.
   */
  public final String nativeName;
  /**
   * Decoded through ArrayListSerializer of strings, as are the spoiler alternatives.
   */
  public final List<String> alternative;
  public final List<String> alternativeSpoiler;
  public final String userPreferred;

  public static final class CharacterNameSerializer implements GeneratedSerializer { public static final CharacterNameSerializer INSTANCE = new CharacterNameSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {}

    @Override
    public final SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
      gf.i_2.f(decoder, "decoder");
      // Opens the structure against the descriptor so element indexes resolve to the eight names;
      // endStructure closes it after the loop.
      CompositeDecoder input = decoder.beginStructure(descriptor);
      input.decodeSequentially();
      // Loop flag, cleared only when decodeElementIndex returns -1, which means no elements
      // remain.
      byte reading = 1;
      // Values are held as Object and passed back as the previous value if a key repeats, then
      // cast only at construction.
      Object first = null;
      Object middle = null;
      Object last = null;
      Object full = null;
      Object nativeName = null;
      Object alternative = null;
      Object alternativeSpoiler = null;
      Object userPreferred = null;
      // Each bit of seen marks a decoded property
      int seen = 0;
      int index;
      while (reading != 0) {
        // Indexes follow the descriptor order, 0 for first through 7 for userPreferred; any other
        // value, apart from -1, throws UnknownFieldException.
        index = input.decodeElementIndex(descriptor);
        switch (index) {
          default:
            throw new UnknownFieldException(index);
          case -1:
            reading = 0;
            continue;
          case 0:
            first = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, first);
            // Each case sets bit 1 << k for its own index k, so 1, 2, 4 and so on up to 128.
            seen |= 1;
            continue;
          case 1:
            middle = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, middle);
            seen |= 2;
            continue;
          case 2:
            last = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, last);
            seen |= 4;
            continue;
          case 3:
            full = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, full);
            seen |= 8;
            continue;
          case 4:
            nativeName = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, nativeName);
            seen |= 16;
            continue;
          case 5:
            // The list element serializer here must match entry 5 of childSerializers.
            alternative = input.decodeNullableSerializableElement(descriptor, 5, new ArrayListSerializer(StringSerializer.INSTANCE), alternative);
            seen |= 32;
            continue;
          case 6:
            alternativeSpoiler = input.decodeNullableSerializableElement(descriptor, 6, new ArrayListSerializer(StringSerializer.INSTANCE), alternativeSpoiler);
            seen |= 64;
            continue;
          case 7:
            userPreferred = input.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, userPreferred);
            seen |= 128;
            continue;
        }
      }
      input.endStructure(descriptor);
      // The unchecked casts hold because each element was decoded with its field's serializer; an
      // element that was never read stays null with its bit clear, so the constructor rejects it.
      return new CharacterName(seen, (String)first, (String)middle, (String)last, (String)full, (String)nativeName, (List<String>)alternative, (List<String>)alternativeSpoiler, (String)userPreferred);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      return new KSerializer[] { BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(StringSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(new ArrayListSerializer(StringSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE) };
    }

    static {
      // Registers eight elements in index order, each marked non-optional (false), which matches
      // the all-bits check in the constructor.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.CharacterName", INSTANCE, 8);
      serialDescriptor.addElement("first", false);
      serialDescriptor.addElement("middle", false);
      serialDescriptor.addElement("last", false);
      serialDescriptor.addElement("full", false);
      // The serial key native maps to the nativeName field at index 4.
      serialDescriptor.addElement("native", false);
      serialDescriptor.addElement("alternative", false);
      serialDescriptor.addElement("alternativeSpoiler", false);
      serialDescriptor.addElement("userPreferred", false);
      descriptor = serialDescriptor;
    } }
}
