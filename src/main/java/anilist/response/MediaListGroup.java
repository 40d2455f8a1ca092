package anilist.response;

import java.util.List;

import ki.d2_2;
import ki.q1_2;

@gi.g_2
public final class MediaListGroup {
    public static final Companion Companion = new Companion();

    public final List<MediaList> entries;

    public final String name;

    public final Boolean isCustomList;

    public final Boolean isSplitCompletedList;

    public final MediaListStatus status;

    /**
     * seenFields holds bit n for field n in descriptor order; 31 (0x1f) means all five fields were
     * present, even if their values are null.
     */
    public MediaListGroup(int seenFields, List entries, String name, Boolean isCustomList, Boolean isSplitCompletedList, MediaListStatus status) {
        // all five fields must have been read
        if (31 != (seenFields & 0x1f)) {
            fj.i_2.O(seenFields, 31, MediaListGroupSerializer.descriptor);
            // If the call above returns, throw null still stops construction with a
            // NullPointerException.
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
        // status is compared by identity, the other fields through gf.i_2.a.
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
        // Same fields as equals, each null hashed as 0, combined with 31 in field order.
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

    public static final class Companion {
        public final gi.b_2<MediaListGroup> serializer() {
            return MediaListGroup.MediaListGroupSerializer.INSTANCE;
        }
    }

    public static final class MediaListGroupSerializer implements ki.k0_2 {
        public static final MediaListGroupSerializer INSTANCE;
        public static final q1_2 descriptor;

        static {
            MediaListGroupSerializer mediaListGroupSerializer = new MediaListGroupSerializer();
            INSTANCE = mediaListGroupSerializer;
            // The order of the b calls fixes field indices 0 to 4, which the decoder branches, the
            // seenFields bits and the array in c must all follow.
            q1_2 classDescriptor = new q1_2("com.bririlor.animeapp.anilist.response.MediaListGroup", mediaListGroupSerializer, 5);
            classDescriptor.b("entries", false);
            classDescriptor.b("name", false);
            classDescriptor.b("isCustomList", false);
            classDescriptor.b("isSplitCompletedList", false);
            classDescriptor.b("status", false);
            descriptor = classDescriptor;
        }

        @Override
        public final ii.e_2 a() {
            return descriptor;
        }

        @Override
        public final void d() {
        }

        @Override
        public final gi.b_2<?>[] c() {
            // One serializer per field, in descriptor order.
            return new gi.b_2[]{hi.a_2.a(new ki.e_2(MediaList.MediaListSerializer.INSTANCE, 0)), hi.a_2.a(d2_2.a), hi.a_2.a(ki.h_2.a), hi.a_2.a(ki.h_2.a), hi.a_2.a(MediaListStatus.MediaListStatusSerializer.INSTANCE)};
        }

        @Override
        public final Object b(ji.b_2 decoder) {
            gf.i_2.f(decoder, "decoder");
            ii.e_2 serialDescriptor = a();
            ji.a_2 composite = decoder.l(serialDescriptor);
            composite.k();
            // All five start as null, so a field that never arrives stays null; the seenFields
            // check is what catches it.
            Object entries = null;
            Object name = entries;
            Object isCustomList = name;
            Object isSplitCompletedList = isCustomList;
            Object status = isSplitCompletedList;
            // bit n is set once field n has been read
            int seenFields = 0;
            boolean reading = true;
            while (reading) {
                int index = composite.c(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        // The previous value is passed back in; a field seen twice is read again,
                        // and OR-ing its bit again leaves seenFields unchanged.
                        entries = composite.d(serialDescriptor, 0, new ki.e_2(MediaList.MediaListSerializer.INSTANCE, 0), entries);
                        seenFields |= 1;
                    } else if (index == 1) {
                        name = composite.d(serialDescriptor, 1, d2_2.a, name);
                        seenFields |= 2;
                    } else if (index == 2) {
                        isCustomList = composite.d(serialDescriptor, 2, ki.h_2.a, isCustomList);
                        seenFields |= 4;
                    } else if (index == 3) {
                        isSplitCompletedList = composite.d(serialDescriptor, 3, ki.h_2.a, isSplitCompletedList);
                        seenFields |= 8;
                    } else if (index == 4) {
                        status = composite.d(serialDescriptor, 4, MediaListStatus.MediaListStatusSerializer.INSTANCE, status);
                        seenFields |= 16;
                    } else {
                        throw new gi.k_2(index);
                    }
                } else {
                    reading = false;
                }
            }
            // u runs only after index -1 ends the loop; an unknown index throws first and skips
            // it.
            composite.u(serialDescriptor);
            // seenFields goes to the constructor, which rejects the result if any field never
            // appeared; with only entries and name read it is 3, and 3 & 0x1f is not 31.
            return new MediaListGroup(seenFields, (List) entries, (String) name, (Boolean) isCustomList, (Boolean) isSplitCompletedList, (MediaListStatus) status);
        }
    }
}
