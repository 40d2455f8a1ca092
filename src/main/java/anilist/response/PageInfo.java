/*
 * Carries the pagination details of a paged response and the kotlinx.serialization serializer that
 * decodes them: total count, page size, current and last page, and whether another page follows.
 * Decoding enters through Companion.serializer(), whose singleton reads each element by index and
 * sets one bit in a mask per element read, then passes the mask to the constructor. Construction
 * succeeds only when all five bits are set, so every key must appear, though any value may be
 * null. The element order fixed in the static descriptor governs the index checks and
 * childSerializers alike.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PageInfo
{
  /**
   * Static holder that gives callers the singleton serializer.
   */
  public static final Companion Companion = new Companion();

  public static final class Companion
  {
    public final KSerializer<PageInfo> serializer() {
      return PageInfo.PageInfoSerializer.INSTANCE; }
  }
  @Override
  public final String toString() { return "PageInfo(total=" + this.total + ", perPage=" + this.perPage + ", currentPage=" + this.currentPage + ", lastPage=" + this.lastPage + ", hasNextPage=" + this.hasNextPage + ')'; }
  @Override
  public final int hashCode() { int result = (this.total == null) ? 0 : this.total.hashCode();

    result = result * 31 + ((this.perPage == null) ? 0 : this.perPage.hashCode());
    result = result * 31 + ((this.currentPage == null) ? 0 : this.currentPage.hashCode());
    result = result * 31 + ((this.lastPage == null) ? 0 : this.lastPage.hashCode());
    result = result * 31 + ((this.hasNextPage == null) ? 0 : this.hasNextPage.hashCode());

    return result; }
  @Override
  public final boolean equals(Object other) { if (this == other) return true;
    if (!(other instanceof PageInfo)) return false;
    PageInfo pageInfo = (PageInfo)other;
    return (gf.i_2.a(this.total, pageInfo.total) &&
      gf.i_2.a(this.perPage, pageInfo.perPage) &&
      gf.i_2.a(this.currentPage, pageInfo.currentPage) &&
      gf.i_2.a(this.lastPage, pageInfo.lastPage) &&
      gf.i_2.a(this.hasNextPage, pageInfo.hasNextPage));
  }

  /**
   * Bit n of seen1 stands for element n, and 31 is binary 11111. For example, 0x17 has bits 0, 1,
   * 2 and 4 set, lacks bit 3 and so reports lastPage as missing.
   */
  public PageInfo(int seen1, Integer total, Integer perPage, Integer currentPage, Integer lastPage, Boolean hasNextPage) {
    // All five properties are required; report the missing ones
    if (31 != (seen1 & 0x1F)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 31, PageInfoSerializer.descriptor);
      throw null;
    }
    this.total = total;
    this.perPage = perPage;
    this.currentPage = currentPage;
    this.lastPage = lastPage;
    this.hasNextPage = hasNextPage;
  }
  /**
   * Fields are boxed so that a null value can be stored; a null means the key was present but
   * null.
   */
  public final Integer total;
  public final Integer perPage;
  public final Integer currentPage;
  public final Integer lastPage;
  public final Boolean hasNextPage;

  public static final class PageInfoSerializer implements GeneratedSerializer { public static final PageInfoSerializer INSTANCE = new PageInfoSerializer();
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
      // Opens the structure against the descriptor, and endStructure must close it once the loop
      // ends.
      CompositeDecoder input = decoder.beginStructure(descriptor);
      input.decodeSequentially();
      // Loop flag, cleared only when decodeElementIndex returns -1.
      byte reading = 1;
      Object total = null;
      Object perPage = null;
      Object currentPage = null;
      Object lastPage = null;
      Object hasNextPage = null;
      // Each bit of seen marks a decoded property
      int seen = 0;
      int index;
      while (reading != 0) {
        index = input.decodeElementIndex(descriptor);
        if (index == -1) {
          reading = 0;
          continue;
        }
        // The nested checks act as a switch on the index: the innermost branch handles 4, each
        // outer level handles the next lower index, and any index outside 0 to 4 throws.
        if (index != 0) {
          if (index != 1) {
            if (index != 2) {
              if (index != 3) {
                if (index != 4)
                  throw new UnknownFieldException(index);
                hasNextPage = input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer.INSTANCE, hasNextPage);
                // Bit 4 (value 16) marks hasNextPage as read.
                seen |= 16;
                continue;
              }
              lastPage = input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, lastPage);
              seen |= 8;
              continue;
            }
            currentPage = input.decodeNullableSerializableElement(descriptor, 2, IntSerializer.INSTANCE, currentPage);
            seen |= 4;
            continue;
          }
          perPage = input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, perPage);
          seen |= 2;
          continue;
        }
        // Reaching this point means the index was 0; bit 0 marks total, and the while condition
        // re-tests the flag.
        total = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, total);
        seen |= 1;
      }
      input.endStructure(descriptor);
      // The casts hold because each element was decoded with the serializer of its field type;
      // elements never read stay null and the constructor rejects them.
      return new PageInfo(seen, (Integer)total, (Integer)perPage, (Integer)currentPage, (Integer)lastPage, (Boolean)hasNextPage);
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
      // Gives one nullable serializer per element in descriptor order: four integer serializers,
      // then one boolean serializer for hasNextPage.
      return new KSerializer[] { BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE) };
    }

    static {
      // Registers the five elements in index order, each non-optional, which matches the required
      // mask of 31 in the constructor.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.PageInfo", INSTANCE, 5);
      serialDescriptor.addElement("total", false);
      serialDescriptor.addElement("perPage", false);
      serialDescriptor.addElement("currentPage", false);
      serialDescriptor.addElement("lastPage", false);
      serialDescriptor.addElement("hasNextPage", false);
      descriptor = serialDescriptor;
    } }
}
