package anilist.response;

import java.util.List;

import ki.q1_2;

/**
 * Wraps a list of recommendations under the single required element "nodes".
 */
@gi.g_2
public final class RecommendationConnection {
    public static final RecommendationConnectionCompanion Companion = new RecommendationConnectionCompanion();

    public final List<Recommendation> nodes;

    public static final class RecommendationConnectionCompanion {
        public final gi.b_2<RecommendationConnection> serializer() {
            return RecommendationConnectionSerializer.INSTANCE;
        }
    }

    public static final class RecommendationConnectionSerializer implements ki.k0_2 {
        public static final RecommendationConnectionSerializer INSTANCE;
        public static final q1_2 descriptor;

        static {
            RecommendationConnectionSerializer recommendationConnectionSerializer = new RecommendationConnectionSerializer();
            INSTANCE = recommendationConnectionSerializer;
            q1_2 desc = new q1_2("com.bririlor.animeapp.anilist.response.RecommendationConnection", recommendationConnectionSerializer, 1);
            desc.b("nodes", false);
            descriptor = desc;
        }

        @Override
        public final ii.e_2 a() {
            return descriptor;
        }

        @Override
        public final gi.b_2<?>[] c() {
            // c and b each build their own list serializer around the Recommendation serializer;
            // keep the two in step.
            return new gi.b_2[]{hi.a_2.a(new ki.e_2(Recommendation.RecommendationSerializer.INSTANCE, 0))};
        }

        @Override
        public final Object b(ji.b_2 decoder) {
            gf.i_2.f(decoder, "decoder");
            q1_2 desc = descriptor;
            ji.a_2 composite = decoder.l(desc);
            composite.k();
            int i = 1;
            Object obj = null;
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
                    obj = composite.d(desc, 0, new ki.e_2(Recommendation.RecommendationSerializer.INSTANCE, 0), obj);
                    // Presence is recorded even when the list decodes to null, so nodes can be
                    // null after construction.
                    mask |= 1;
                }
            }
            composite.u(desc);
            return new RecommendationConnection(mask, (List) obj);
        }

        @Override
        public final void d() {
        }
    }

    /**
     * Only bit 0 (value 1) is checked; mask 0 never yields an object.
     */
    public RecommendationConnection(int mask, List list) {
        // the field is required; fail when it was not present
        if (1 != (mask & 1)) {
            fj.i_2.O(mask, 1, RecommendationConnectionSerializer.descriptor);
            throw null;
        }
        this.nodes = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecommendationConnection)) {
            return false;
        }
        RecommendationConnection recommendationConnection = (RecommendationConnection) other;
        return gf.i_2.a(this.nodes, recommendationConnection.nodes);
    }

    @Override
    public final int hashCode() {
        List<Recommendation> list = this.nodes;
        // A null list hashes to 0; by the List contract an empty list hashes to 1.
        return list == null ? 0 : list.hashCode();
    }

    @Override
    public final String toString() {
        // A null list prints as "nodes=null".
        StringBuilder sb = new StringBuilder("RecommendationConnection(nodes=");
        sb.append(this.nodes);
        sb.append(')');
        return sb.toString();
    }
}
