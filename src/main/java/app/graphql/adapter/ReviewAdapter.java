/*
 * Reads and writes one ReviewQuery.Review from its thirteen fields. Plain values go through
 * z8.c_2.b, z8.c_2.f and z8.c_2.g, and mediaType goes through MediaTypeAdapter. The nested user
 * and media objects go through ReviewUserAdapter and MediaAdapter2, each wrapped in z8.v_2 with
 * false and then in z8.c_2.b. ReviewsAdapter uses this class for each element of a page's
 * "reviews" list, and e writes all thirteen fields in RESPONSE_FIELDS order.
 */
package app.graphql.adapter;

import app.anilist.media.ReviewQuery;
import app.anilist.model.MediaType;
import app.anilist.typeadapter.MediaTypeAdapter;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Reads one review item. RESPONSE_FIELDS holds thirteen names, and case n reads RESPONSE_FIELDS[n];
 * for example, case 9 is "user" and case 10 is "media".
 */
public final class ReviewAdapter implements z8.a_2 {
    public static final ReviewAdapter INSTANCE = new ReviewAdapter();
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "userId", "mediaId", "mediaType", "summary", "body", "rating", "ratingAmount", "score", "user", "media", "createdAt", "siteUrl"});

    @Override
    public final Object f(d9.e_2 reader, z8.n_2 customScalarAdapters) {
        Integer id = null;
        Integer userId = null;
        Integer mediaId = null;

        MediaType mediaType = null;
        String summary = null;
        String body = null;

        Integer rating = null;
        Integer ratingAmount = null;
        Integer score = null;

        ReviewQuery.User user = null;
        ReviewQuery.Media media = null;
        Integer createdAt = null;
        String siteUrl = null;

        gf.i_2.f(reader, "reader");
        gf.i_2.f(customScalarAdapters, "customScalarAdapters");

        while (true) {
            switch (reader.i0(RESPONSE_FIELDS)) {
                case 0:
                    // id, userId, mediaId and createdAt are read with z8.c_2.b and cast to
                    // Integer. These are the four that pass through gf.i_2.c before construction.
                    id = (Integer) z8.c_2.b.f(reader, customScalarAdapters);

                    break;
                case 1:
                    userId = (Integer) z8.c_2.b.f(reader, customScalarAdapters);

                    break;
                case 2:
                    mediaId = (Integer) z8.c_2.b.f(reader, customScalarAdapters);

                    break;
                case 3:
                    // MediaTypeAdapter.INSTANCE is wrapped in z8.c_2.b here and in e, so both
                    // directions use the same form.
                    mediaType = (MediaType) z8.c_2.b(MediaTypeAdapter.INSTANCE).f(reader, customScalarAdapters);

                    break;
                case 4:
                    summary = z8.c_2.f.f(reader, customScalarAdapters);

                    break;
                case 5:
                    body = z8.c_2.f.f(reader, customScalarAdapters);

                    break;
                case 6:
                    // rating, ratingAmount and score are also integers, but they use z8.c_2.g
                    // instead of z8.c_2.b. None of them goes through gf.i_2.c, so each can reach
                    // Review as null.
                    rating = z8.c_2.g.f(reader, customScalarAdapters);

                    break;
                case 7:
                    ratingAmount = z8.c_2.g.f(reader, customScalarAdapters);

                    break;
                case 8:
                    score = z8.c_2.g.f(reader, customScalarAdapters);

                    break;
                case 9:
                    user = (ReviewQuery.User) z8.c_2.b(new z8.v_2<>(ReviewUserAdapter.INSTANCE, false)).f(reader, customScalarAdapters);

                    break;
                case 10:
                    // media goes through MediaAdapter2, whose own f passes the media id to
                    // gf.i_2.c, so a nested media object meets that call at its own level.
                    media = (ReviewQuery.Media) z8.c_2.b(new z8.v_2<>(MediaAdapter2.INSTANCE, false)).f(reader, customScalarAdapters);

                    break;
                case 11:
                    createdAt = (Integer) z8.c_2.b.f(reader, customScalarAdapters);

                    break;
                case 12:
                    siteUrl = z8.c_2.f.f(reader, customScalarAdapters);

                    break;
                default:
                    // Only id, userId, mediaId and createdAt go through gf.i_2.c. Every other field of
                    // Review may be null.
                    gf.i_2.c(id);

                    gf.i_2.c(userId);

                    gf.i_2.c(mediaId);

                    gf.i_2.c(createdAt);

                    // The constructor arguments follow the RESPONSE_FIELDS order, so index 10
                    // ("media") is the eleventh argument.
                    return new ReviewQuery.Review(id, userId, mediaId, mediaType, summary, body, rating, ratingAmount, score, user, media, createdAt, siteUrl);
            }
        }
    }

    @Override
    public final void e(d9.f_2 writer, z8.n_2 customScalarAdapters, Object obj) {
        ReviewQuery.Review value = (ReviewQuery.Review) obj;
        gf.i_2.f(writer, "writer");
        gf.i_2.f(customScalarAdapters, "customScalarAdapters");
        gf.i_2.f(value, "value");
        writer.G0("id");
        // Each ValueWriter.writeValue call takes the name of the field after it: value.id comes
        // with "userId", value.userId with "mediaId", and value.mediaId with "mediaType". No
        // writer.G0 appears for those three names, and the chain ends with the mediaType value on
        // the next line.
        ValueWriter.writeValue(value.id, z8.c_2.b, writer, customScalarAdapters, "userId");
        ValueWriter.writeValue(value.userId, z8.c_2.b, writer, customScalarAdapters, "mediaId");
        ValueWriter.writeValue(value.mediaId, z8.c_2.b, writer, customScalarAdapters, "mediaType");
        z8.c_2.b(MediaTypeAdapter.INSTANCE).e(writer, customScalarAdapters, value.mediaType);
        writer.G0("summary");
        z8.c_2.f.e(writer, customScalarAdapters, value.summary);
        writer.G0("body");
        z8.c_2.f.e(writer, customScalarAdapters, value.body);
        writer.G0("rating");
        z8.c_2.g.e(writer, customScalarAdapters, value.rating);
        writer.G0("ratingAmount");
        z8.c_2.g.e(writer, customScalarAdapters, value.ratingAmount);
        writer.G0("score");
        z8.c_2.g.e(writer, customScalarAdapters, value.score);
        writer.G0("user");
        z8.c_2.b(new z8.v_2<>(ReviewUserAdapter.INSTANCE, false)).e(writer, customScalarAdapters, value.user);
        writer.G0("media");
        z8.c_2.b(new z8.v_2<>(MediaAdapter2.INSTANCE, false)).e(writer, customScalarAdapters, value.media);
        writer.G0("createdAt");
        // The same pairing closes the method: value.createdAt comes with "siteUrl", and the last
        // call writes value.siteUrl.
        ValueWriter.writeValue(value.createdAt, z8.c_2.b, writer, customScalarAdapters, "siteUrl");
        z8.c_2.f.e(writer, customScalarAdapters, value.siteUrl);
    }
}
