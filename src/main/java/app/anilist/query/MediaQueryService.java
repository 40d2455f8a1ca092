/*
 * Declares suspending media queries whose results arrive through a Continuation, and a helper that
 * fills in omitted search arguments. The helper calls search on an AniListQueriesImp and picks
 * each optional argument from a bit mask.
 */
package app.anilist.query;

import com.bririlor.animeapp.anilist.api.imp.AniListQueriesImp;
import com.bririlor.animeapp.media.Media;

import java.util.List;

import anilist.response.MediaState;

import kotlin.coroutines.Continuation;

public interface MediaQueryService {
    public static final class DefaultImpls {
        /**
         * Each bit tested here, 2 to the power n, stands for the nth parameter after str. When
         * that bit is set, the parameter is replaced by null, or by false for z and z2. str is
         * always passed through. Example: i = 6 passes num and num2 as null and keeps the rest.
         */
        public static Object search$default(AniListQueriesImp aniListQueriesImp, String str, Integer num, Integer num2, String str2, String str3, List list, List list2, String str4, boolean z, Boolean bool, List list3, List list4, Integer num3, String str5, boolean z2, Continuation continuation, int i) {
            return aniListQueriesImp.search(str, (i & 2) != 0 ? null : num, (i & 4) != 0 ? null : num2, (i & 8) != 0 ? null : str2, (i & 16) != 0 ? null : str3, (i & 32) != 0 ? null : list, (i & 64) != 0 ? null : list2, (i & 128) != 0 ? null : str4, (i & 256) == 0 ? z : false, (i & 512) != 0 ? null : bool, (i & 1024) != 0 ? null : list3, (i & 2048) != 0 ? null : list4, (i & 4096) != 0 ? null : num3, (i & 8192) != 0 ? null : str5, null, (i & 32768) != 0 ? false : z2, continuation);
        }
    }

    Object recentlyUpdated(boolean z, long j, long j2, Continuation<? super List<Media>> continuation);

    Object search(String str, Integer num, Integer num2, String str2, String str3, List<String> list, List<String> list2, String str4, boolean z, Boolean bool, List<String> list3, List<String> list4, Integer num3, String str5, Integer num4, boolean z2, Continuation<? super MediaState> continuation);
}
