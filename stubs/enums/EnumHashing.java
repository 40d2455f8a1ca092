// Enum-unboxing helper of the decompiled SourceDt (no library class): hashOf(v) is hashCode() of the
// app.model.SourceType value that the unboxed int (ordinal + 1) stands for.
package enums;

import app.model.SourceType;

public final class EnumHashing {
    private EnumHashing() {
    }

    public static int hashOf(int sourceType) {
        return SourceType.values()[sourceType - 1].hashCode();
    }
}
