/*
 * Immutable record of one media entry (ids, title, dates, counts, scores, images and lists) that
 * implements Parcelable and declares java.io.Serializable. The primary constructor stores its
 * arguments unchanged. The masked constructor swaps selected positions for defaults and then
 * delegates to it, and the no-argument constructor passes a mask of -1. equals, hashCode and
 * toString each walk all 33 fields in declaration order. writeToParcel and
 * AniListMediaCreator.createFromParcel are a pair: the reader consumes values in exactly the order
 * and layout the writer emits, so a field that is added or moved must be changed in both.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.u0_2;

import java.util.ArrayList;
import java.util.List;

import anilist.response.MediaSeason;
import response.MediaSource;

import app.anilist.model.MediaFormat;
import app.anilist.model.MediaStatus;
import app.anilist.model.MediaType;

import kotlin.collections.CollectionsKt;

public final class AniListMedia implements Parcelable, java.io.Serializable {

    /**
     * Compared first in equals and written first to the parcel; the masked constructor sets it to
     * 0 when mask bit 0x1 is set.
     */
    public final int idAniList;
    /**
     * Nullable ids and counts like this one go to the parcel as a 0 marker when null, or as a 1
     * marker followed by the value, so 21 becomes the ints 1, 21.
     */
    public final Integer idMal;
    /**
     * writeToParcel and hashCode use title without a null check, so it must be set; the masked
     * constructor puts in new MediaTitle(null, 15) when bit 0x4 is set.
     */
    public final MediaTitle title;

    /**
     * Enum fields are compared by identity in equals, written to the parcel with name() and
     * rebuilt with valueOf, so a name the reader's enum lacks makes valueOf throw
     * IllegalArgumentException.
     */
    public final MediaType type;

    public final MediaFormat format;
    public final MediaStatus status;

    public final Integer nextAiringEpisode;
    public final String description;
    public final FuzzyDate startDate;
    public final FuzzyDate endDate;
    public final MediaSeason season;
    public final Integer seasonYear;
    public final Integer episodes;
    public final Integer duration;
    public final Integer chapters;
    public final Integer volumes;
    public final String countryOfOrigin;
    /**
     * Three states on the parcel: null is the int 0, true is 1 then 1, and false is 1 then 0.
     */
    public final Boolean isLicensed;
    public final MediaSource source;
    /**
     * Nullable list written as a marker, then its size, then each element; the elements must be
     * Episodes, because the writing loop casts each one as it iterates.
     */
    public final List<Episodes> streamingEpisodes;
    /**
     * hashCode calls hashCode on this field directly, as it does on title, description,
     * bannerImage, genres, synonyms and siteUrl, so hashing needs all of these to be non-null.
     */
    public final MediaCoverImage coverImage;
    public final String bannerImage;
    /**
     * Unlike streamingEpisodes, written with no null marker: just the size and then each Genre, so
     * an empty list writes the single int 0.
     */
    public final List<Genre> genres;
    /**
     * Written with Parcel.writeStringList and read back with createStringArrayList, so after a
     * round trip it is an ArrayList, or null if it was null.
     */
    public final List<String> synonyms;
    public final int averageScore;
    public final int meanScore;
    public final int popularity;
    public final int trending;
    public final int favourites;
    /**
     * Booleans go to the parcel as the ints 1 or 0, and hashCode adds 1 or 0 for them rather than
     * Boolean.hashCode values.
     */
    public final boolean isFavourite;
    public final boolean isAdult;
    public final String siteUrl;
    /**
     * 0 means no entry: writeToParcel then writes only the marker 0 and the reader gives back 0.
     * Any other value is written as marker 1 followed by a string form.
     */
    public final int mediaListEntry;

    /**
     * Used by the Android framework to rebuild instances from a Parcel; all the reading happens in
     * AniListMediaCreator.
     */
    public static final Parcelable.Creator<AniListMedia> CREATOR = new AniListMediaCreator();

    /**
     * Stores each argument as given, with no checks. The lists are assigned by reference, so later
     * changes to a caller's list show through this object. Raw List parameters are accepted, so
     * element types are not checked here.
     */
    public AniListMedia(int idAniList, Integer idMal, MediaTitle title, MediaType type, MediaFormat format, MediaStatus status,
                        Integer nextAiringEpisode, String description, FuzzyDate startDate, FuzzyDate endDate, MediaSeason season,
                        Integer seasonYear, Integer episodes, Integer duration, Integer chapters, Integer volumes,
                        String countryOfOrigin, Boolean isLicensed, MediaSource source, List streamingEpisodes,
                        MediaCoverImage coverImage, String bannerImage, List genres, List synonyms, int averageScore,
                        int meanScore, int popularity, int trending, int favourites, boolean isFavourite, boolean isAdult,
                        String siteUrl, int mediaListEntry) {
        this.idAniList = idAniList;
        this.idMal = idMal;
        this.title = title;
        this.type = type;
        this.format = format;
        this.status = status;
        this.nextAiringEpisode = nextAiringEpisode;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.season = season;
        this.seasonYear = seasonYear;
        this.episodes = episodes;
        this.duration = duration;
        this.chapters = chapters;
        this.volumes = volumes;
        this.countryOfOrigin = countryOfOrigin;
        this.isLicensed = isLicensed;
        this.source = source;
        this.streamingEpisodes = streamingEpisodes;
        this.coverImage = coverImage;
        this.bannerImage = bannerImage;
        this.genres = genres;
        this.synonyms = synonyms;
        this.averageScore = averageScore;
        this.meanScore = meanScore;
        this.popularity = popularity;
        this.trending = trending;
        this.favourites = favourites;
        this.isFavourite = isFavourite;
        this.isAdult = isAdult;
        this.siteUrl = siteUrl;
        this.mediaListEntry = mediaListEntry;
    }

    // Each set bit of defaultsMask replaces the matching argument with its default value.
    public AniListMedia(int idAniList, Integer idMal, MediaTitle title, MediaType type, MediaFormat format, MediaStatus status, Integer nextAiringEpisode,
                        String description, FuzzyDate startDate, MediaCoverImage coverImage, String bannerImage, List genres, int averageScore,
                        int favourites, boolean isFavourite, int defaultsMask) {

        // Bit n refers to parameter position n of the primary constructor, not to this
        // constructor's order. For example, coverImage is position 20, hence 0x100000. Positions 9
        // to 19, meanScore, popularity, trending, isAdult and mediaListEntry are fixed to null, 0
        // or false whatever the mask. synonyms and siteUrl have no parameter here. They take an empty list
        // and "" only when their bit is set, and null otherwise.
        this((defaultsMask & 1) != 0 ? 0 : idAniList,
                (defaultsMask & 2) != 0 ? null : idMal,
                (defaultsMask & 4) != 0 ? new MediaTitle(null, 15) : title,
                (defaultsMask & 8) != 0 ? null : type,
                (defaultsMask & 0x10) != 0 ? null : format,
                (defaultsMask & 0x20) != 0 ? null : status,
                (defaultsMask & 0x40) != 0 ? null : nextAiringEpisode,
                (defaultsMask & 0x80) != 0 ? "" : description,
                (defaultsMask & 0x100) != 0 ? null : startDate,
                null, null, null, null, null, null, null, null, null, null, null,
                (defaultsMask & 0x100000) != 0 ? new MediaCoverImage(null, null, 7) : coverImage,
                (defaultsMask & 0x200000) != 0 ? "" : bannerImage,
                (defaultsMask & 0x400000) != 0 ? CollectionsKt.emptyList() : genres,
                (defaultsMask & 0x800000) != 0 ? CollectionsKt.emptyList() : null,
                (defaultsMask & 0x1000000) != 0 ? 0 : averageScore, 0, 0, 0,
                (defaultsMask & 0x10000000) != 0 ? 0 : favourites,
                (defaultsMask & 0x20000000) != 0 ? false : isFavourite, false,
                (defaultsMask & 0x80000000) != 0 ? "" : null, 0);
    }

    /**
     * A mask of -1 sets all 32 bits, including 0x80000000, so every masked position takes its
     * default. title becomes new MediaTitle(null, 15), coverImage becomes new
     * MediaCoverImage(null, null, 7), strings become "", and genres and synonyms become empty lists.
     */
    public AniListMedia() {
        // Every bit is set, so the masked arguments are ignored. Positions with no mask bit,
        // endDate through streamingEpisodes and mediaListEntry, still end up null or 0, so
        // writeToParcel writes only the 0 marker for each of them.
        this(0, null, null, null, null, null, null, null, null, null, null, null, 0, 0, false, -1);
    }

    /**
     * Checks identity, then type, then each field in declaration order, and returns false at the
     * first difference. Object fields go through gf.i_2.a, while enums and primitives are compared
     * with != and ==.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AniListMedia)) {
            return false;
        } else {
            AniListMedia media = (AniListMedia) other;
            if (this.idAniList != media.idAniList) {
                return false;
            } else if (!gf.i_2.a(this.idMal, media.idMal)) {
                return false;
            } else if (!gf.i_2.a(this.title, media.title)) {
                return false;
            } else if (this.type != media.type) {
                return false;
            } else if (this.format != media.format) {
                return false;
            } else if (this.status != media.status) {
                return false;
            } else if (!gf.i_2.a(this.nextAiringEpisode, media.nextAiringEpisode)) {
                return false;
            } else if (!gf.i_2.a(this.description, media.description)) {
                return false;
            } else if (!gf.i_2.a(this.startDate, media.startDate)) {
                return false;
            } else if (!gf.i_2.a(this.endDate, media.endDate)) {
                return false;
            } else if (this.season != media.season) {
                return false;
            } else if (!gf.i_2.a(this.seasonYear, media.seasonYear)) {
                return false;
            } else if (!gf.i_2.a(this.episodes, media.episodes)) {
                return false;
            } else if (!gf.i_2.a(this.duration, media.duration)) {
                return false;
            } else if (!gf.i_2.a(this.chapters, media.chapters)) {
                return false;
            } else if (!gf.i_2.a(this.volumes, media.volumes)) {
                return false;
            } else if (!gf.i_2.a(this.countryOfOrigin, media.countryOfOrigin)) {
                return false;
            } else if (!gf.i_2.a(this.isLicensed, media.isLicensed)) {
                return false;
            } else if (this.source != media.source) {
                return false;
            } else if (!gf.i_2.a(this.streamingEpisodes, media.streamingEpisodes)) {
                return false;
            } else if (!gf.i_2.a(this.coverImage, media.coverImage)) {
                return false;
            } else if (!gf.i_2.a(this.bannerImage, media.bannerImage)) {
                return false;
            } else if (!gf.i_2.a(this.genres, media.genres)) {
                return false;
            } else if (!gf.i_2.a(this.synonyms, media.synonyms)) {
                return false;
            } else if (this.averageScore != media.averageScore) {
                return false;
            } else if (this.meanScore != media.meanScore) {
                return false;
            } else if (this.popularity != media.popularity) {
                return false;
            } else if (this.trending != media.trending) {
                return false;
            } else if (this.favourites != media.favourites) {
                return false;
            } else if (this.isFavourite != media.isFavourite) {
                return false;
            } else if (this.isAdult != media.isAdult) {
                return false;
            } else if (!gf.i_2.a(this.siteUrl, media.siteUrl)) {
                return false;
            } else {
                return this.mediaListEntry == media.mediaListEntry;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order as result = (result + fieldHash) * 31, using 0 for
        // a null nullable field. For example, idAniList 5 starts result at 155, and a null idMal
        // makes it 155 * 31 = 4805 before title is added; large values wrap around in int
        // arithmetic.
        int result = Integer.hashCode(this.idAniList) * 31;
        result = (result + (this.idMal == null ? 0 : this.idMal.hashCode())) * 31;
        result = (result + this.title.hashCode()) * 31;
        result = (result + (this.type == null ? 0 : this.type.hashCode())) * 31;
        result = (result + (this.format == null ? 0 : this.format.hashCode())) * 31;
        result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
        result = (result + (this.nextAiringEpisode == null ? 0 : this.nextAiringEpisode.hashCode())) * 31;
        result = (result + this.description.hashCode()) * 31;
        result = (result + (this.startDate == null ? 0 : this.startDate.hashCode())) * 31;
        result = (result + (this.endDate == null ? 0 : this.endDate.hashCode())) * 31;
        result = (result + (this.season == null ? 0 : this.season.hashCode())) * 31;
        result = (result + (this.seasonYear == null ? 0 : this.seasonYear.hashCode())) * 31;
        result = (result + (this.episodes == null ? 0 : this.episodes.hashCode())) * 31;
        result = (result + (this.duration == null ? 0 : this.duration.hashCode())) * 31;
        result = (result + (this.chapters == null ? 0 : this.chapters.hashCode())) * 31;
        result = (result + (this.volumes == null ? 0 : this.volumes.hashCode())) * 31;
        result = (result + (this.countryOfOrigin == null ? 0 : this.countryOfOrigin.hashCode())) * 31;
        result = (result + (this.isLicensed == null ? 0 : this.isLicensed.hashCode())) * 31;
        result = (result + (this.source == null ? 0 : this.source.hashCode())) * 31;
        result = (result + (this.streamingEpisodes == null ? 0 : this.streamingEpisodes.hashCode())) * 31;
        result = (result + this.coverImage.hashCode()) * 31;
        result = (result + this.bannerImage.hashCode()) * 31;
        result = (result + this.genres.hashCode()) * 31;
        result = (result + this.synonyms.hashCode()) * 31;
        result = (result + Integer.hashCode(this.averageScore)) * 31;
        result = (result + Integer.hashCode(this.meanScore)) * 31;
        result = (result + Integer.hashCode(this.popularity)) * 31;
        result = (result + Integer.hashCode(this.trending)) * 31;
        result = (result + Integer.hashCode(this.favourites)) * 31;
        result = (result + (this.isFavourite ? 1 : 0)) * 31;
        result = (result + (this.isAdult ? 1 : 0)) * 31;
        result = (result + this.siteUrl.hashCode()) * 31;
        // The last field is added with no final multiply: a zero mediaListEntry adds 0, and any
        // other value goes through t.g_2.c.
        return result + (this.mediaListEntry == 0 ? 0 : t.g_2.c(this.mediaListEntry));
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order; mediaListEntry is shown through u0_2.c rather
        // than as its raw int.
        return "AniListMedia(idAniList=" + this.idAniList + ", idMal=" + this.idMal + ", title=" + this.title + ", type=" + this.type + ", format=" + this.format + ", status=" + this.status + ", nextAiringEpisode=" + this.nextAiringEpisode + ", description=" + this.description +
                ", startDate=" + this.startDate + ", endDate=" + this.endDate + ", season=" + this.season + ", seasonYear=" + this.seasonYear +
                ", episodes=" + this.episodes + ", duration=" + this.duration + ", chapters=" + this.chapters + ", volumes=" + this.volumes +
                ", countryOfOrigin=" + this.countryOfOrigin + ", isLicensed=" + this.isLicensed + ", source=" + this.source +
                ", streamingEpisode=" + this.streamingEpisodes + ", coverImage=" + this.coverImage + ", bannerImage=" + this.bannerImage +
                ", genres=" + this.genres + ", synonyms=" + this.synonyms + ", averageScore=" + this.averageScore +
                ", meanScore=" + this.meanScore + ", popularity=" + this.popularity + ", trending=" + this.trending +
                ", favourites=" + this.favourites + ", isFavourite=" + this.isFavourite +
                ", isAdult=" + this.isAdult + ", siteUrl=" + this.siteUrl + ", mediaListEntry=" + u0_2.c(this.mediaListEntry) + ")";
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        gf.i_2.f(out, "out");
        out.writeInt(this.idAniList);
        if (this.idMal == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.idMal);
        }

        // title has no marker, so the reader calls MediaTitle.CREATOR straight away at this
        // position, and title must not be null here.
        this.title.writeToParcel(out, flags);
        if (this.type == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.type.name());
        }

        if (this.format == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.format.name());
        }

        if (this.status == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.status.name());
        }

        if (this.nextAiringEpisode == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.nextAiringEpisode);
        }

        // Plain strings such as description, countryOfOrigin, bannerImage and siteUrl need no
        // marker, because Parcel.writeString encodes null itself.
        out.writeString(this.description);
        if (this.startDate == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // A nested Parcelable writes its own fields inline after the marker, so the reader
            // must call FuzzyDate.CREATOR at the same point.
            this.startDate.writeToParcel(out, flags);
        }

        if (this.endDate == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.endDate.writeToParcel(out, flags);
        }

        if (this.season == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.season.name());
        }

        if (this.seasonYear == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.seasonYear);
        }

        if (this.episodes == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.episodes);
        }

        if (this.duration == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.duration);
        }

        if (this.chapters == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.chapters);
        }

        if (this.volumes == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.volumes);
        }

        out.writeString(this.countryOfOrigin);
        if (this.isLicensed == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.isLicensed ? 1 : 0);
        }

        if (this.source == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.source.name());
        }

        if (this.streamingEpisodes == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The size comes before the elements so the reader can size its ArrayList and stop
            // after exactly that many Episodes.
            out.writeInt(this.streamingEpisodes.size());
            for (Episodes episode : this.streamingEpisodes) {
                episode.writeToParcel(out, flags);
            }
        }

        // Like title, written with no marker and no null check, so a null coverImage cannot be
        // parcelled.
        this.coverImage.writeToParcel(out, flags);
        out.writeString(this.bannerImage);
        // genres is used here without a null check, so a null list cannot be parcelled.
        out.writeInt(this.genres.size());
        for (Genre genre : this.genres) {
            genre.writeToParcel(out, flags);
        }

        // writeStringList accepts a null list, unlike the genres loop above.
        out.writeStringList(this.synonyms);
        out.writeInt(this.averageScore);
        out.writeInt(this.meanScore);
        out.writeInt(this.popularity);
        out.writeInt(this.trending);
        out.writeInt(this.favourites);
        out.writeInt(this.isFavourite ? 1 : 0);
        out.writeInt(this.isAdult ? 1 : 0);
        out.writeString(this.siteUrl);
        int entry = this.mediaListEntry;
        if (entry == 0) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(u0_2.b(entry));
        }
    }


    /**
     * Rebuilds AniListMedia by reading values in exactly writeToParcel's order, then calling the
     * primary constructor with them.
     */
    public static final class AniListMediaCreator implements Parcelable.Creator {
        /**
         * Reconstruct an object of this class from a `Parcel` whose read cursor is positioned at this object's data.
         *
         * @param parcel A `Parcel` object containing this object's data.
         * @return An instance of this class with this object's data.
         */
        @Override
        public final Object createFromParcel(Parcel parcel) {
            gf.i_2.f(parcel, "parcel");
            int idAniList = parcel.readInt();
            // Each ternary reads the marker first, and reads the value only when the marker is
            // non-zero, matching the writer's marker-then-value layout.
            Integer idMal = parcel.readInt() == 0 ? null : parcel.readInt();
            MediaTitle title = MediaTitle.CREATOR.createFromParcel(parcel);
            MediaType type = parcel.readInt() == 0 ? null : MediaType.valueOf(parcel.readString());
            MediaFormat format = parcel.readInt() == 0 ? null : MediaFormat.valueOf(parcel.readString());
            MediaStatus status = parcel.readInt() == 0 ? null : MediaStatus.valueOf(parcel.readString());
            Integer nextAiringEpisode = parcel.readInt() == 0 ? null : parcel.readInt();
            String description = parcel.readString();
            FuzzyDate startDate = (FuzzyDate) (parcel.readInt() == 0 ? null : FuzzyDate.CREATOR.createFromParcel(parcel));
            FuzzyDate endDate = (FuzzyDate) (parcel.readInt() == 0 ? null : FuzzyDate.CREATOR.createFromParcel(parcel));
            MediaSeason season = parcel.readInt() == 0 ? null : MediaSeason.valueOf(parcel.readString());
            Integer seasonYear = parcel.readInt() == 0 ? null : parcel.readInt();
            Integer episodes = parcel.readInt() == 0 ? null : parcel.readInt();
            Integer duration = parcel.readInt() == 0 ? null : parcel.readInt();
            Integer chapters = parcel.readInt() == 0 ? null : parcel.readInt();
            Integer volumes = parcel.readInt() == 0 ? null : parcel.readInt();
            String countryOfOrigin = parcel.readString();
            // A present flag takes two ints: the marker, then 1 for true or 0 for false.
            Boolean isLicensed = parcel.readInt() == 0 ? null : parcel.readInt() != 0;
            MediaSource source = parcel.readInt() == 0 ? null : MediaSource.valueOf(parcel.readString());

            int count;
            List streamingEpisodes;
            int index;
            // Marker 1 is followed by the count. For a count of 3, the loop calls Episodes.CREATOR
            // three times; a count of 0 gives an empty list.
            if (parcel.readInt() == 0) {
                streamingEpisodes = null;
            } else {
                count = parcel.readInt();
                ArrayList episodeList = new ArrayList(count);
                index = 0;

                while (index != count) {
                    episodeList.add(Episodes.CREATOR.createFromParcel(parcel));
                    ++index;
                }

                streamingEpisodes = episodeList;
            }

            MediaCoverImage coverImage = MediaCoverImage.CREATOR.createFromParcel(parcel);
            String bannerImage = parcel.readString();
            // genres has no marker, so the count is read straight away, just as writeToParcel
            // wrote it.
            count = parcel.readInt();
            ArrayList genreList = new ArrayList(count);
            index = 0;

            while (index != count) {
                genreList.add(Genre.CREATOR.createFromParcel(parcel));
                ++index;
            }
            List genres = genreList;
            // Returns null when writeStringList was given a null list, so synonyms can be null
            // after a round trip.
            List synonyms = parcel.createStringArrayList();
            int averageScore = parcel.readInt();
            int meanScore = parcel.readInt();
            int popularity = parcel.readInt();
            int trending = parcel.readInt();
            int favourites = parcel.readInt();
            boolean isFavourite = parcel.readInt() != 0;
            boolean isAdult = parcel.readInt() != 0;
            String siteUrl = parcel.readString();
            int mediaListEntry;
            // A string follows only a non-zero marker; marker 0 maps back to mediaListEntry 0.
            if (parcel.readInt() == 0) {
                mediaListEntry = 0;
            } else {
                mediaListEntry = u0_2.d(parcel.readString());
            }
            // The arguments follow the primary constructor's parameter order, which is also the
            // parcel order.
            return new AniListMedia(idAniList, idMal, title, type, format, status, nextAiringEpisode, description, startDate, endDate, season,
                    seasonYear, episodes, duration, chapters, volumes, countryOfOrigin, isLicensed, source, streamingEpisodes, coverImage,
                    bannerImage, genres, synonyms, averageScore, meanScore, popularity, trending, favourites, isFavourite, isAdult,
                    siteUrl, mediaListEntry);
        }


        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return An array of the Parcelable class, with every entry initialized to null.
         */
        @Override
        public final Object[] newArray(int size) {
            return new AniListMedia[size];
        }
    }

}
