/*
 * Converts between five named fields and UserQuery.UserAnimeList. f keeps each value in a local as
 * its index comes up and builds the object once the loop ends, while e writes the five names in
 * list order, each followed by its value. Three list fields go through the composed
 * c_2.b(c_2.a(c_2.f)) and the two flags through c_2.h on both sides, so a change to one side needs
 * the same change on the other.
 */
package app.graphql.adapter;

import app.anilist.media.UserQuery;
import d9.e_2;
import d9.f_2;
import java.util.List;
import z8.a_2;
import z8.c_2;
import z8.n_2;
import kotlin.collections.CollectionsKt;

public final class MediaListOptionsAdapter implements a_2 {

    public static final MediaListOptionsAdapter INSTANCE = new MediaListOptionsAdapter();
    /**
     * Positions 0 to 4 here are the indices f tests, so reordering this list would send values
     * into the wrong locals.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"sectionOrder", "splitCompletedSectionByFormat",
            "customLists", "advancedScoring", "advancedScoringEnabled"});

    @Override
    public Object f(e_2 jsonReader, n_2 customScalarAdapters) {
        List sectionOrder = null;
        Boolean splitCompletedSectionByFormat = null;
        List customLists = null;
        List advancedScoring = null;
        Boolean advancedScoringEnabled = null;
        while (true) {
            int fieldIndex = jsonReader.i0(FIELD_NAMES);
            if (fieldIndex == 0) {
                sectionOrder = (List) c_2.b(c_2.a(c_2.f)).f(jsonReader, customScalarAdapters);
            } else if (fieldIndex != 1) {
                if (fieldIndex != 2) {
                    if (fieldIndex != 3) {
                        if (fieldIndex != 4) {
                            // Index 4 is the last known field; any other value leaves the loop,
                            // and fields not seen remain null in the result.
                            break;
                        }
                        advancedScoringEnabled = c_2.h.f(jsonReader, customScalarAdapters);
                    } else {
                        advancedScoring = (List) c_2.b(c_2.a(c_2.f)).f(jsonReader, customScalarAdapters);
                    }
                } else {
                    customLists = (List) c_2.b(c_2.a(c_2.f)).f(jsonReader, customScalarAdapters);
                }
            } else {
                splitCompletedSectionByFormat = c_2.h.f(jsonReader, customScalarAdapters);
            }
        }
        // None of the five values is checked for null, so a missing field becomes a null argument
        // here.
        return new UserQuery.UserAnimeList(sectionOrder, splitCompletedSectionByFormat, customLists, advancedScoring, advancedScoringEnabled);
    }

    @Override
    public void e(f_2 jsonWriter, n_2 customScalarAdapters, Object obj) {
        UserQuery.UserAnimeList value = (UserQuery.UserAnimeList) obj;
        jsonWriter.G0("sectionOrder");
        c_2.b(c_2.a(c_2.f)).e(jsonWriter, customScalarAdapters, value.sectionOrder);
        jsonWriter.G0("splitCompletedSectionByFormat");
        c_2.h.e(jsonWriter, customScalarAdapters, value.splitCompletedSectionByFormat);
        jsonWriter.G0("customLists");
        c_2.b(c_2.a(c_2.f)).e(jsonWriter, customScalarAdapters, value.customLists);
        jsonWriter.G0("advancedScoring");
        c_2.b(c_2.a(c_2.f)).e(jsonWriter, customScalarAdapters, value.advancedScoring);
        jsonWriter.G0("advancedScoringEnabled");
        c_2.h.e(jsonWriter, customScalarAdapters, value.advancedScoringEnabled);
    }
}
