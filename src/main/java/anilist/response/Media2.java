/*
 * Holds one AniList media record decoded from the GraphQL API and the kotlinx.serialization code
 * that builds it. MediaSerializer.deserialize reads the elements in any order, sets bit n of an
 * int for element n, and hands the values and the mask to the constructor; a complete read leaves
 * the mask at -1, and any other mask throws. Nested objects, lists and enums each come from their
 * own serializer listed in childSerializers in element order. equals, hashCode and toString walk
 * all fields in declaration order, and the companion returns the single serializer instance.
 */
package anilist.response;

import java.util.List;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * AniList's Media as decoded from the GraphQL API (serial name ...anilist.response.Media; the Java name
 * avoids com.bririlor.animeapp.media.Media, the app's display model built from it). It owns
 * MediaTitle, MediaCoverImage, MediaTrailer, MediaExternalLink, the MediaFormat, MediaType and
 * MediaSeason enums, CharacterConnection, RecommendationConnection and the viewer's MediaList entry.
 * Its 32 elements fill one presence mask.
 */
@Serializable
public final class Media2 {
    /**
     * Kotlin callers reach the serializer through this instance; its class is MediaCompanion,
     * matching the nested MediaSerializer rather than the Java name Media2.
     */
    public static final MediaCompanion Companion = new MediaCompanion();

    /**
     * The only primitive field, and so the only element that cannot arrive as null; it is read
     * with decodeIntElement.
     */
    public final int id;
    public final Integer idMal;
    public final MediaTitle title;
    /**
     * type and format, like season below, are enums decoded by their own serializers, so the input
     * string must name one of their constants; equals compares them by identity.
     */
    public final MediaType type;
    public final MediaFormat format;
    /** AniList's MediaStatus value, e.g. "RELEASING". */
    public final String status;
    public final String description;
    public final FuzzyDate startDate;
    public final FuzzyDate endDate;
    public final MediaSeason season;
    public final Integer seasonYear;
    /**
     * episodes, duration, chapters and volumes are Integers kept exactly as read; null means no
     * value, and no range check is made.
     */
    public final Integer episodes;
    public final Integer duration;
    public final Integer chapters;
    public final Integer volumes;
    public final String countryOfOrigin;
    public final MediaTrailer trailer;
    public final MediaCoverImage coverImage;
    public final String bannerImage;
    /**
     * genres and synonyms come from ArrayListSerializer, so when present they hold the strings in
     * input order.
     */
    public final List<String> genres;
    public final List<String> synonyms;
    public final Integer averageScore;
    public final Integer meanScore;
    public final Integer popularity;
    public final Integer favourites;
    /**
     * isFavourite and isAdult are Booleans, so null stays distinct from false.
     */
    public final Boolean isFavourite;
    public final Boolean isAdult;
    public final CharacterConnection characters;
    public final RecommendationConnection recommendations;
    /**
     * A list of MediaExternalLink records, each decoded by its own serializer and in input order.
     */
    public final List<MediaExternalLink> externalLinks;
    /** The viewer's list entry for this media, null when it is on no list. */
    public final MediaList mediaListEntry;
    /**
     * The last element, index 31, whose presence bit is the sign bit of the mask.
     */
    public final String siteUrl;

    /**
     * Called by the serializer with seen as the bitmask of the elements it read, bit n for the
     * nth parameter after seen. Every element is required; with Json's explicitNulls off, an
     * absent nullable element counts as read and arrives as null.
     */
    public Media2(int seen, int id, Integer idMal, MediaTitle title, MediaType type, MediaFormat format, String status, String description, FuzzyDate startDate, FuzzyDate endDate, MediaSeason season, Integer seasonYear, Integer episodes, Integer duration, Integer chapters, Integer volumes, String countryOfOrigin, MediaTrailer trailer, MediaCoverImage coverImage, String bannerImage, List<String> genres, List<String> synonyms, Integer averageScore, Integer meanScore, Integer popularity, Integer favourites, Boolean isFavourite, Boolean isAdult, CharacterConnection characters, RecommendationConnection recommendations, List<MediaExternalLink> externalLinks, MediaList mediaListEntry, String siteUrl) {
        // With 32 elements every bit of the int is used, including the sign bit for siteUrl (1 <<
        // 31), so a full read is 0xFFFFFFFF, which is -1; if only siteUrl is missing, seen is
        // 0x7FFFFFFF (Integer.MAX_VALUE), not -1, and construction stops.
        if (seen != -1) {
            // throwMissingFieldException works out the missing elements from seen and the -1 mask
            // and throws a MissingFieldException; the throw null after it is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, -1, MediaSerializer.descriptor);
            throw null;
        }
        // Each value is stored as passed in; lists and nested records are kept by reference.
        this.id = id;
        this.idMal = idMal;
        this.title = title;
        this.type = type;
        this.format = format;
        this.status = status;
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
        this.trailer = trailer;
        this.coverImage = coverImage;
        this.bannerImage = bannerImage;
        this.genres = genres;
        this.synonyms = synonyms;
        this.averageScore = averageScore;
        this.meanScore = meanScore;
        this.popularity = popularity;
        this.favourites = favourites;
        this.isFavourite = isFavourite;
        this.isAdult = isAdult;
        this.characters = characters;
        this.recommendations = recommendations;
        this.externalLinks = externalLinks;
        this.mediaListEntry = mediaListEntry;
        this.siteUrl = siteUrl;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true before any field is read; instanceof then rejects null
        // and other classes.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Media2)) {
            return false;
        }
        Media2 media2 = (Media2) other;
        // id is compared first, as a primitive; the remaining fields are checked in declaration
        // order, and the first mismatch returns false.
        if (this.id != media2.id) {
            return false;
        }
        if (!gf.i_2.a(this.idMal, media2.idMal)) {
            return false;
        }
        if (!gf.i_2.a(this.title, media2.title)) {
            return false;
        }
        // type, format and season are enums, so != compares identity; a null on one side and a
        // constant on the other is unequal, and two nulls are equal.
        if (this.type != media2.type) {
            return false;
        }
        if (this.format != media2.format) {
            return false;
        }
        // The remaining object fields go through gf.i_2.a, one per field, in the same order as the
        // descriptor.
        if (!gf.i_2.a(this.status, media2.status)) {
            return false;
        }
        if (!gf.i_2.a(this.description, media2.description)) {
            return false;
        }
        if (!gf.i_2.a(this.startDate, media2.startDate)) {
            return false;
        }
        if (!gf.i_2.a(this.endDate, media2.endDate)) {
            return false;
        }
        if (this.season != media2.season) {
            return false;
        }
        if (!gf.i_2.a(this.seasonYear, media2.seasonYear)) {
            return false;
        }
        if (!gf.i_2.a(this.episodes, media2.episodes)) {
            return false;
        }
        if (!gf.i_2.a(this.duration, media2.duration)) {
            return false;
        }
        if (!gf.i_2.a(this.chapters, media2.chapters)) {
            return false;
        }
        if (!gf.i_2.a(this.volumes, media2.volumes)) {
            return false;
        }
        if (!gf.i_2.a(this.countryOfOrigin, media2.countryOfOrigin)) {
            return false;
        }
        if (!gf.i_2.a(this.trailer, media2.trailer)) {
            return false;
        }
        if (!gf.i_2.a(this.coverImage, media2.coverImage)) {
            return false;
        }
        if (!gf.i_2.a(this.bannerImage, media2.bannerImage)) {
            return false;
        }
        if (!gf.i_2.a(this.genres, media2.genres)) {
            return false;
        }
        if (!gf.i_2.a(this.synonyms, media2.synonyms)) {
            return false;
        }
        if (!gf.i_2.a(this.averageScore, media2.averageScore)) {
            return false;
        }
        if (!gf.i_2.a(this.meanScore, media2.meanScore)) {
            return false;
        }
        if (!gf.i_2.a(this.popularity, media2.popularity)) {
            return false;
        }
        if (!gf.i_2.a(this.favourites, media2.favourites)) {
            return false;
        }
        if (!gf.i_2.a(this.isFavourite, media2.isFavourite)) {
            return false;
        }
        if (!gf.i_2.a(this.isAdult, media2.isAdult)) {
            return false;
        }
        if (!gf.i_2.a(this.characters, media2.characters)) {
            return false;
        }
        if (!gf.i_2.a(this.recommendations, media2.recommendations)) {
            return false;
        }
        if (!gf.i_2.a(this.externalLinks, media2.externalLinks)) {
            return false;
        }
        if (!gf.i_2.a(this.mediaListEntry, media2.mediaListEntry)) {
            return false;
        }
        // Reached only when every earlier check passed, so the siteUrl comparison decides the
        // result.
        return gf.i_2.a(this.siteUrl, media2.siteUrl);
    }

    @Override
    public final int hashCode() {
        // Starts from id and folds in each field with factor 31, nulls adding 0; with 32 fields
        // the int overflows and wraps, which keeps the result within int.
        int result = Integer.hashCode(this.id);
        result = result * 31 + (this.idMal == null ? 0 : this.idMal.hashCode());
        result = result * 31 + (this.title == null ? 0 : this.title.hashCode());
        // Enum hashCode is identity-based, so this hash can differ between runs of the app and is
        // only meaningful within one process.
        result = result * 31 + (this.type == null ? 0 : this.type.hashCode());
        result = result * 31 + (this.format == null ? 0 : this.format.hashCode());
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        result = result * 31 + (this.startDate == null ? 0 : this.startDate.hashCode());
        result = result * 31 + (this.endDate == null ? 0 : this.endDate.hashCode());
        result = result * 31 + (this.season == null ? 0 : this.season.hashCode());
        result = result * 31 + (this.seasonYear == null ? 0 : this.seasonYear.hashCode());
        result = result * 31 + (this.episodes == null ? 0 : this.episodes.hashCode());
        result = result * 31 + (this.duration == null ? 0 : this.duration.hashCode());
        result = result * 31 + (this.chapters == null ? 0 : this.chapters.hashCode());
        result = result * 31 + (this.volumes == null ? 0 : this.volumes.hashCode());
        result = result * 31 + (this.countryOfOrigin == null ? 0 : this.countryOfOrigin.hashCode());
        result = result * 31 + (this.trailer == null ? 0 : this.trailer.hashCode());
        result = result * 31 + (this.coverImage == null ? 0 : this.coverImage.hashCode());
        result = result * 31 + (this.bannerImage == null ? 0 : this.bannerImage.hashCode());
        // List.hashCode depends on element order, so the same genres in a different order give a
        // different hash.
        result = result * 31 + (this.genres == null ? 0 : this.genres.hashCode());
        result = result * 31 + (this.synonyms == null ? 0 : this.synonyms.hashCode());
        result = result * 31 + (this.averageScore == null ? 0 : this.averageScore.hashCode());
        result = result * 31 + (this.meanScore == null ? 0 : this.meanScore.hashCode());
        result = result * 31 + (this.popularity == null ? 0 : this.popularity.hashCode());
        result = result * 31 + (this.favourites == null ? 0 : this.favourites.hashCode());
        result = result * 31 + (this.isFavourite == null ? 0 : this.isFavourite.hashCode());
        result = result * 31 + (this.isAdult == null ? 0 : this.isAdult.hashCode());
        result = result * 31 + (this.characters == null ? 0 : this.characters.hashCode());
        result = result * 31 + (this.recommendations == null ? 0 : this.recommendations.hashCode());
        result = result * 31 + (this.externalLinks == null ? 0 : this.externalLinks.hashCode());
        result = result * 31 + (this.mediaListEntry == null ? 0 : this.mediaListEntry.hashCode());
        // siteUrl is folded in last; objects equal under equals, which reads the same fields, get
        // the same result.
        result = result * 31 + (this.siteUrl == null ? 0 : this.siteUrl.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Prints Media( rather than Media2(, matching the last part of the serial name; null
        // fields print as null and nested records use their own toString.
        StringBuilder sb = new StringBuilder("Media(");
        sb.append("id=");
        sb.append(this.id);
        sb.append(", idMal=");
        sb.append(this.idMal);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", format=");
        sb.append(this.format);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(", season=");
        sb.append(this.season);
        sb.append(", seasonYear=");
        sb.append(this.seasonYear);
        sb.append(", episodes=");
        sb.append(this.episodes);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", chapters=");
        sb.append(this.chapters);
        sb.append(", volumes=");
        sb.append(this.volumes);
        sb.append(", countryOfOrigin=");
        sb.append(this.countryOfOrigin);
        sb.append(", trailer=");
        sb.append(this.trailer);
        sb.append(", coverImage=");
        sb.append(this.coverImage);
        sb.append(", bannerImage=");
        sb.append(this.bannerImage);
        sb.append(", genres=");
        sb.append(this.genres);
        sb.append(", synonyms=");
        sb.append(this.synonyms);
        sb.append(", averageScore=");
        sb.append(this.averageScore);
        sb.append(", meanScore=");
        sb.append(this.meanScore);
        sb.append(", popularity=");
        sb.append(this.popularity);
        sb.append(", favourites=");
        sb.append(this.favourites);
        sb.append(", isFavourite=");
        sb.append(this.isFavourite);
        sb.append(", isAdult=");
        sb.append(this.isAdult);
        sb.append(", characters=");
        sb.append(this.characters);
        sb.append(", recommendations=");
        sb.append(this.recommendations);
        sb.append(", externalLinks=");
        sb.append(this.externalLinks);
        sb.append(", mediaListEntry=");
        sb.append(this.mediaListEntry);
        sb.append(", siteUrl=");
        sb.append(this.siteUrl);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Element n of the descriptor is parameter n after seen in the constructor; the names, the
     * decode branches and childSerializers must keep that order.
     */
    public static final class MediaSerializer implements GeneratedSerializer {
        /**
         * The class holds no per-call state, so this single instance serves every decode and is
         * what the companion returns.
         */
        public static final MediaSerializer INSTANCE = new MediaSerializer();
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // The serial name ends in Media, not Media2, and is what kotlinx.serialization uses to
            // identify the structure; 32 must equal the number of addElement calls and is also the
            // full width of the int mask.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.bririlor.animeapp.anilist.response.Media", INSTANCE, 32);
            // Each element is added as not optional, which is why every bit must be set; the order
            // of these calls is the bit order, id being bit 0 and siteUrl bit 31.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("idMal", false);
            serialDescriptor.addElement("title", false);
            serialDescriptor.addElement("type", false);
            serialDescriptor.addElement("format", false);
            serialDescriptor.addElement("status", false);
            serialDescriptor.addElement("description", false);
            serialDescriptor.addElement("startDate", false);
            serialDescriptor.addElement("endDate", false);
            serialDescriptor.addElement("season", false);
            serialDescriptor.addElement("seasonYear", false);
            serialDescriptor.addElement("episodes", false);
            serialDescriptor.addElement("duration", false);
            serialDescriptor.addElement("chapters", false);
            serialDescriptor.addElement("volumes", false);
            serialDescriptor.addElement("countryOfOrigin", false);
            serialDescriptor.addElement("trailer", false);
            serialDescriptor.addElement("coverImage", false);
            serialDescriptor.addElement("bannerImage", false);
            serialDescriptor.addElement("genres", false);
            serialDescriptor.addElement("synonyms", false);
            serialDescriptor.addElement("averageScore", false);
            serialDescriptor.addElement("meanScore", false);
            serialDescriptor.addElement("popularity", false);
            serialDescriptor.addElement("favourites", false);
            serialDescriptor.addElement("isFavourite", false);
            serialDescriptor.addElement("isAdult", false);
            serialDescriptor.addElement("characters", false);
            serialDescriptor.addElement("recommendations", false);
            serialDescriptor.addElement("externalLinks", false);
            serialDescriptor.addElement("mediaListEntry", false);
            serialDescriptor.addElement("siteUrl", false);
            descriptor = serialDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the same descriptor the constructor's missing-field check reports against.
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index n here matches element n; id alone is not wrapped by getNullable, so every
            // other element accepts a JSON null and yields null.
            return new KSerializer[]{
                    IntSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(MediaTitle.MediaTitleSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(MediaType.MediaTypeSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(MediaFormat.MediaFormatSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(FuzzyDate.FuzzyDateSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(FuzzyDate.FuzzyDateSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(MediaSeason.Serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(MediaTrailer.MediaTrailerSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(MediaCoverImage.MediaCoverImageSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(new ArrayListSerializer(StringSerializer.INSTANCE)),
                    BuiltinSerializersKt.getNullable(new ArrayListSerializer(StringSerializer.INSTANCE)),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(CharacterConnection.CharacterConnectionSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(RecommendationConnection.RecommendationConnectionSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(new ArrayListSerializer(MediaExternalLink.MediaExternalLinkSerializer.INSTANCE)),
                    BuiltinSerializersKt.getNullable(MediaList.MediaListSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
            };
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            gf.i_2.f(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // beginStructure opens the object and is paired with endStructure after the loop; the
            // CompositeDecoder it returns reads every element.
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            // These defaults of 0 and null reach the constructor for any element never read, but
            // the missing bit then stops construction, so they never end up in a Media2.
            int id = 0;
            Object idMal = null;
            Object title = null;
            Object type = null;
            Object format = null;
            Object status = null;
            Object description = null;
            Object startDate = null;
            Object endDate = null;
            Object season = null;
            Object seasonYear = null;
            Object episodes = null;
            Object duration = null;
            Object chapters = null;
            Object volumes = null;
            Object countryOfOrigin = null;
            Object trailer = null;
            Object coverImage = null;
            Object bannerImage = null;
            Object genres = null;
            Object synonyms = null;
            Object averageScore = null;
            Object meanScore = null;
            Object popularity = null;
            Object favourites = null;
            Object isFavourite = null;
            Object isAdult = null;
            Object characters = null;
            Object recommendations = null;
            Object externalLinks = null;
            Object mediaListEntry = null;
            Object siteUrl = null;
            // Collects one bit per element read; after a full read of all 32 it is -1.
            int seen = 0;
            boolean decoding = true;
            // Index -1 ends the structure; an index the descriptor does not know throws.
            while (decoding) {
                // Keys can arrive in any order; the index says which element comes next.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        // -1 means no keys remain; the loop ends without setting a bit.
                        decoding = false;
                        break;
                    case 0:
                        // decodeIntElement reads id directly as an int, so a JSON null there fails
                        // in the decoder instead of arriving as null.
                        id = input.decodeIntElement(desc, 0);
                        seen |= 1;
                        break;
                    case 1:
                        // Each nullable element passes its current value back as the previous one,
                        // so a key repeated in the input reaches the decoder with what was read
                        // first; the bit is already set and stays set.
                        idMal = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, idMal);
                        seen |= 2;
                        break;
                    case 2:
                        title = input.decodeNullableSerializableElement(desc, 2, MediaTitle.MediaTitleSerializer.INSTANCE, title);
                        seen |= 4;
                        break;
                    case 3:
                        // Enum elements go through the enum's own serializer, which maps the JSON
                        // string to a constant.
                        type = input.decodeNullableSerializableElement(desc, 3, MediaType.MediaTypeSerializer.INSTANCE, type);
                        seen |= 8;
                        break;
                    case 4:
                        format = input.decodeNullableSerializableElement(desc, 4, MediaFormat.MediaFormatSerializer.INSTANCE, format);
                        seen |= 16;
                        break;
                    case 5:
                        // status is read as a plain string, so any value AniList sends is kept,
                        // unlike type, format and season, which must match an enum constant.
                        status = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, status);
                        seen |= 32;
                        break;
                    case 6:
                        description = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, description);
                        seen |= 64;
                        break;
                    case 7:
                        // startDate and endDate use FuzzyDate's serializer, which demands its own
                        // three elements before it returns a date.
                        startDate = input.decodeNullableSerializableElement(desc, 7, FuzzyDate.FuzzyDateSerializer.INSTANCE, startDate);
                        seen |= 128;
                        break;
                    case 8:
                        endDate = input.decodeNullableSerializableElement(desc, 8, FuzzyDate.FuzzyDateSerializer.INSTANCE, endDate);
                        seen |= 256;
                        break;
                    case 9:
                        // MediaSeason's serializer is its nested Serializer class, named
                        // differently from the other nested serializers.
                        season = input.decodeNullableSerializableElement(desc, 9, MediaSeason.Serializer.INSTANCE, season);
                        seen |= 512;
                        break;
                    case 10:
                        seasonYear = input.decodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, seasonYear);
                        // From index 10 on the bit is written as 1 << n; 1 << 10 is 1024,
                        // continuing the doubling of the decimal values above.
                        seen |= 1 << 10;
                        break;
                    case 11:
                        episodes = input.decodeNullableSerializableElement(desc, 11, IntSerializer.INSTANCE, episodes);
                        seen |= 1 << 11;
                        break;
                    case 12:
                        duration = input.decodeNullableSerializableElement(desc, 12, IntSerializer.INSTANCE, duration);
                        seen |= 1 << 12;
                        break;
                    case 13:
                        chapters = input.decodeNullableSerializableElement(desc, 13, IntSerializer.INSTANCE, chapters);
                        seen |= 1 << 13;
                        break;
                    case 14:
                        volumes = input.decodeNullableSerializableElement(desc, 14, IntSerializer.INSTANCE, volumes);
                        seen |= 1 << 14;
                        break;
                    case 15:
                        countryOfOrigin = input.decodeNullableSerializableElement(desc, 15, StringSerializer.INSTANCE, countryOfOrigin);
                        seen |= 1 << 15;
                        break;
                    case 16:
                        trailer = input.decodeNullableSerializableElement(desc, 16, MediaTrailer.MediaTrailerSerializer.INSTANCE, trailer);
                        seen |= 1 << 16;
                        break;
                    case 17:
                        // coverImage is a nested MediaCoverImage record with its own serializer;
                        // null when the input has none.
                        coverImage = input.decodeNullableSerializableElement(desc, 17, MediaCoverImage.MediaCoverImageSerializer.INSTANCE, coverImage);
                        seen |= 1 << 17;
                        break;
                    case 18:
                        bannerImage = input.decodeNullableSerializableElement(desc, 18, StringSerializer.INSTANCE, bannerImage);
                        seen |= 1 << 18;
                        break;
                    case 19:
                        // A new ArrayListSerializer is built each time this branch runs; it
                        // decodes a JSON array of strings into a list in input order.
                        genres = input.decodeNullableSerializableElement(desc, 19, new ArrayListSerializer(StringSerializer.INSTANCE), genres);
                        seen |= 1 << 19;
                        break;
                    case 20:
                        synonyms = input.decodeNullableSerializableElement(desc, 20, new ArrayListSerializer(StringSerializer.INSTANCE), synonyms);
                        seen |= 1 << 20;
                        break;
                    case 21:
                        averageScore = input.decodeNullableSerializableElement(desc, 21, IntSerializer.INSTANCE, averageScore);
                        seen |= 1 << 21;
                        break;
                    case 22:
                        meanScore = input.decodeNullableSerializableElement(desc, 22, IntSerializer.INSTANCE, meanScore);
                        seen |= 1 << 22;
                        break;
                    case 23:
                        popularity = input.decodeNullableSerializableElement(desc, 23, IntSerializer.INSTANCE, popularity);
                        seen |= 1 << 23;
                        break;
                    case 24:
                        favourites = input.decodeNullableSerializableElement(desc, 24, IntSerializer.INSTANCE, favourites);
                        seen |= 1 << 24;
                        break;
                    case 25:
                        // isFavourite and isAdult use the nullable Boolean serializer, so a JSON
                        // null gives null, not false.
                        isFavourite = input.decodeNullableSerializableElement(desc, 25, BooleanSerializer.INSTANCE, isFavourite);
                        seen |= 1 << 25;
                        break;
                    case 26:
                        isAdult = input.decodeNullableSerializableElement(desc, 26, BooleanSerializer.INSTANCE, isAdult);
                        seen |= 1 << 26;
                        break;
                    case 27:
                        // characters and recommendations are connection records decoded by their
                        // own serializers; their contents are not checked here.
                        characters = input.decodeNullableSerializableElement(desc, 27, CharacterConnection.CharacterConnectionSerializer.INSTANCE, characters);
                        seen |= 1 << 27;
                        break;
                    case 28:
                        recommendations = input.decodeNullableSerializableElement(desc, 28, RecommendationConnection.RecommendationConnectionSerializer.INSTANCE, recommendations);
                        seen |= 1 << 28;
                        break;
                    case 29:
                        // Each external link is decoded by MediaExternalLink's serializer inside a
                        // new ArrayListSerializer.
                        externalLinks = input.decodeNullableSerializableElement(desc, 29, new ArrayListSerializer(MediaExternalLink.MediaExternalLinkSerializer.INSTANCE), externalLinks);
                        seen |= 1 << 29;
                        break;
                    case 30:
                        // mediaListEntry decodes to null when the JSON value is null.
                        mediaListEntry = input.decodeNullableSerializableElement(desc, 30, MediaList.MediaListSerializer.INSTANCE, mediaListEntry);
                        seen |= 1 << 30;
                        break;
                    case 31:
                        siteUrl = input.decodeNullableSerializableElement(desc, 31, StringSerializer.INSTANCE, siteUrl);
                        // 1 << 31 is the sign bit, Integer.MIN_VALUE; OR-ing it in makes seen
                        // negative, and only with all 31 other bits also set does it reach -1.
                        seen |= 1 << 31;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Runs only after index -1, once the whole object has been read.
            input.endStructure(desc);
            // Each cast matches the serializer used for that index; a serializer at the wrong
            // index would show up here as a ClassCastException, or, for the list casts, which are
            // unchecked, only later when an element is read.
            return new Media2(seen, id, (Integer) idMal, (MediaTitle) title, (MediaType) type, (MediaFormat) format, (String) status, (String) description, (FuzzyDate) startDate, (FuzzyDate) endDate, (MediaSeason) season, (Integer) seasonYear, (Integer) episodes, (Integer) duration, (Integer) chapters, (Integer) volumes, (String) countryOfOrigin, (MediaTrailer) trailer, (MediaCoverImage) coverImage, (String) bannerImage, (List<String>) genres, (List<String>) synonyms, (Integer) averageScore, (Integer) meanScore, (Integer) popularity, (Integer) favourites, (Boolean) isFavourite, (Boolean) isAdult, (CharacterConnection) characters, (RecommendationConnection) recommendations, (List<MediaExternalLink>) externalLinks, (MediaList) mediaListEntry, (String) siteUrl);
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
        }
    }

    public static final class MediaCompanion {
        /**
         * Returns the shared instance typed as KSerializer<Media2>, so callers need no cast.
         */
        public final KSerializer<Media2> serializer() {
            return MediaSerializer.INSTANCE;
        }
    }
}
