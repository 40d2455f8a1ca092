/*
 * Defines the GraphQL Review query and its result model. d() gives the query text, e() writes the
 * optional reviewSort variable, and b() supplies PageWrapperAdapter for the response. The response
 * maps onto the nested classes Data, Page, Review, User, Avatar, Media, Title and CoverImage. Each
 * result class is immutable, with equals, hashCode and toString over all its fields. The query
 * itself compares only by reviewSort, the one value that varies, since page size and page number
 * are literals in the text.
 */
package app.anilist.media;

import app.anilist.model.MediaType;
import app.anilist.model.ReviewSort;
import app.graphql.adapter.PageWrapperAdapter;

import java.util.List;
import app.graphql.adapter.ReviewSortAdapter;

public final class ReviewQuery implements z8.y_2<ReviewQuery.Data> {
    /**
     * Held as given. e() writes it only when it is a z8.x_2.b_2; any other value leaves
     * $reviewSort out of the request.
     */
    public final z8.x_2<List<ReviewSort>> reviewSort;

    public ReviewQuery(z8.x_2<? extends List<? extends ReviewSort>> reviewSort) {
        gf.i_2.f(reviewSort, "reviewSort");
        // The double cast drops the wildcard so the field has the exact List<ReviewSort> type used
        // in e(). No data is changed.
        this.reviewSort = (z8.x_2<List<ReviewSort>>) (z8.x_2) reviewSort;
    }

    /**
     * Converts the Apollo Optional with z8.x_2.of and then delegates to the main constructor.
     */
    public ReviewQuery(com.apollographql.apollo3.api.Optional<? extends List<? extends ReviewSort>> reviewSort) {
        this(z8.x_2.of(reviewSort));
    }

    /**
     * Delegates with the constant z8.x_2.a_2.a as the sort value.
     */
    public ReviewQuery() {
        this(z8.x_2.a_2.a);
    }

    @Override
    public final String a() {
        // Matches the operation name Review in d().
        return "Review";
    }

    @Override
    public final String toString() {
        return "ReviewQuery(reviewSort=" + this.reviewSort + ")";
    }

    @Override
    public final z8.v_2 b() {
        // Builds a new wrapper around the shared PageWrapperAdapter.INSTANCE on each call; the
        // second argument is always false.
        return new z8.v_2<>(PageWrapperAdapter.INSTANCE, false);
    }

    @Override
    public final String c() {
        // A fixed 64-character hex string, independent of reviewSort.
        return "d7d8f3bd28fb7823094f5f7f8d95ac010f00e4d6ad43ad5950a33d3c1a290048";
    }

    @Override
    public final String d() {
        // perPage 50 and page 1 are literals, so only $reviewSort differs between requests. The
        // review fields are selected in the same order as the Review constructor parameters, and
        // the nested user, avatar, media, title and coverImage blocks map to the classes below.
        return "query Review($reviewSort: [ReviewSort]) { Page(perPage: 50, page: 1) { reviews(sort: $reviewSort) { id userId mediaId mediaType summary body rating ratingAmount score user { id name avatar { large medium } } media { id title { userPreferred } bannerImage coverImage { large medium } } createdAt siteUrl } } }";
    }

    @Override
    public final void e(d9.f_2 writer, z8.n_2 customScalarAdapters) {
        gf.i_2.f(customScalarAdapters, "customScalarAdapters");
        z8.x_2<List<ReviewSort>> optional = this.reviewSort;
        // Output happens only for a z8.x_2.b_2 value. The name reviewSort is written through G0,
        // then the value goes through an adapter chain built around ReviewSortAdapter.INSTANCE.
        if (optional instanceof z8.x_2.b_2) {
            writer.G0("reviewSort");
            z8.c_2.d(z8.c_2.b(z8.c_2.a(z8.c_2.b(ReviewSortAdapter.INSTANCE)))).a(writer, customScalarAdapters, (z8.x_2.b_2) optional);
        }
    }

    @Override
    public final int hashCode() {
        // Hashing and equality rest only on reviewSort, so two queries with equal sort values are
        // interchangeable as map keys.
        return this.reviewSort.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewQuery)) {
            return false;
        }
        ReviewQuery reviewQuery = (ReviewQuery) other;
        return gf.i_2.a(this.reviewSort, reviewQuery.reviewSort);
    }

    // Inner classes for nested types

    public static final class Data implements z8.w_2.a_2 {
        /**
         * May be null; hashCode then counts it as 0.
         */
        public final Page page;

        public Data(Page page) {
            this.page = page;
        }

        @Override
        public final int hashCode() {
            Page page = this.page;
            return page == null ? 0 : page.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Data)) return false;
            Data data = (Data) other;
            return gf.i_2.a(this.page, data.page);
        }

        @Override
        public final String toString() {
            return "Data(Page=" + this.page + ")";
        }
    }

    /**
     * Middle layer of the result: Data holds one Page, whose reviews list holds the Review
     * entries. Inside ReviewQuery, Review and Media name these nested classes, not the app's model
     * classes with the same names.
     */
    public static final class Page {
        /**
         * May be null, in which case hashCode returns 0; otherwise the list's own hash is used.
         */
        public final List<Review> reviews;

        public Page(List<Review> reviews) {
            this.reviews = reviews;
        }

        @Override
        public final int hashCode() {
            List<Review> list = this.reviews;
            return list == null ? 0 : list.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Page)) return false;
            Page page = (Page) other;
            return gf.i_2.a(this.reviews, page.reviews);
        }

        @Override
        public final String toString() {
            return "Page(reviews=" + this.reviews + ")";
        }
    }

    /**
     * id, userId, mediaId and createdAt are always present as ints. Every other field may be null.
     */
    public static final class Review {
        public final int id;
        public final int userId;
        public final int mediaId;
        public final MediaType mediaType;
        public final String summary;
        public final String body;
        public final Integer rating;
        public final Integer ratingAmount;
        public final Integer score;
        public final User user;
        public final Media media;
        public final int createdAt;
        public final String siteUrl;

        public Review(int id, int userId, int mediaId, MediaType mediaType, String summary, String body, Integer rating, Integer ratingAmount, Integer score, User user, Media media, int createdAt, String siteUrl) {
            this.id = id;
            this.userId = userId;
            this.mediaId = mediaId;
            this.mediaType = mediaType;
            this.summary = summary;
            this.body = body;
            this.rating = rating;
            this.ratingAmount = ratingAmount;
            this.score = score;
            this.user = user;
            this.media = media;
            this.createdAt = createdAt;
            this.siteUrl = siteUrl;
        }

        @Override
        public final int hashCode() {
            // Uses the 31-multiplier chain over all fields in declaration order, with each null
            // counting as 0. createdAt is folded in on the media line before the last multiply.
            // For example, with id 1, userId 2 and mediaId 3, the running value goes 31, then (31
            // + 2) * 31 = 1023, then (1023 + 3) * 31 = 31806.
            int hash = Integer.hashCode(this.id) * 31;
            int userIdHash = (hash + Integer.hashCode(this.userId)) * 31;
            int mediaIdHash = (userIdHash + Integer.hashCode(this.mediaId)) * 31;
            MediaType mediaType = this.mediaType;
            int mediaTypeHash = (mediaIdHash + (mediaType == null ? 0 : mediaType.hashCode())) * 31;
            String summary = this.summary;
            int summaryHash = (mediaTypeHash + (summary == null ? 0 : summary.hashCode())) * 31;
            String body = this.body;
            int bodyHash = (summaryHash + (body == null ? 0 : body.hashCode())) * 31;
            Integer rating = this.rating;
            int ratingHash = (bodyHash + (rating == null ? 0 : rating.hashCode())) * 31;
            Integer ratingAmount = this.ratingAmount;
            int ratingAmountHash = (ratingHash + (ratingAmount == null ? 0 : ratingAmount.hashCode())) * 31;
            Integer score = this.score;
            int scoreHash = (ratingAmountHash + (score == null ? 0 : score.hashCode())) * 31;
            User user = this.user;
            int userHash = (scoreHash + (user == null ? 0 : user.hashCode())) * 31;
            Media media = this.media;
            int mediaHash = ((userHash + (media == null ? 0 : media.hashCode())) * 31 + Integer.hashCode(this.createdAt)) * 31;
            String siteUrl = this.siteUrl;
            return mediaHash + (siteUrl == null ? 0 : siteUrl.hashCode());
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Review)) return false;
            Review review = (Review) other;
            // mediaType is compared by reference with ==, and the ints by value; the remaining
            // fields go through gf.i_2.a. Any single difference makes the reviews unequal.
            return this.id == review.id && this.userId == review.userId && this.mediaId == review.mediaId && this.mediaType == review.mediaType && gf.i_2.a(this.summary, review.summary) && gf.i_2.a(this.body, review.body) && gf.i_2.a(this.rating, review.rating) && gf.i_2.a(this.ratingAmount, review.ratingAmount) && gf.i_2.a(this.score, review.score) && gf.i_2.a(this.user, review.user) && gf.i_2.a(this.media, review.media) && this.createdAt == review.createdAt && gf.i_2.a(this.siteUrl, review.siteUrl);
        }

        @Override
        public final String toString() {
            return "Review(id=" + this.id + ", userId=" + this.userId + ", mediaId=" + this.mediaId + ", mediaType=" + this.mediaType + ", summary=" + this.summary + ", body=" + this.body + ", rating=" + this.rating + ", ratingAmount=" + this.ratingAmount + ", score=" + this.score + ", user=" + this.user + ", media=" + this.media + ", createdAt=" + this.createdAt + ", siteUrl=" + this.siteUrl + ")";
        }
    }

    /**
     * The user block of each review, with an id, a name and an Avatar that may be null.
     */
    public static final class User {
        public final int id;
        public final String name;
        public final Avatar avatar;

        public User(int id, String name, Avatar avatar) {
            this.id = id;
            this.name = name;
            this.avatar = avatar;
        }

        @Override
        public final int hashCode() {
            // name is dereferenced without a null check, so hashCode expects a non-null name; a
            // null avatar counts as 0.
            int hash = (Integer.hashCode(this.id) * 31 + this.name.hashCode()) * 31;
            Avatar avatar = this.avatar;
            return hash + (avatar == null ? 0 : avatar.hashCode());
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof User)) return false;
            User user = (User) other;
            return this.id == user.id && gf.i_2.a(this.name, user.name) && gf.i_2.a(this.avatar, user.avatar);
        }

        @Override
        public final String toString() {
            return "User(id=" + this.id + ", name=" + this.name + ", avatar=" + this.avatar + ")";
        }
    }

    public static final class Avatar {
        public final String large;
        public final String medium;

        public Avatar(String large, String medium) {
            this.large = large;
            this.medium = medium;
        }

        @Override
        public final int hashCode() {
            // large adds its hash times 31 and medium adds its hash, with nulls as 0. With large
            // null and medium "a", the result is 0 * 31 + 97 = 97.
            String str = this.large;
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.medium;
            return hashCode + (str2 != null ? str2.hashCode() : 0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Avatar)) return false;
            Avatar avatar = (Avatar) other;
            return gf.i_2.a(this.large, avatar.large) && gf.i_2.a(this.medium, avatar.medium);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Avatar(large=");
            builder.append(this.large);
            builder.append(", medium=");
            return builder.append(this.medium).append(")").toString();
        }
    }

    /**
     * The media block of each review, carrying its title and images.
     */
    public static final class Media {
        public final int id;
        public final Title title;
        public final String bannerImage;
        public final CoverImage coverImage;

        public Media(int id, Title title, String bannerImage, CoverImage coverImage) {
            this.id = id;
            this.title = title;
            this.bannerImage = bannerImage;
            this.coverImage = coverImage;
        }

        @Override
        public final int hashCode() {
            // id is a primitive and always contributes; title, bannerImage and coverImage count as
            // 0 when null.
            int hashCode = Integer.hashCode(this.id) * 31;
            Title title = this.title;
            int hashCode2 = (hashCode + (title == null ? 0 : title.hashCode())) * 31;
            String str = this.bannerImage;
            int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
            CoverImage coverImage = this.coverImage;
            return hashCode3 + (coverImage != null ? coverImage.hashCode() : 0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Media)) return false;
            Media media = (Media) other;
            return this.id == media.id && gf.i_2.a(this.title, media.title) && gf.i_2.a(this.bannerImage, media.bannerImage) && gf.i_2.a(this.coverImage, media.coverImage);
        }

        @Override
        public final String toString() {
            return "Media(id=" + this.id + ", title=" + this.title + ", bannerImage=" + this.bannerImage + ", coverImage=" + this.coverImage + ")";
        }
    }

    public static final class Title {
        public final String userPreferred;

        public Title(String userPreferred) {
            this.userPreferred = userPreferred;
        }

        @Override
        public final int hashCode() {
            String str = this.userPreferred;
            // Equals the hash of userPreferred, or 0 when it is null, so a Title hashes like its
            // string.
            return str == null ? 0 : str.hashCode();
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Title)) return false;
            return gf.i_2.a(this.userPreferred, ((Title) other).userPreferred);
        }

        @Override
        public final String toString() {
            return new StringBuilder("Title(userPreferred=").append(this.userPreferred).append(")").toString();
        }
    }

    public static final class CoverImage {
        public final String large;
        public final String medium;

        public CoverImage(String large, String medium) {
            this.large = large;
            this.medium = medium;
        }

        @Override
        public final int hashCode() {
            // Same scheme as Avatar: the large hash times 31 plus the medium hash, with nulls as
            // 0.
            String str = this.large;
            int hashCode = (str == null ? 0 : str.hashCode()) * 31;
            String str2 = this.medium;
            return hashCode + (str2 != null ? str2.hashCode() : 0);
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CoverImage)) return false;
            CoverImage coverImage = (CoverImage) other;
            return gf.i_2.a(this.large, coverImage.large) && gf.i_2.a(this.medium, coverImage.medium);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("CoverImage(large=");
            builder.append(this.large);
            builder.append(", medium=");
            return builder.append(this.medium).append(")").toString();
        }
    }
}
