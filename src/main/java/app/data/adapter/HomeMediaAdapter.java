/*
 * Reads and writes a full HomeMedia JSON object field by field. Each nested object is delegated to
 * its own adapter, and each enum to MediaTypeAdapter, MediaStatusAdapter or MediaFormatAdapter.
 * read collects values into locals as names arrive in any order, then builds the HomeMedia once
 * selectName yields an index outside the list. write emits the same seventeen fields in
 * FIELD_NAMES order. Nested objects go through NullableAdapter around ObjectAdapter, so a JSON
 * null becomes a null field and a present object is read or written inside its braces.
 */
package app.data.adapter;

import kotlin.collections.CollectionsKt;

import app.anilist.model.MediaFormat;
import app.anilist.model.MediaStatus;
import app.anilist.model.MediaType;
import app.anilist.typeadapter.MediaTypeAdapter;

import app.graphql.adapter.ValueWriter;

import kotlin.jvm.internal.Intrinsics;

import app.anilist.adapter.MediaFormatAdapter;
import app.anilist.adapter.MediaStatusAdapter;

import java.util.List;

import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;

public final class HomeMediaAdapter {
    /**
     * Each name's position is its case label in read, so inserting or reordering a name here
     * shifts every later case, and the switch must be changed to match.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(
            new String[]{
                    "id", "idMal", "title", "type", "isFavourite", "status", "format", "description", "coverImage",
                    "streamingEpisodes", "nextAiringEpisode", "bannerImage", "genres", "averageScore", "favourites",
                    "startDate", "mediaListEntry"
            });

    /**
     * All locals start null, so any field absent from the JSON stays null in the result. id and
     * isFavourite are boxed only so that their absence can be detected before unboxing.
     */
    public static HomeMedia read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer id = null;
        Boolean isFavourite = null;
        Integer idMal = null;
        HomeMedia.Title title = null;
        MediaType type = null;
        MediaStatus status = null;
        MediaFormat format = null;
        String description = null;
        HomeMedia.CoverImage coverImage = null;
        List streamingEpisodes = null;
        HomeMedia.NextAiringEpisode nextAiringEpisode = null;
        String bannerImage = null;
        List genres = null;
        Integer averageScore = null;
        Integer favourites = null;
        HomeMedia.StartDate startDate = null;
        HomeMedia.MediaListEntry mediaListEntry = null;
        // Each case reads one field's value and loops back for the next name, so a repeated key
        // keeps its last value.
        while (true) {
            switch (reader.selectName(HomeMediaAdapter.FIELD_NAMES)) {

                case 0:
                    // Uses IntAdapter rather than the nullable variant, because id cannot be null.
                    id = (Integer) Adapters.IntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    idMal = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    // The nullable wrapper lets a JSON null title become a null field, while a
                    // present object is decoded by TitleNamesAdapter.
                    title = (HomeMedia.Title) new NullableAdapter<>(new ObjectAdapter<>(TitleNamesAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    type = (MediaType) new NullableAdapter<>(MediaTypeAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    isFavourite = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 5:
                    status = (MediaStatus) new NullableAdapter<>(MediaStatusAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                    continue;
                case 6:
                    format = (MediaFormat) new NullableAdapter<>(MediaFormatAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
                    continue;
                case 7:
                    description = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 8:
                    coverImage = (HomeMedia.CoverImage) new NullableAdapter<>(new ObjectAdapter<>(CoverImageAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    continue;
                case 9:
                    // The outer NullableAdapter allows a null list and the inner one allows a null
                    // element, so a decoded list can hold null entries.
                    streamingEpisodes =
                            (List) new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(TitleThumbnailAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
                    continue;
                case 10:
                    nextAiringEpisode = (HomeMedia.NextAiringEpisode) new NullableAdapter<>(new ObjectAdapter<>(NextAiringEpisodeAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    continue;
                case 11:
                    bannerImage = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 12:
                    // Either the whole list or any individual genre string may be null.
                    genres =
                            (List) new NullableAdapter<>(new ListAdapter<>(Adapters.NullableStringAdapter)).fromJson(reader, customScalarAdapters);
                    continue;
                case 13:
                    averageScore = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 14:
                    favourites = Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 15:
                    startDate = (HomeMedia.StartDate) new NullableAdapter<>(new ObjectAdapter<>(StartDateAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    continue;
                case 16:
                    mediaListEntry = (HomeMedia.MediaListEntry) new NullableAdapter<>(new ObjectAdapter<>(MediaListEntryAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    continue;
                default:
                    // No more known fields: id and isFavourite are required
                    Intrinsics.checkNotNull(id);
                    // Unboxing comes only after the null check, so a missing id fails at that
                    // check and never reaches intValue.
                    int intValue = id.intValue();
                    Intrinsics.checkNotNull(isFavourite);
                    boolean booleanValue = isFavourite;
                    // Arguments follow the HomeMedia constructor, whose order matches FIELD_NAMES.
                    return new HomeMedia(intValue, idMal, title, type, booleanValue, status, format, description, coverImage, streamingEpisodes, nextAiringEpisode, bannerImage, genres, averageScore, favourites, startDate, mediaListEntry);
            }
        }
    }

    /**
     * Writes each field as a name followed by its value, in FIELD_NAMES order. No beginObject or
     * endObject call is made here.
     */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, HomeMedia value) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        // No writer.name("idMal") call appears in this method. The "idMal" string passed to
        // ValueWriter.writeValue, together with the id and IntAdapter, is the only place that name
        // is given before the idMal value on the next line.
        ValueWriter.writeValue(Integer.valueOf(value.id), Adapters.IntAdapter, writer, customScalarAdapters, "idMal");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.idMal);
        writer.name("title");
        new NullableAdapter<>(new ObjectAdapter<>(TitleNamesAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.title);
        writer.name("type");
        new NullableAdapter<>(MediaTypeAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.type);
        writer.name("isFavourite");
        // The primitive is boxed for BooleanAdapter, so false is written out as a value rather
        // than skipped.
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, Boolean.valueOf(value.isFavourite));
        writer.name("status");
        new NullableAdapter<>(MediaStatusAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.status);
        writer.name("format");
        new NullableAdapter<>(MediaFormatAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.format);
        writer.name("description");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.description);
        writer.name("coverImage");
        new NullableAdapter<>(new ObjectAdapter<>(CoverImageAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.coverImage);
        writer.name("streamingEpisodes");
        // Uses the same adapter chain as read, so a null list or a null entry is written through
        // its NullableAdapter.
        new NullableAdapter<>(new ListAdapter<>(new NullableAdapter<>(new ObjectAdapter<>(TitleThumbnailAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.streamingEpisodes);
        writer.name("nextAiringEpisode");
        new NullableAdapter<>(new ObjectAdapter<>(NextAiringEpisodeAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.nextAiringEpisode);
        writer.name("bannerImage");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerImage);
        writer.name("genres");
        new NullableAdapter<>(new ListAdapter<>(Adapters.NullableStringAdapter)).toJson(writer, customScalarAdapters, value.genres);
        writer.name("averageScore");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.averageScore);
        writer.name("favourites");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.favourites);
        writer.name("startDate");
        new NullableAdapter<>(new ObjectAdapter<>(StartDateAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.startDate);
        writer.name("mediaListEntry");
        new NullableAdapter<>(new ObjectAdapter<>(MediaListEntryAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.mediaListEntry);
    }
}
