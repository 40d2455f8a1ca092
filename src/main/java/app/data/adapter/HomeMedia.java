/*
 * Holds one media entry as decoded by HomeMediaAdapter: scalar fields plus six nested value
 * classes for the title, cover image, streaming episodes, next airing episode, start date and list
 * entry. Every class is immutable after construction and defines equals, hashCode and toString
 * over all its fields, so instances compare by content. hashCode uses exactly the fields that
 * equals compares, which keeps the two consistent for sets and maps. Only id and isFavourite are
 * primitives, and HomeMediaAdapter requires both when reading; every other field may be null.
 */
package app.data.adapter;

import app.anilist.model.MediaFormat;
import app.anilist.model.MediaListStatus;
import app.anilist.model.MediaStatus;
import app.anilist.model.MediaType;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeMedia {
    /**
     * Primitive, so never null; HomeMediaAdapter.read fails when the JSON lacks this key.
     */
    public final int id;
    public final Integer idMal;
    public final Title title;
    public final MediaType type;
    /**
     * Primitive flag; read requires it alongside id, and write always emits it.
     */
    public final boolean isFavourite;
    public final MediaStatus status;
    public final MediaFormat format;
    public final String description;
    public final CoverImage coverImage;
    /**
     * Filled through a nullable list adapter whose elements are also nullable, so the list itself
     * or any of its entries may be null.
     */
    public final List<StreamingEpisode> streamingEpisodes;
    public final NextAiringEpisode nextAiringEpisode;
    public final String bannerImage;
    /**
     * Read with a nullable-string element adapter, so individual entries may be null as well as
     * the whole list.
     */
    public final List<String> genres;
    /**
     * Boxed like idMal and favourites, so a missing or JSON-null value stays null instead of
     * becoming 0.
     */
    public final Integer averageScore;
    public final Integer favourites;
    public final StartDate startDate;
    public final MediaListEntry mediaListEntry;

    /**
     * Stores every argument exactly as given; it does not copy the lists and does not check
     * anything for null.
     */
    public HomeMedia(
            int id, Integer idMal, Title title, MediaType type, boolean isFavourite, MediaStatus status, MediaFormat format,
            String description, CoverImage coverImage, List<StreamingEpisode> streamingEpisodes, NextAiringEpisode nextAiringEpisode, String bannerImage,
            List<String> genres, Integer averageScore, Integer favourites, StartDate startDate, MediaListEntry mediaListEntry
    ) {
        this.id = id;
        this.idMal = idMal;
        this.title = title;
        this.type = type;
        this.isFavourite = isFavourite;
        this.status = status;
        this.format = format;
        this.description = description;
        this.coverImage = coverImage;
        this.streamingEpisodes = streamingEpisodes;
        this.nextAiringEpisode = nextAiringEpisode;
        this.bannerImage = bannerImage;
        this.genres = genres;
        this.averageScore = averageScore;
        this.favourites = favourites;
        this.startDate = startDate;
        this.mediaListEntry = mediaListEntry;
    }

    /**
     * id and isFavourite are compared by value, and the enums type, status and format by identity,
     * which for enum constants is the same as equality. Every other field goes through
     * Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals. Two
     * instances are equal only when all seventeen fields match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeMedia)) return false;
        HomeMedia homeMedia = (HomeMedia) obj;
        return this.id == homeMedia.id &&
                Intrinsics.areEqual(this.idMal, homeMedia.idMal) &&
                Intrinsics.areEqual(this.title, homeMedia.title) &&
                this.type == homeMedia.type &&
                this.isFavourite == homeMedia.isFavourite &&
                this.status == homeMedia.status &&
                this.format == homeMedia.format &&
                Intrinsics.areEqual(this.description, homeMedia.description) &&
                Intrinsics.areEqual(this.coverImage, homeMedia.coverImage) &&
                Intrinsics.areEqual(this.streamingEpisodes, homeMedia.streamingEpisodes) &&
                Intrinsics.areEqual(this.nextAiringEpisode, homeMedia.nextAiringEpisode) &&
                Intrinsics.areEqual(this.bannerImage, homeMedia.bannerImage) &&
                Intrinsics.areEqual(this.genres, homeMedia.genres) &&
                Intrinsics.areEqual(this.averageScore, homeMedia.averageScore) &&
                Intrinsics.areEqual(this.favourites, homeMedia.favourites) &&
                Intrinsics.areEqual(this.startDate, homeMedia.startDate) &&
                Intrinsics.areEqual(this.mediaListEntry, homeMedia.mediaListEntry);
    }

    /**
     * Folds the fields in declaration order as hash = (hash + fieldHash) * 31, where a null field
     * adds 0 and isFavourite adds 1 or 0. The last field, mediaListEntry, is added without a
     * further multiply. Int overflow wraps silently. Example: an id of 2 starts the running value
     * at 62.
     */
    @Override
    public final int hashCode() {
        int idHash = Integer.hashCode(this.id) * 31;
        Integer idMal = this.idMal;
        int idMalHash = (idHash + (idMal == null ? 0 : idMal.hashCode())) * 31;
        Title title = this.title;
        int titleHash = (idMalHash + (title == null ? 0 : title.hashCode())) * 31;
        MediaType type = this.type;
        int typeHash = (titleHash + (type == null ? 0 : type.hashCode())) * 31;
        boolean isFavourite = this.isFavourite;
        // Maps the flag to 1 or 0 so that true and false fold in different values.
        int isFavouriteValue = isFavourite ? 1 : 0;
        int isFavouriteHash = (typeHash + isFavouriteValue) * 31;
        MediaStatus status = this.status;
        int statusHash = (isFavouriteHash + (status == null ? 0 : status.hashCode())) * 31;
        MediaFormat format = this.format;
        int formatHash = (statusHash + (format == null ? 0 : format.hashCode())) * 31;
        String description = this.description;
        int descriptionHash = (formatHash + (description == null ? 0 : description.hashCode())) * 31;
        CoverImage coverImage = this.coverImage;
        int coverImageHash = (descriptionHash + (coverImage == null ? 0 : coverImage.hashCode())) * 31;
        List<StreamingEpisode> streamingEpisodes = this.streamingEpisodes;
        int streamingEpisodesHash = (coverImageHash + (streamingEpisodes == null ? 0 : streamingEpisodes.hashCode())) * 31;
        NextAiringEpisode nextAiringEpisode = this.nextAiringEpisode;
        int nextAiringEpisodeHash = (streamingEpisodesHash + (nextAiringEpisode == null ? 0 : nextAiringEpisode.hashCode())) * 31;
        String bannerImage = this.bannerImage;
        int bannerImageHash = (nextAiringEpisodeHash + (bannerImage == null ? 0 : bannerImage.hashCode())) * 31;
        List<String> genres = this.genres;
        int genresHash = (bannerImageHash + (genres == null ? 0 : genres.hashCode())) * 31;
        Integer averageScore = this.averageScore;
        int averageScoreHash = (genresHash + (averageScore == null ? 0 : averageScore.hashCode())) * 31;
        Integer favourites = this.favourites;
        int favouritesHash = (averageScoreHash + (favourites == null ? 0 : favourites.hashCode())) * 31;
        StartDate startDate = this.startDate;
        int startDateHash = (favouritesHash + (startDate == null ? 0 : startDate.hashCode())) * 31;
        MediaListEntry mediaListEntry = this.mediaListEntry;
        return startDateHash + (mediaListEntry != null ? mediaListEntry.hashCode() : 0);
    }

    /**
     * Produces "HomeMedia(id=..., idMal=..., ...)" with the fields in declaration order;
     * StringBuilder.append prints null fields as "null".
     */
    @Override
    public final String toString() {
        int id = this.id;
        Integer idMal = this.idMal;
        Title title = this.title;
        MediaType type = this.type;
        boolean isFavourite = this.isFavourite;
        MediaStatus status = this.status;
        MediaFormat format = this.format;
        String description = this.description;
        CoverImage coverImage = this.coverImage;
        List<StreamingEpisode> streamingEpisodes = this.streamingEpisodes;
        NextAiringEpisode nextAiringEpisode = this.nextAiringEpisode;
        String bannerImage = this.bannerImage;
        List<String> genres = this.genres;
        Integer averageScore = this.averageScore;
        Integer favourites = this.favourites;
        StartDate startDate = this.startDate;
        MediaListEntry mediaListEntry = this.mediaListEntry;
        StringBuilder sb = new StringBuilder("HomeMedia(id=");
        sb.append(id);
        sb.append(", idMal=");
        sb.append(idMal);
        sb.append(", title=");
        sb.append(title);
        sb.append(", type=");
        sb.append(type);
        sb.append(", isFavourite=");
        sb.append(isFavourite);
        sb.append(", status=");
        sb.append(status);
        sb.append(", format=");
        sb.append(format);
        sb.append(", description=");
        sb.append(description);
        sb.append(", coverImage=");
        sb.append(coverImage);
        sb.append(", streamingEpisodes=");
        sb.append(streamingEpisodes);
        sb.append(", nextAiringEpisode=");
        sb.append(nextAiringEpisode);
        sb.append(", bannerImage=");
        sb.append(bannerImage);
        sb.append(", genres=");
        sb.append(genres);
        sb.append(", averageScore=");
        sb.append(averageScore);
        sb.append(", favourites=");
        sb.append(favourites);
        sb.append(", startDate=");
        sb.append(startDate);
        sb.append(", mediaListEntry=");
        sb.append(mediaListEntry);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Two optional names, each of which may be null independently.
     */
    public static final class Title {
        public final String romaji;
        public final String userPreferred;

        public Title(String romaji, String userPreferred) {
            this.romaji = romaji;
            this.userPreferred = userPreferred;
        }

        /**
         * Both names must match, and two null names count as equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Title)) return false;
            Title title = (Title) obj;
            return Intrinsics.areEqual(this.romaji, title.romaji) && Intrinsics.areEqual(this.userPreferred, title.userPreferred);
        }

        /**
         * Computes the romaji hash times 31 plus the userPreferred hash, with nulls counting as 0.
         * Example: romaji "a" with userPreferred null gives 97 * 31 = 3007.
         */
        @Override
        public final int hashCode() {
            String romaji = this.romaji;
            int romajiHash = (romaji == null ? 0 : romaji.hashCode()) * 31;
            String userPreferred = this.userPreferred;
            return romajiHash + (userPreferred != null ? userPreferred.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Title(romaji=");
            sb.append(this.romaji);
            sb.append(", userPreferred=");
            sb.append(this.userPreferred);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Three optional image strings, which CoverImageAdapter reads and writes in the order
     * extraLarge, large, medium.
     */
    public static final class CoverImage {
        public final String extraLarge;
        public final String large;
        public final String medium;

        public CoverImage(String extraLarge, String large, String medium) {
            this.extraLarge = extraLarge;
            this.large = large;
            this.medium = medium;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof CoverImage)) return false;
            CoverImage coverImage = (CoverImage) obj;
            return Intrinsics.areEqual(this.extraLarge, coverImage.extraLarge) && Intrinsics.areEqual(this.large, coverImage.large) && Intrinsics.areEqual(this.medium, coverImage.medium);
        }

        /**
         * Uses the same 31-multiplier scheme over extraLarge, large and medium; when all three are
         * null the result is 0.
         */
        @Override
        public final int hashCode() {
            String extraLarge = this.extraLarge;
            int extraLargeHash = (extraLarge == null ? 0 : extraLarge.hashCode()) * 31;
            String large = this.large;
            int largeHash = (extraLargeHash + (large == null ? 0 : large.hashCode())) * 31;
            String medium = this.medium;
            return largeHash + (medium != null ? medium.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("CoverImage(extraLarge=");
            sb.append(this.extraLarge);
            sb.append(", large=");
            sb.append(this.large);
            sb.append(", medium=");
            sb.append(this.medium);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Both strings are nullable. The fields are declared thumbnail first, but equals, hashCode and
     * toString all handle title first.
     */
    public static final class StreamingEpisode {
        public final String thumbnail;
        public final String title;

        /**
         * Takes title first and thumbnail second, the reverse of the field declaration order, so
         * swapping the arguments at a call site would silently swap the values.
         */
        public StreamingEpisode(String title, String thumbnail) {
            this.title = title;
            this.thumbnail = thumbnail;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof StreamingEpisode)) return false;
            StreamingEpisode streamingEpisode = (StreamingEpisode) obj;
            return Intrinsics.areEqual(this.title, streamingEpisode.title) && Intrinsics.areEqual(this.thumbnail, streamingEpisode.thumbnail);
        }

        /**
         * Computes the title hash times 31 plus the thumbnail hash, with nulls counting as 0.
         */
        @Override
        public final int hashCode() {
            String title = this.title;
            int titleHash = (title == null ? 0 : title.hashCode()) * 31;
            String thumbnail = this.thumbnail;
            return titleHash + (thumbnail != null ? thumbnail.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("StreamingEpisode(title=");
            sb.append(this.title);
            sb.append(", thumbnail=");
            sb.append(this.thumbnail);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Both values are primitive ints, so NextAiringEpisodeAdapter requires both keys when reading.
     */
    public static final class NextAiringEpisode {
        public final int airingAt;
        public final int episode;

        public NextAiringEpisode(int airingAt, int episode) {
            this.airingAt = airingAt;
            this.episode = episode;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof NextAiringEpisode)) return false;
            NextAiringEpisode nextAiringEpisode = (NextAiringEpisode) obj;
            return this.airingAt == nextAiringEpisode.airingAt && this.episode == nextAiringEpisode.episode;
        }

        /**
         * Equals airingAt * 31 + episode, because Integer.hashCode returns the int itself.
         * Example: airingAt 2 and episode 5 give 67.
         */
        @Override
        public final int hashCode() {
            return Integer.hashCode(this.episode) + (Integer.hashCode(this.airingAt) * 31);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("NextAiringEpisode(airingAt=");
            sb.append(this.airingAt);
            sb.append(", episode=");
            sb.append(this.episode);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * The fields are declared day, month, year, but the constructor, equals, hashCode and toString
     * all use year, month, day order. Each part may be null on its own, which is how
     * StartDateAdapter reads them.
     */
    public static final class StartDate {
        public final Integer day;
        public final Integer month;
        public final Integer year;

        /**
         * Argument order is year, month, day, and StartDateAdapter relies on it when building the
         * result.
         */
        public StartDate(Integer year, Integer month, Integer day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof StartDate)) return false;
            StartDate startDate = (StartDate) obj;
            return Intrinsics.areEqual(this.year, startDate.year) &&
                    Intrinsics.areEqual(this.month, startDate.month) &&
                    Intrinsics.areEqual(this.day, startDate.day);
        }

        /**
         * Computes ((year * 31) + month) * 31 + day, with null parts counting as 0. Example: year
         * 1, month 2, day 3 gives 33 * 31 + 3 = 1026.
         */
        @Override
        public final int hashCode() {
            Integer year = this.year;
            int yearHash = (year == null ? 0 : year.hashCode()) * 31;
            Integer month = this.month;
            int monthHash = (yearHash + (month == null ? 0 : month.hashCode())) * 31;
            Integer day = this.day;
            return monthHash + (day != null ? day.hashCode() : 0);
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("StartDate(year=");
            sb.append(this.year);
            sb.append(", month=");
            sb.append(this.month);
            sb.append(", day=");
            sb.append(this.day);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * id is a required primitive, while status is an enum that may be null.
     */
    public static final class MediaListEntry {
        public final int id;
        public final MediaListStatus status;

        public MediaListEntry(int id, MediaListStatus status) {
            this.id = id;
            this.status = status;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof MediaListEntry)) return false;
            MediaListEntry mediaListEntry = (MediaListEntry) obj;
            // status is compared by identity, as the enums are in the outer equals.
            return this.id == mediaListEntry.id && this.status == mediaListEntry.status;
        }

        /**
         * Computes id * 31 plus the status hash; when status is null the result is just id * 31.
         */
        @Override
        public final int hashCode() {
            int idHash = Integer.hashCode(this.id) * 31;
            MediaListStatus status = this.status;
            return idHash + (status == null ? 0 : status.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("MediaListEntry(id=");
            sb.append(this.id);
            sb.append(", status=");
            sb.append(this.status);
            sb.append(")");
            return sb.toString();
        }
    }
}
