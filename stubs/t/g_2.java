// R8 enum-unboxing helper (no library class; R8 name t.g_2) of the enum behind
// AniListMedia.mediaListEntry (see androidx.appcompat.widget.u0_2): c = hashCode() of the enum value
// that the int (ordinal + 1) stands for.
package t;

import app.anilist.model.MediaListStatus;

public final class g_2 {
    private g_2() {
    }

    public static int c(int entry) {
        return MediaListStatus.values()[entry - 1].hashCode();
    }
}
