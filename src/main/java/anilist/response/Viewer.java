package anilist.response;

import ki.q1_2;

/**
 * Response wrapper with a single required element "data" holding ViewerData. Equality, hash and
 * text form depend only on that element.
 */
@gi.g_2
public final class Viewer {
    public static final ViewerCompanion Companion = new ViewerCompanion();

    public final ViewerData data;

    @gi.g_2
    public static final class ViewerData {
        public static final ViewerDataCompanion Companion = new ViewerDataCompanion();

        public final User user;

        public static final class ViewerDataCompanion {
            public final gi.b_2<ViewerData> serializer() {
                return ViewerDataSerializer.INSTANCE;
            }
        }

        public static final class ViewerDataSerializer implements ki.k0_2 {
            public static final ViewerDataSerializer INSTANCE;
            public static final q1_2 descriptor;

            static {
                ViewerDataSerializer viewerDataSerializer = new ViewerDataSerializer();
                INSTANCE = viewerDataSerializer;
                // The count 1 must match the number of b calls below. The only element is named
                // "Viewer", not "user", so renaming the Java field leaves the element name
                // unchanged.
                q1_2 desc = new q1_2("com.bririlor.animeapp.anilist.response.Query.Viewer.Data", viewerDataSerializer, 1);
                desc.b("Viewer", false);
                descriptor = desc;
            }

            @Override
            public final ii.e_2 a() {
                return descriptor;
            }

            @Override
            public final Object b(ji.b_2 decoder) {
                User user;
                gf.i_2.f(decoder, "decoder");
                q1_2 desc = descriptor;
                ji.a_2 composite = decoder.l(desc);
                composite.k();
                int i = 1;
                User user2 = null;
                int mask = 0;
                // read elements until the decoder reports the end (-1)
                while (i != 0) {
                    int index = composite.c(desc);
                    if (index == -1) {
                        i = 0;
                    } else {
                        // Only index 0 exists here; any index other than 0 or -1 throws, carrying
                        // that index.
                        if (index != 0) {
                            throw new gi.k_2(index);
                        }
                        user2 = (User) composite.d(desc, 0, User.UserSerializer.INSTANCE, user2);
                        // Bit 0 is set even if the value decoded to null. The constructor checks
                        // presence only, so user can still be null.
                        mask |= 1;
                    }
                }
                user = user2;
                composite.u(desc);
                return new ViewerData(mask, user);
            }

            @Override
            public final gi.b_2<?>[] c() {
                return new gi.b_2[]{hi.a_2.a(User.UserSerializer.INSTANCE)};
            }

            @Override
            public final void d() {
            }
        }

        /**
         * Only bit 0 (value 1) of the mask counts; mask 0 fails and mask 1 passes. Construction
         * never completes on failure, because throw null raises NullPointerException if the call
         * above it returns.
         */
        public ViewerData(int mask, User user) {
            // the field is required; fail when it was not present
            if (1 != (mask & 1)) {
                fj.i_2.O(mask, 1, ViewerDataSerializer.descriptor);
                throw null;
            }
            this.user = user;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewerData)) {
                return false;
            }
            ViewerData viewerData = (ViewerData) other;
            return gf.i_2.a(this.user, viewerData.user);
        }

        @Override
        public final int hashCode() {
            User user = this.user;
            // A null user hashes to 0.
            return user == null ? 0 : user.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(user=" + this.user + ')';
        }
    }

    public static final class ViewerCompanion {
        public final gi.b_2<Viewer> serializer() {
            return ViewerSerializer.INSTANCE;
        }
    }

    public static final class ViewerSerializer implements ki.k0_2 {
        public static final ViewerSerializer INSTANCE;
        public static final q1_2 descriptor;

        static {
            ViewerSerializer viewerSerializer = new ViewerSerializer();
            INSTANCE = viewerSerializer;
            // This repeats the ViewerData pattern one level up: one element "data", decoded at
            // index 0 with the ViewerData serializer.
            q1_2 desc = new q1_2("com.bririlor.animeapp.anilist.response.Query.Viewer", viewerSerializer, 1);
            desc.b("data", false);
            descriptor = desc;
        }

        @Override
        public final ii.e_2 a() {
            return descriptor;
        }

        @Override
        public final Object b(ji.b_2 decoder) {
            ViewerData viewerData;
            gf.i_2.f(decoder, "decoder");
            q1_2 desc = descriptor;
            ji.a_2 composite = decoder.l(desc);
            composite.k();
            int i = 1;
            ViewerData viewerData2 = null;
            int mask = 0;
            // read elements until the decoder reports the end (-1)
            while (i != 0) {
                int index = composite.c(desc);
                if (index == -1) {
                    i = 0;
                } else {
                    if (index != 0) {
                        throw new gi.k_2(index);
                    }
                    viewerData2 = (ViewerData) composite.d(desc, 0, ViewerData.ViewerDataSerializer.INSTANCE, viewerData2);
                    // Presence of "data" is recorded even when its value is null.
                    mask |= 1;
                }
            }
            viewerData = viewerData2;
            composite.u(desc);
            return new Viewer(mask, viewerData);
        }

        @Override
        public final gi.b_2<?>[] c() {
            return new gi.b_2[]{hi.a_2.a(ViewerData.ViewerDataSerializer.INSTANCE)};
        }

        @Override
        public final void d() {
        }
    }

    /**
     * Same rule as ViewerData: bit 0 must be set, otherwise the object is never built.
     */
    public Viewer(int mask, ViewerData viewerData) {
        // the field is required; fail when it was not present
        if (1 != (mask & 1)) {
            fj.i_2.O(mask, 1, ViewerSerializer.descriptor);
            throw null;
        }
        this.data = viewerData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Viewer)) {
            return false;
        }
        Viewer viewer = (Viewer) other;
        return gf.i_2.a(this.data, viewer.data);
    }

    @Override
    public final int hashCode() {
        ViewerData viewerData = this.data;
        return viewerData == null ? 0 : viewerData.hashCode();
    }

    @Override
    public final String toString() {
        return "Viewer(data=" + this.data + ')';
    }
}
