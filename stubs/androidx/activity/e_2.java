// R8 enum-unboxing helpers (no library class; R8 name androidx.activity.e_2) of the enum that
// SourceDt.sourceType holds unboxed as an int (ordinal + 1), app.model.SourceType: d = name() (its
// toString), b = the display text shown above the group.
package androidx.activity;

import app.model.SourceType;

public final class e_2 {
    private e_2() {
    }

    public static String d(int sourceType) {
        return sourceType == 0 ? "null" : SourceType.values()[sourceType - 1].name();
    }

    public static String b(int sourceType) {
        return SourceType.values()[sourceType - 1].getTitle();
    }
}
