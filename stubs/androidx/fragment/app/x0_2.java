// R8 enum-unboxing helper (no library class; R8 name androidx.fragment.app.x0_2): e(v, name) is the
// non-null check of a parameter whose enum R8 unboxed to an int (0 = null).
package androidx.fragment.app;

public final class x0_2 {
    private x0_2() {
    }

    public static void e(int value, String paramName) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + paramName);
        }
    }
}
