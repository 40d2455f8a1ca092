// R8 enum-unboxing helpers (no library class; R8 name androidx.appcompat.widget.u0_2) of the enum
// that AniListMedia.mediaListEntry holds unboxed as an int: 0 = none, else ordinal + 1. The enum is
// taken to be the list status, app.anilist.model.MediaListStatus. b = name(), c = toString() (the
// "null" text for none), d = valueOf(name) back to the int.
package androidx.appcompat.widget;

import app.anilist.model.MediaListStatus;

public final class u0_2 {
    private u0_2() {
    }

    public static String b(int entry) {
        return MediaListStatus.values()[entry - 1].name();
    }

    public static String c(int entry) {
        return entry == 0 ? "null" : MediaListStatus.values()[entry - 1].toString();
    }

    public static int d(String name) {
        return MediaListStatus.valueOf(name).ordinal() + 1;
    }
}
