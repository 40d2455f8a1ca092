// R8 outline (no library class; R8 name t3.m_2): one hashCode step of a Kotlin data class over an
// int field, c(v, acc, m) = (acc + Integer.hashCode(v)) * m.
package t3;

public final class m_2 {
    private m_2() {
    }

    public static int c(int value, int accumulator, int multiplier) {
        return (accumulator + Integer.hashCode(value)) * multiplier;
    }
}
