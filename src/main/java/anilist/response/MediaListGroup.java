/*
 * Models one named group of media list entries as decoded by kotlinx.serialization, with value
 * equality, hashing and a text form. The nested serializer's deserialize reads the five elements
 * in whatever order the decoder yields them and records each one in a bit mask. It passes that
 * mask to the constructor, which rejects the object unless all five were present. An element's
 * value may still be null; only its presence is required. Companion.serializer() hands out the one
 * shared serializer instance.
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
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class MediaListGroup {
    public static final Companion Companion = new Companion();

    public final List<MediaList> entries;

    public final String name;

    public final Boolean isCustomList;

    public final Boolean isSplitCompletedList;

    public final MediaListStatus status;

    /**
     * seenFields carries one bit per element in descriptor order (entries 1, name 2, isCustomList
     * 4, isSplitCompletedList 8, status 16), so 0x1f covers all five. For example, input without
     * status gives 15, and 15 & 31 = 15, so the missing-field exception is raised using the
     * descriptor's element names.
     */
    public MediaListGroup(int seenFields, List entries, String name, Boolean isCustomList, Boolean isSplitCompletedList, MediaListStatus status) {
        // all five fields must have been read
        if (31 != (seenFields & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 31, MediaListGroupSerializer.descriptor);
            throw null;
        }
        this.entries = entries;
        this.name = name;
        this.isCustomList = isCustomList;
        this.isSplitCompletedList = isSplitCompletedList;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof MediaListGroup))
            return false;
        MediaListGroup mediaListGroup = (MediaListGroup) other;
        // The first mismatch returns false; status is compared by reference with != rather than
        // through the helper used for the other four fields.
        if (!gf.i_2.a(this.entries, mediaListGroup.entries) || !gf.i_2.a(this.name, mediaListGroup.name) || !gf.i_2.a(this.isCustomList, mediaListGroup.isCustomList) || !gf.i_2.a(this.isSplitCompletedList, mediaListGroup.isSplitCompletedList) || this.status != mediaListGroup.status)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int statusHash;
        List<MediaList> entries = this.entries;
        int entriesHash = entries == null ? 0 : entries.hashCode();
        String name = this.name;
        int nameHash = name == null ? 0 : name.hashCode();
        Boolean isCustomList = this.isCustomList;
        int customListHash = isCustomList == null ? 0 : isCustomList.hashCode();
        Boolean isSplitCompletedList = this.isSplitCompletedList;
        int splitCompletedListHash = isSplitCompletedList == null ? 0 : isSplitCompletedList.hashCode();
        MediaListStatus mediaListStatus = this.status;
        if (mediaListStatus == null) {
            statusHash = 0;
        } else {
            statusHash = mediaListStatus.hashCode();
        }
        // A null field contributes 0, and the fields are folded with 31 in declaration order, so
        // equal groups hash alike. Example: every field null except isCustomList TRUE (Boolean
        // hash 1231) gives (1231*31+0)*31+0 = 1182991.
        return ((((((nameHash + (entriesHash * 31)) * 31) + customListHash) * 31) + splitCompletedListHash) * 31) + statusHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaListGroup(entries=");
        sb.append(this.entries);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", isCustomList=");
        sb.append(this.isCustomList);
        sb.append(", isSplitCompletedList=");
        sb.append(this.isSplitCompletedList);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Gives callers the static serializer() entry point that returns the shared
     * MediaListGroupSerializer.
     */
    public static final class Companion {
        public final KSerializer<MediaListGroup> serializer() {
            return MediaListGroup.MediaListGroupSerializer.INSTANCE;
        }
    }

    public static final class MediaListGroupSerializer implements GeneratedSerializer {
        public static final MediaListGroupSerializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            MediaListGroupSerializer mediaListGroupSerializer = new MediaListGroupSerializer();
            INSTANCE = mediaListGroupSerializer;
            // The element order here fixes the indices 0 to 4 that deserialize matches on and the
            // bit positions in seenFields. Passing false to addElement marks every element as
            // required, which is why the constructor demands all five bits.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.MediaListGroup", mediaListGroupSerializer, 5);
            classDescriptor.addElement("entries", false);
            classDescriptor.addElement("name", false);
            classDescriptor.addElement("isCustomList", false);
            classDescriptor.addElement("isSplitCompletedList", false);
            classDescriptor.addElement("status", false);
            descriptor = classDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Each child serializer is wrapped as nullable to match the nullable fields, and the
            // array must follow the descriptor's element order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer(MediaList.MediaListSerializer.INSTANCE)), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(MediaListStatus.MediaListStatusSerializer.INSTANCE)};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            gf.i_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            // The structure opened here must be closed with endStructure on the same descriptor
            // after every element has been consumed.
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            composite.decodeSequentially();
            // All five locals start null so that an element that never appears stays null, and
            // each is handed back to decodeNullableSerializableElement as its previous value.
            Object entries = null;
            Object name = entries;
            Object isCustomList = name;
            Object isSplitCompletedList = isCustomList;
            Object status = isSplitCompletedList;
            // bit n is set once field n has been read
            int seenFields = 0;
            boolean reading = true;
            while (reading) {
                // decodeElementIndex yields indices in input order and -1 once the object is
                // finished; any index past 4 has no element and raises UnknownFieldException.
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        entries = composite.decodeNullableSerializableElement(serialDescriptor, 0, new ArrayListSerializer(MediaList.MediaListSerializer.INSTANCE), entries);
                        seenFields |= 1;
                    } else if (index == 1) {
                        name = composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
                        seenFields |= 2;
                    } else if (index == 2) {
                        isCustomList = composite.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, isCustomList);
                        seenFields |= 4;
                    } else if (index == 3) {
                        isSplitCompletedList = composite.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, isSplitCompletedList);
                        seenFields |= 8;
                    } else if (index == 4) {
                        status = composite.decodeNullableSerializableElement(serialDescriptor, 4, MediaListStatus.MediaListStatusSerializer.INSTANCE, status);
                        seenFields |= 16;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            composite.endStructure(serialDescriptor);
            // The casts follow the child serializer types, and the constructor then checks
            // seenFields. A key that appears twice only sets its bit again, and the later value is
            // kept.
            return new MediaListGroup(seenFields, (List) entries, (String) name, (Boolean) isCustomList, (Boolean) isSplitCompletedList, (MediaListStatus) status);
        }
    }
}
