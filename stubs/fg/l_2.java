// R8 outline (no library class; R8 name fg.l_2): one hashCode step of a Kotlin data class over a
// non-null object field, a(s, acc, m) = (acc + s.hashCode()) * m.
package fg;

public final class l_2 {
    private l_2() {
    }

    public static int a(Object value, int accumulator, int multiplier) {
        return (accumulator + value.hashCode()) * multiplier;
    }
}
