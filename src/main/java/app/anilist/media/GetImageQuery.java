/*
 * Describes a GraphQL operation that fetches one Media entry by id for its titles, popularity,
 * mean and average scores, favourites, ranks and cover image fields. The outer class carries only
 * the id variable. It returns the query text, the operation name, a fixed identifier string, the
 * MediaWrapperAdapter3 pairing from b and the variable writer e, in the same arrangement as
 * GetFullDataByIdQuery. Nested Data wraps Media2, which holds a Title, a list of Ranking and a
 * CoverImage. Each type keeps final fields, and its equals, hashCode and toString cover all of
 * them.
 */
package app.anilist.media;

import app.graphql.adapter.MediaWrapperAdapter3;
import java.util.List;

public final class GetImageQuery implements z8.y_2<GetImageQuery.Data> {

    /**
     * The only per-instance state; the query text, name, identifier and adapter are constants
     * shared by every instance.
     */
    public final z8.x_2<Integer> id;

    public GetImageQuery() {
        this(z8.x_2.a_2.a);
    }

    public GetImageQuery(z8.x_2<Integer> optional) {
        this.id = optional;
    }

    /**
     * Because every other output is constant, two queries are equal exactly when gf.i_2.a accepts
     * their id values.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetImageQuery)) {
            return false;
        }
        GetImageQuery getImageQuery = (GetImageQuery) other;
        return gf.i_2.a(this.id, getImageQuery.id);
    }

    /**
     * Depends on id alone, matching equals.
     */
    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return "GetImageQuery(id=" + this.id + ')';
    }

    /**
     * Pairs this query with the shared MediaWrapperAdapter3.INSTANCE instead of the adapter
     * GetFullDataByIdQuery uses, and passes false through unchanged.
     */
    @Override
    public final z8.v_2 b() {
        return new z8.v_2<>(MediaWrapperAdapter3.INSTANCE, false);
    }

    /**
     * The rankings selection asks only for rank, so Ranking here has a single int field, unlike
     * the fuller Ranking in GetFullDataByIdQuery. The single $id Int variable matches the one key
     * e can write.
     */
    @Override
    public final String d() {
        return "query GetImage($id: Int) { Media(id: $id) { title { native romaji english userPreferred } popularity meanScore averageScore favourites rankings { rank } coverImage { large medium color extraLarge } } }";
    }

    /**
     * Matches the operation name written in the text from d.
     */
    @Override
    public final String a() {
        return "GetImage";
    }

    /**
     * A literal with no link in this class to the text from d.
     */
    @Override
    public final String c() {
        return "b15b9504f3b360d84c6cdddb30522884c3a04c2295499ea97ff83b13b7a3133a";
    }

    // The id variable is written only when it is present.
    @Override
    public final void e(d9.f_2 writer, z8.n_2 customScalarAdapters) {
        // The instanceof test guards the cast below. For any other id value, the writer receives
        // no key at all.
        if (this.id instanceof z8.x_2.b_2) {
            // The key must match the $id variable declared in d.
            writer.G0("id");
            z8.c_2.d(z8.c_2.g).a(writer, customScalarAdapters, (z8.x_2.b_2) this.id);
        }
    }

    /**
     * Root of the response. Its media field is a Media2, and hashCode maps a null media to 0.
     */
    public static final class Data implements z8.w_2.a_2 {

        public final Media2 media;

        public Data(Media2 Media) {
            this.media = Media;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Data)) {
                return false;
            }
            Data data = (Data) other;
            return gf.i_2.a(this.media, data.media);
        }

        @Override
        public final int hashCode() {
            Media2 media2 = this.media;
            if (media2 == null) {
                return 0;
            }
            return media2.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(Media=" + this.media + ')';
        }
    }

    /**
     * Holds every field selected under Media in this query. toString prints the label Media rather
     * than Media2.
     */
    public static final class Media2 {

        public final Title title;

        public final Integer popularity;

        public final Integer meanScore;

        public final Integer averageScore;

        public final Integer favourites;

        public final List<Ranking> rankings;

        public final CoverImage coverImage;

        /**
         * Arguments follow the query's field order: title, popularity, meanScore, averageScore,
         * favourites, rankings, coverImage.
         */
        public Media2(Title title, Integer num, Integer num2, Integer num3, Integer num4, List<Ranking> list, CoverImage coverImage) {
            this.title = title;
            this.popularity = num;
            this.meanScore = num2;
            this.averageScore = num3;
            this.favourites = num4;
            this.rankings = list;
            this.coverImage = coverImage;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Media2)) {
                return false;
            }
            Media2 media2 = (Media2) other;
            return gf.i_2.a(this.title, media2.title) && gf.i_2.a(this.popularity, media2.popularity) && gf.i_2.a(this.meanScore, media2.meanScore) && gf.i_2.a(this.averageScore, media2.averageScore) && gf.i_2.a(this.favourites, media2.favourites) && gf.i_2.a(this.rankings, media2.rankings) && gf.i_2.a(this.coverImage, media2.coverImage);
        }

        /**
         * Folds the seven fields as h = (h + fieldHash) * 31, with 0 for a null field. For
         * example, a null title and popularity 100 reach (0 * 31 + 100) * 31 = 3100 before
         * meanScore is added.
         */
        @Override
        public final int hashCode() {
            Title title = this.title;
            int iHashCode = (title == null ? 0 : title.hashCode()) * 31;
            Integer num = this.popularity;
            int iHashCode2 = (iHashCode + (num == null ? 0 : num.hashCode())) * 31;
            Integer num2 = this.meanScore;
            int iHashCode3 = (iHashCode2 + (num2 == null ? 0 : num2.hashCode())) * 31;
            Integer num3 = this.averageScore;
            int iHashCode4 = (iHashCode3 + (num3 == null ? 0 : num3.hashCode())) * 31;
            Integer num4 = this.favourites;
            int iHashCode5 = (iHashCode4 + (num4 == null ? 0 : num4.hashCode())) * 31;
            List<Ranking> list = this.rankings;
            int iHashCode6 = (iHashCode5 + (list == null ? 0 : list.hashCode())) * 31;
            CoverImage coverImage = this.coverImage;
            return iHashCode6 + (coverImage != null ? coverImage.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Media(title=" + this.title + ", popularity=" + this.popularity + ", meanScore=" + this.meanScore + ", averageScore=" + this.averageScore + ", favourites=" + this.favourites + ", rankings=" + this.rankings + ", coverImage=" + this.coverImage + ')';
        }
    }

    /**
     * The four title variants the query selects. Each one may be null on its own.
     */
    public static final class Title {

        /**
         * Holds the GraphQL field native under another name, because native is a reserved word in
         * Java. toString still prints it as native=.
         */
        public final String nativeTitle;

        public final String romaji;

        public final String english;

        public final String userPreferred;

        public Title(String str, String str2, String str3, String str4) {
            this.nativeTitle = str;
            this.romaji = str2;
            this.english = str3;
            this.userPreferred = str4;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Title)) {
                return false;
            }
            Title title = (Title) other;
            return gf.i_2.a(this.nativeTitle, title.nativeTitle) && gf.i_2.a(this.romaji, title.romaji) && gf.i_2.a(this.english, title.english) && gf.i_2.a(this.userPreferred, title.userPreferred);
        }

        @Override
        public final int hashCode() {
            String str = this.nativeTitle;
            int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.romaji;
            int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.english;
            int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
            String str4 = this.userPreferred;
            return iHashCode3 + (str4 != null ? str4.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "Title(native=" + this.nativeTitle + ", romaji=" + this.romaji + ", english=" + this.english + ", userPreferred=" + this.userPreferred + ')';
        }
    }

    /**
     * Carries only the int rank the query selects, so it cannot be null.
     */
    public static final class Ranking {

        public final int rank;

        public Ranking(int i10) {
            this.rank = i10;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Combines the type test and the rank comparison into one expression. Two Ranking
            // objects are equal when their rank values are equal.
            return (other instanceof Ranking) && this.rank == ((Ranking) other).rank;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode returns the value itself, so rank 7 hashes to 7, and equal ranks
            // always share a hash.
            return Integer.hashCode(this.rank);
        }

        @Override
        public final String toString() {
            return "Ranking(rank=" + this.rank + ')';
        }
    }

    /**
     * The four cover image fields, all kept as strings exactly as received. color sits in the
     * third constructor argument, str.
     */
    public static final class CoverImage {

        public final String large;

        public final String medium;

        public final String color;

        public final String extraLarge;

        public CoverImage(String large, String medium, String str, String extraLarge) {
            this.large = large;
            this.medium = medium;
            this.color = str;
            this.extraLarge = extraLarge;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CoverImage)) {
                return false;
            }
            CoverImage coverImage = (CoverImage) other;
            return gf.i_2.a(this.large, coverImage.large) && gf.i_2.a(this.medium, coverImage.medium) && gf.i_2.a(this.color, coverImage.color) && gf.i_2.a(this.extraLarge, coverImage.extraLarge);
        }

        /**
         * Same 31-based fold over large, medium, color and extraLarge, with 0 for each null.
         */
        @Override
        public final int hashCode() {
            String str = this.large;
            int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.medium;
            int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
            String str3 = this.color;
            int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
            String str4 = this.extraLarge;
            return iHashCode3 + (str4 != null ? str4.hashCode() : 0);
        }

        @Override
        public final String toString() {
            return "CoverImage(large=" + this.large + ", medium=" + this.medium + ", color=" + ((Object) this.color) + ", extraLarge=" + this.extraLarge + ')';
        }
    }
}
