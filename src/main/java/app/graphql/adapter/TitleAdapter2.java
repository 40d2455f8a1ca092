/*
 * Converts a GetImageQuery.Title to and from four optional strings, native, romaji, english and
 * userPreferred, each through c_2.f. MediaDetailsAdapter2 nests it under its title key. f gathers
 * values until reader.i0 returns an index outside 0 to 3 and builds the Title in that same branch.
 */
package app.graphql.adapter;

import app.anilist.media.GetImageQuery;
import d9.e_2;
import d9.f_2;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import z8.a_2;
import z8.c_2;
import z8.n_2;

public final class TitleAdapter2 implements a_2 {

    public static final TitleAdapter2 INSTANCE = new TitleAdapter2();

    /**
     * Order matters here, because f maps index 0 to native through index 3 to userPreferred.
     */
    public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"native", "romaji", "english", "userPreferred"});

    @Override
    public final void e(f_2 writer, n_2 customScalarAdapters, Object obj) {
        GetImageQuery.Title value = (GetImageQuery.Title) obj;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        writer.G0("native");
        // native is a reserved word in Java, so the field is nativeTitle while the key stays
        // "native".
        c_2.f.e(writer, customScalarAdapters, value.nativeTitle);
        writer.G0("romaji");
        c_2.f.e(writer, customScalarAdapters, value.romaji);
        writer.G0("english");
        c_2.f.e(writer, customScalarAdapters, value.english);
        writer.G0("userPreferred");
        c_2.f.e(writer, customScalarAdapters, value.userPreferred);

    }

    @Override
    public final Object f(e_2 reader, n_2 customScalarAdapters) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        String nativeTitle = null;
        String romajiTitle = null;
        String englishTitle = null;
        String userPreferredTitle = null;

        // No field is required. Any title not received stays null, and a repeated key keeps the
        // last value.
        while (true) {
            int index = reader.i0(FIELD_NAMES);
            if(index == 0) {
                nativeTitle = c_2.f.f(reader, customScalarAdapters);
            } else if(index == 1) {
                romajiTitle = c_2.f.f(reader, customScalarAdapters);
            } else if(index == 2) {
                englishTitle = c_2.f.f(reader, customScalarAdapters);
            } else if(index == 3) {
                userPreferredTitle = c_2.f.f(reader, customScalarAdapters);
            } else {
                // Reached on the first index outside 0 to 3. It passes the four values in
                // constructor order: native, romaji, english, userPreferred.
                return new GetImageQuery.Title(
                        nativeTitle,
                        romajiTitle,
                        englishTitle,
                        userPreferredTitle
                );
            }
        }
    }
}
