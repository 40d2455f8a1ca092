package anilist.response;

import java.util.List;

import ki.q1_2;
import kotlin.jvm.internal.Intrinsics;

// Top-level wrapper holding a list of media list groups

@gi.g_2
public final class MediaListCollection {
    public final List<MediaListGroup> lists;

    public final User user;

    public final Boolean hasNextChunk;

    public static final Companion Companion = new Companion();

    /**
     * The bits of seen are 1 for lists, 2 for user and 4 for hasNextChunk, and 0x7 requires all
     * three. With user missing, seen is 5 and construction fails. Only presence is checked; null
     * values pass.
     */
    public MediaListCollection(int seen, List lists, User user, Boolean hasNextChunk) {
        // All three fields are required; report the missing ones otherwise
        if ((seen & 0x7) != 0x7) {
            fj.i_2.O(seen, 0x7, MediaListCollection.MediaListCollectionSerializer.descriptor);
            // Reached only if the call above returns. The NullPointerException from throwing null
            // keeps a partial instance from being built.
            throw null;
        }
        this.lists = lists;
        this.user = user;
        this.hasNextChunk = hasNextChunk;
    }

    /**
     * lists is compared with List.equals, so group order and each group's own equality both
     * matter.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaListCollection)) {
            return false;
        } else {
            MediaListCollection mediaListCollection = (MediaListCollection)other;
            if (!Intrinsics.areEqual(this.lists, mediaListCollection.lists)) {
                return false;
            } else if (!Intrinsics.areEqual(this.user, mediaListCollection.user)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.hasNextChunk, mediaListCollection.hasNextChunk);
            }
        }
    }

    /**
     * With every field null the result is 0. With only hasNextChunk set to true it is 1231, the
     * hash of Boolean.TRUE.
     */
    @Override
    public int hashCode() {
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
        public final gi.b_2<MediaListCollection> serializer() {
            return MediaListCollection.MediaListCollectionSerializer.INSTANCE;
        }
    }

    public static final class MediaListCollectionSerializer implements ki.k0_2 {
        public static final MediaListCollection.MediaListCollectionSerializer INSTANCE;
        public static final q1_2 descriptor;

        @Override
        public gi.b_2<?>[] c() {
            // The array order lists, user, hasNextChunk must match the descriptor names and the
            // decoder cases.
            gi.b_2 listsSerializer = hi.a_2.a(new ki.e_2(MediaListGroup.MediaListGroupSerializer.INSTANCE, 0));
            gi.b_2 userSerializer = hi.a_2.a(User.UserSerializer.INSTANCE);
            gi.b_2 hasNextChunkSerializer = hi.a_2.a(ki.h_2.a);
            return new gi.b_2[]{listsSerializer, userSerializer, hasNextChunkSerializer};
        }

        @Override
        public ii.e_2 a() {
            return MediaListCollection.MediaListCollectionSerializer.descriptor;
        }

        @Override
        public Object b(ji.b_2 decoder) {
            q1_2 descriptor = MediaListCollection.MediaListCollectionSerializer.descriptor;
            ji.a_2 input = decoder.l(descriptor);
            input.k();
            Object lists = null;
            Object user = null;
            Object hasNextChunk = null;
            // Bit n of seen marks element n as read
            int seen = 0;
            boolean running = true;
            while (running) {
                int index = input.c(descriptor);
                switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    lists = input.d(descriptor, 0, new ki.e_2(MediaListGroup.MediaListGroupSerializer.INSTANCE, 0), lists);
                    seen |= 1;
                    break;
                case 1:
                    user = input.d(descriptor, 1, User.UserSerializer.INSTANCE, user);
                    seen |= 2;
                    break;
                case 2:
                    hasNextChunk = input.d(descriptor, 2, ki.h_2.a, hasNextChunk);
                    seen |= 4;
                    break;
                default:
                    // Any index other than 0..2 stops decoding with an exception.
                    throw new gi.k_2(index);
                }
            }

            input.u(descriptor);
            return new MediaListCollection(seen, (List) lists, (User) user, (Boolean) hasNextChunk);
        }

        @Override
        public void d() {
        }

        static {
            MediaListCollection.MediaListCollectionSerializer serializer = new MediaListCollection.MediaListCollectionSerializer();
            INSTANCE = serializer;
            // Three elements, matching the mask 0x7, the array in c() and the three names below.
            q1_2 serialDescriptor = new q1_2("com.bririlor.animeapp.anilist.response.MediaListCollection", serializer, 3);
            serialDescriptor.b("lists", false);
            serialDescriptor.b("user", false);
            serialDescriptor.b("hasNextChunk", false);
            descriptor = serialDescriptor;
        }
    }
}
