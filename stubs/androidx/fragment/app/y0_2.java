// R8 string-concatenation outline (no library class; R8 name androidx.fragment.app.y0_2):
// d(s, n) = s + n.
package androidx.fragment.app;

public final class y0_2 {
    private y0_2() {
    }

    public static String d(String prefix, int number) {
        return prefix + number;
    }
}
