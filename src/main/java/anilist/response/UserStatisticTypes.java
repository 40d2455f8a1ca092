package anilist.response;

import ki.q1_2;

/**
 * Pairs the anime and manga statistics. Either field can hold null (hashCode and toString allow
 * for it), but the decoder must have read both.
 */
@gi.g_2
public final class UserStatisticTypes {
    public static final Companion Companion = new Companion();
    public final UserStatistics anime;
    public final UserStatistics manga;

    public UserStatisticTypes(int i, UserStatistics anime, UserStatistics manga) {
        // Bit 0 marks anime and bit 1 marks manga, so both must be set. A mask of 1 gives 1 & 3 =
        // 1, and the constructor does not complete. The throw null is reached only if the
        // preceding call returns, and it raises a NullPointerException.
        if (3 != (i & 3)) {
            fj.i_2.O(i, 3, UserStatisticTypesSerializer.descriptor);
            throw null;
        }
        this.anime = anime;
        this.manga = manga;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserStatisticTypes)) {
            return false;
        }
        UserStatisticTypes userStatisticTypes = (UserStatisticTypes) obj;
        if (!gf.i_2.a(this.anime, userStatisticTypes.anime)) {
            return false;
        }
        return gf.i_2.a(this.manga, userStatisticTypes.manga);
    }

    @Override
    public int hashCode() {
        UserStatistics anime = this.anime;
        int i = 0;
        // The hash is 31 * anime + manga, with null counted as 0. Two instances with both fields
        // null hash to 0.
        int animeHash = (anime == null ? 0 : anime.hashCode()) * 31;
        UserStatistics manga = this.manga;
        if (manga != null) {
            i = manga.hashCode();
        }
        return animeHash + i;
    }

    @Override
    public String toString() {
        return "UserStatisticTypes(anime=" + this.anime + ", manga=" + this.manga + ")";
    }

    public static final class UserStatisticTypesSerializer implements ki.k0_2 {
        public static final UserStatisticTypesSerializer INSTANCE;
        public static final q1_2 descriptor;

        static {
            UserStatisticTypesSerializer userStatisticTypesSerializer = new UserStatisticTypesSerializer();
            INSTANCE = userStatisticTypesSerializer;
            // The 2 is the field count. The names below fix the indices the decoder branches on: 0
            // is anime and 1 is manga.
            q1_2 classDescriptor = new q1_2("com.bririlor.animeapp.anilist.response.UserStatisticTypes", userStatisticTypesSerializer, 2);
            classDescriptor.b("anime", false);
            classDescriptor.b("manga", false);
            descriptor = classDescriptor;
        }

        @Override
        public final gi.b_2<?>[] c() {
            gi.b_2<?> animeSerializer = hi.a_2.a(UserStatistics.UserStatisticsSerializer.INSTANCE);
            return new gi.b_2[]{animeSerializer, hi.a_2.a(UserStatistics.UserStatisticsSerializer.INSTANCE)};
        }

        @Override
        public final ii.e_2 a() {
            return descriptor;
        }

        @Override
        public final Object b(ji.b_2 decoder) {
            gf.i_2.f(decoder, "decoder");
            q1_2 serialDescriptor = descriptor;
            ji.a_2 input = decoder.l(serialDescriptor);
            input.k();
            Object anime = null;
            Object manga = null;
            int seen = 0;
            boolean decoding = true;
            // Reads indices until -1, setting bit (1 << index) in seen for each field read. Any
            // index other than 0 or 1 throws.
            while (decoding) {
                int index = input.c(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        anime = input.d(serialDescriptor, 0, UserStatistics.UserStatisticsSerializer.INSTANCE, anime);
                        seen |= 1;
                    } else if (index == 1) {
                        manga = input.d(serialDescriptor, 1, UserStatistics.UserStatisticsSerializer.INSTANCE, manga);
                        seen |= 2;
                    } else {
                        throw new gi.k_2(index);
                    }
                } else {
                    decoding = false;
                }
            }
            input.u(serialDescriptor);
            return new UserStatisticTypes(seen, (UserStatistics) anime, (UserStatistics) manga);
        }

        @Override
        public final void d() {
        }
    }

    public static final class Companion {
        public final gi.b_2<UserStatisticTypes> serializer() {
            return UserStatisticTypesSerializer.INSTANCE;
        }
    }
}
